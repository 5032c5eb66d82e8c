/*
 * Holds four values, two ints and two strings, each behind a plain getter and setter; an instance
 * serves as the Key half of PaihangArticle.
 */
package com.zenvira.family.model;

public class PaihangKey {

    private int ID;
    private String NAME;
    private int ADMIN_ID;
    /**
     * CREATE_TIME is kept as text; nothing here parses or checks its format.
     */
    private String CREATE_TIME;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public int getADMIN_ID() {
        return ADMIN_ID;
    }

    public void setADMIN_ID(int ADMIN_ID) {
        this.ADMIN_ID = ADMIN_ID;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }
}
