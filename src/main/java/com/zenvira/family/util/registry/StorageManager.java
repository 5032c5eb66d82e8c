/*
 * Keeps a registry that maps names to StorageItem instances through a lazily created singleton.
 * init must run before put or get, because storeMap stays null until then, and calling init again
 * drops every registered item.
 */
package com.zenvira.family.util.registry;

import com.zenvira.family.util.storage.StorageItem;

import java.util.HashMap;
import java.util.Map;

/**
 * 储存管理器，管理所有的StorageItem
 */
public class StorageManager {

    private StorageManager() {
    }

    private static StorageManager instance;

    private Map<String, StorageItem> storeMap;

    public static StorageManager getInstance() {
        if (instance == null) {
            instance = new StorageManager();
        }
        return instance;
    }

    public void init() {
        storeMap = new HashMap<>();
    }

    public StorageManager put(String name, StorageItem storageItem) {
        // A name that is already present is replaced, and returning the instance allows chained
        // put calls.
        storeMap.put(name, storageItem);
        return instance;
    }

    /**
     * @param name
     * @return 找不到时会返回null
     */
    public StorageItem get(String name) {
        return storeMap.get(name);
    }

}
