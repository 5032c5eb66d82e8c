/*
 * Read-only keyword record with an ID, count and time. With no setters or constructor, fields
 * change only by reflection and otherwise stay null or 0.
 */
package com.zenvira.family.model;

/**
 * 热词
 */

public class HotKeyWords  {
    private int    ID;
    private String KEYWORD;
    private int  COUNT;
    private String CREATE_TIME;

    public int getID() {
        return ID;
    }

    public String getKEYWORD() {
        return KEYWORD;
    }

    public int getCOUNT() {
        return COUNT;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }
}
