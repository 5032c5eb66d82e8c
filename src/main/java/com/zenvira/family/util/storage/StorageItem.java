package com.zenvira.family.util.storage;

/**
 * 用于把各种来源的储存抽象在更高层面
 */
public interface StorageItem {
}
