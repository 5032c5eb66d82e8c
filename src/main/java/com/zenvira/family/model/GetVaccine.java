/*
 * Holds one vaccine entry. It has a name, an inoculation time string, an int Month and PID, and
 * four text fields: Effect, Part, Contraindication and UnEffect. Each is stored in a private field
 * with a getter and setter that pass the value through unchanged.
 */
package com.zenvira.family.model;

public class GetVaccine {
    /**
     * InoculationTime is a String, so no date parsing or checking is done on it.
     */
    private String InoculationTime;
    private String VaccineName;

    public int getMonth() {
        return Month;
    }

    public void setMonth(int month) {
        Month = month;
    }

    private String Effect;
    private String Part;

    public String getContraindication() {
        return Contraindication;
    }

    public void setContraindication(String contraindication) {
        Contraindication = contraindication;
    }

    public String getUnEffect() {
        return UnEffect;
    }

    public void setUnEffect(String unEffect) {
        UnEffect = unEffect;
    }

    private String Contraindication;
    private String UnEffect;

    /**
     * Month is an int with no range check. It reads as 0 until set, so an unset entry cannot be
     * told apart from one set to 0.
     */
    private int Month;

    public int getPID() {
        return PID;
    }

    public void setPID(int PID) {
        this.PID = PID;
    }

    /**
     * PID is an int separate from any other identifier in this class. It defaults to 0 until set.
     */
    private int PID;


    public String getInoculationTime() {
        return InoculationTime;
    }

    public void setInoculationTime(String inoculationTime) {
        InoculationTime = inoculationTime;
    }

    public String getVaccineName() {
        return VaccineName;
    }

    public void setVaccineName(String vaccineName) {
        VaccineName = vaccineName;
    }

    public String getEffect() {
        return Effect;
    }

    public void setEffect(String effect) {
        Effect = effect;
    }

    /**
     * Part and the other text fields return exactly what was set, including null or an empty
     * string.
     */
    public String getPart() {
        return Part;
    }

    public void setPart(String part) {
        Part = part;
    }
}
