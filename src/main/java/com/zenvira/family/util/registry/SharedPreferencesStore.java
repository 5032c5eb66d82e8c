/*
 * Wraps a SharedPreferences instance as a StorageItem with typed get and set methods, and each
 * getter returns the given default when the key is absent. Setters write synchronously with commit
 * and do nothing when the store was built without write permission.
 */
package com.zenvira.family.util.registry;

import android.content.SharedPreferences;

import com.zenvira.family.util.storage.StorageItem;

import java.util.Set;

/**
 * 用于包装 Android 的 SharedPreferences
 */

public abstract class SharedPreferencesStore implements StorageItem {

    protected SharedPreferences sp;
    /**
     * Gates only the setValue methods; removeValue and delete still change data.
     */
    protected boolean isEnableWrite;

    /**
     * @param shp           SharedPreferences
     * @param isEnableWrite 是否允许写入
     */
    protected SharedPreferencesStore(SharedPreferences shp, boolean isEnableWrite) {
        this.sp = shp;
        this.isEnableWrite = isEnableWrite;
    }

    // 仅供子类访问
    protected SharedPreferences getSp() {
        return this.sp;
    }

    @Deprecated
    public void create(String name) {
        // SharedPreferences 写入时不需要额外创建 key，所以不实现
    }

    public boolean removeValue(String name) {
        // Returns commit's result, which is true when the change reached storage.
        return sp.edit().remove(name).commit();
    }

    public boolean delete() {
        // Removes every key in this preferences file, whatever isEnableWrite holds.
        return sp.edit().clear().commit();
    }

    public int getValue(String name, int i) {
        return sp.getInt(name, i);
    }

    public void setValue(String name, int i) {
        if (!isEnableWrite) return;
        // The boolean from commit is not returned to the caller.
        sp.edit().putInt(name, i).commit();
    }

    public long getValue(String name, long i) {
        return sp.getLong(name, i);
    }

    public void setValue(String name, long i) {
        if (!isEnableWrite) return;
        sp.edit().putLong(name, i).commit();
    }

    public float getValue(String name, float i) {
        return sp.getFloat(name, i);
    }

    public void setValue(String name, float i) {
        if (!isEnableWrite) return;
        sp.edit().putFloat(name, i).commit();
    }

    public boolean getValue(String name, boolean i) {
        return sp.getBoolean(name, i);
    }

    public void setValue(String name, boolean i) {
        if (!isEnableWrite) return;
        sp.edit().putBoolean(name, i).commit();
    }

    public String getValue(String name, String i) {
        return sp.getString(name, i);
    }

    public void setValue(String name, String i) {
        if (!isEnableWrite) return;
        sp.edit().putString(name, i).commit();
    }

    public Set<String> getValue(String name, Set<String> i) {
        // Android requires that the caller not modify the returned set.
        return sp.getStringSet(name, i);
    }

    public void setValue(String name, Set<String> i) {
        if (!isEnableWrite) return;
        sp.edit().putStringSet(name, i).commit();
    }
}
