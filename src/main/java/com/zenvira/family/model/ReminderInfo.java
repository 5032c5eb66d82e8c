/*
 * Holds one reminder entry: an ID, an int Time, a text TimeDesc and three text fields,
 * DevelopmentIndex, Guidelanguage and HygienicMeasures, each with a plain getter and setter.
 */
package com.zenvira.family.model;

/**
 *@description：提醒实体
 */

public class ReminderInfo {


    private int ID;
    /**
     * Time and TimeDesc are stored independently and setting Time does not rebuild TimeDesc, so
     * callers who update one must also update the other to keep them consistent.
     */
    private int Time;
    private String DevelopmentIndex;
    private String Guidelanguage;
    private String HygienicMeasures;
    private String TimeDesc;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }

    public String getDevelopmentIndex() {
        return DevelopmentIndex;
    }

    public void setDevelopmentIndex(String DevelopmentIndex) {
        this.DevelopmentIndex = DevelopmentIndex;
    }

    public String getGuidelanguage() {
        return Guidelanguage;
    }

    public void setGuidelanguage(String Guidelanguage) {
        this.Guidelanguage = Guidelanguage;
    }

    public String getHygienicMeasures() {
        return HygienicMeasures;
    }

    public void setHygienicMeasures(String HygienicMeasures) {
        this.HygienicMeasures = HygienicMeasures;
    }

    public String getTimeDesc() {
        return TimeDesc;
    }

    public void setTimeDesc(String TimeDesc) {
        this.TimeDesc = TimeDesc;
    }

}
