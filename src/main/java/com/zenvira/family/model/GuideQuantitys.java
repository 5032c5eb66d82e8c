/*
 * Holds one measurement row of a guide: an int ID, type and guide keys, a type name and advice
 * text, each behind a plain getter and setter.
 */
package com.zenvira.family.model;

public class GuideQuantitys {

    /**
     * ID : 1
     * TYPE_ID : 2
     * GUIDE_ID : 1
     * TYPE_NAME : 胸围
     * ADVICE : 正常范围 41-46 cm
     */

    private int ID;
    private String TYPE_ID;
    /**
     * GUIDE_ID is a String while Guide3.ID is an int, so matching a row to its guide needs a
     * conversion, for example Integer.parseInt("1") == 1.
     */
    private String GUIDE_ID;
    private String TYPE_NAME;
    /**
     * ADVICE keeps the range and the unit in one string, as in 41-46 cm, so any numbers must be
     * parsed out of the text.
     */
    private String ADVICE;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(String TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getGUIDE_ID() {
        return GUIDE_ID;
    }

    public void setGUIDE_ID(String GUIDE_ID) {
        this.GUIDE_ID = GUIDE_ID;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    public String getADVICE() {
        return ADVICE;
    }

    public void setADVICE(String ADVICE) {
        this.ADVICE = ADVICE;
    }
}
