/*
 * Holds one configuration entry as an int ID with a String Key and Value. No lookup or parsing
 * happens here, so callers convert Value to other types themselves.
 */
package com.zenvira.family.model;

public class Configureinfo {
    private int ID;
    private String Key;
    private String Value;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
