/*
 * Plain holder for five values, an int ID and four strings, each read and written through its own
 * getter and setter with no validation.
 */
package com.zenvira.family.model;

public class MorefunInfo {
    private int ID;

    private String TITLE;

    /**
     * CREATE_TIME and the two URL fields are stored as the text given; nothing here parses or
     * checks their format.
     */
    private String CREATE_TIME;

    private String CONTENT_URL;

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

    public String getCONTENT_URL() {
        return CONTENT_URL;
    }

    public void setCONTENT_URL(String CONTENT_URL) {
        this.CONTENT_URL = CONTENT_URL;
    }

    public String getICON_URL() {
        return ICON_URL;
    }

    public void setICON_URL(String ICON_URL) {
        this.ICON_URL = ICON_URL;
    }
}
