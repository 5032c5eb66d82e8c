/*
 * Holds one contact entry tied to a user: its own ID, the USER_ID it belongs to, a name, email,
 * phone, address and creation time. Each setter stores its argument unchanged, with no check on
 * email or phone format.
 */
package com.zenvira.family.model;

public class DefaultInfo {
    private int ID;
    private int USER_ID;
    private String NAME;
    private String EMAIL;
    private String PHONE;
    private String ADDRESS;
    /**
     * CREATE_TIME is kept as a String, so ordering entries by time needs parsing unless the stored
     * format happens to sort correctly as text.
     */
    private String CREATE_TIME;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(int USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }
}
