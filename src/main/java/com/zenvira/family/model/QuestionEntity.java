/*
 * Holds one question record with a name, an age string, two Integer time values, a doctor name and
 * a GaugeID, with getters for every field and setters for all of them except name.
 */
package com.zenvira.family.model;

public class QuestionEntity {
    private String name;
    private String InsertAge;
    /**
     * InsertTime, resultTime and GaugeID are boxed Integers that stay null until set. Unboxing one
     * into an int, as in int t = getInsertTime(), throws NullPointerException if it was never
     * filled.
     */
    private Integer InsertTime;
    private String doctor;
    private Integer resultTime;
    private Integer GaugeID;

    public String getInsertAge() {
        return InsertAge;
    }

    public void setInsertAge(String insertAge) {
        InsertAge = insertAge;
    }

    public Integer getInsertTime() {
        return InsertTime;
    }

    public void setInsertTime(Integer insertTime) {
        InsertTime = insertTime;
    }

    public String getDoctor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public Integer getResultTime() {
        return resultTime;
    }

    public void setResultTime(Integer resultTime) {
        this.resultTime = resultTime;
    }

    public Integer getGaugeID() {
        return GaugeID;
    }

    public void setGaugeID(Integer gaugeID) {
        GaugeID = gaugeID;
    }

    public String getName() {
        return name;
    }
}
