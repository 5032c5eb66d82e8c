/*
 * Holds one question type: a numeric ID, a title, a creation-time string and an icon URL string,
 * with plain getters and setters; the strings are null and ID is 0 until set.
 */
package com.zenvira.family.model;

public class QuestTypeInfo {
    private int ID;
    private String TITLE;
    private String CREATE_TIME;
    private String ICON_URL;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getICON_URL() {
        return ICON_URL;
    }

    public void setICON_URL(String ICON_URL) {
        this.ICON_URL = ICON_URL;
    }
}
