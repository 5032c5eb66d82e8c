/*
 * Holds one record built around a Scale_ID and a ScaleType_ID, plus result texts, a diagnosis and
 * a hospital name, each behind a plain getter and setter. It implements Serializable, but two
 * fields are typed Object, so serializing succeeds only when the values stored there are
 * themselves serializable; otherwise ObjectOutputStream throws NotSerializableException.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class HeartScaleInfo implements Serializable {

    /**
     * uuid : 1487231515000
     * CHILD_ID : 1.4872315119E9
     * Scale_ID : 452
     * ScaleType_ID : 50
     * ScaleOriginal_Result : null
     * ScaleStandard_Result : null
     * ScaleText_Result : 胎心率、胎动、宫缩压力波均为有反应型，OCT阴性。
     宫缩：未见宫缩
     胎心直接分析显示胎心率基线在130-140bpm，变异在5-10bpm，有加速，未见减速

     第一条结论是正常的，因为后3条结论没达到胎心开光的要求。
     * Scale_Answer : null
     * Scale_Time : 1487231515
     * Hospital_ID : 1
     * Doctor_ID : 67
     * Diag_Result : 正常，定期复查。
     * Doctor_Result : null
     */

    private double uuid;
    /**
     * uuid and CHILD_ID are doubles. The sample uuid 1487231515000 is larger than the int maximum
     * of 2,147,483,647 but below 2^53, so a double holds it exactly; larger whole numbers would be
     * rounded.
     */
    private double CHILD_ID;
    private int Scale_ID;//量表ID
    private int ScaleType_ID;//量表类型编码
    /**
     * Because the field is typed Object, a reader must check its runtime type and cast it; the
     * sample shows null, which every caller must also handle.
     */
    private Object ScaleOriginal_Result;  //  Json字符串，key：量表题目名称， value：量表题目答案
    private String ScaleStandard_Result;
    private String ScaleText_Result;
    /**
     * Like ScaleOriginal_Result, this is an Object that may be null and needs a type check before
     * use.
     */
    private Object Scale_Answer;
    /**
     * Scale_Time is an int; the sample 1487231515 fits under 2,147,483,647, but a larger value
     * cannot be stored here.
     */
    private int Scale_Time;
    private int Hospital_ID;
    private int Doctor_ID;
    private String Diag_Result;
    private String Doctor_Result;
    /**
     * HName does not appear in the sample above; like the other strings, it stays null until set.
     */
    private String HName;

    public double getUuid() {
        return uuid;
    }

    public void setUuid(double uuid) {
        this.uuid = uuid;
    }

    public double getCHILD_ID() {
        return CHILD_ID;
    }

    public void setCHILD_ID(double CHILD_ID) {
        this.CHILD_ID = CHILD_ID;
    }

    public int getScale_ID() {
        return Scale_ID;
    }

    public void setScale_ID(int Scale_ID) {
        this.Scale_ID = Scale_ID;
    }

    public int getScaleType_ID() {
        return ScaleType_ID;
    }

    public void setScaleType_ID(int ScaleType_ID) {
        this.ScaleType_ID = ScaleType_ID;
    }

    /**
     * Returns the stored reference as is; the JSON text described in the field comment is not
     * parsed here.
     */
    public Object getScaleOriginal_Result() {
        return ScaleOriginal_Result;
    }

    public void setScaleOriginal_Result(Object ScaleOriginal_Result) {
        this.ScaleOriginal_Result = ScaleOriginal_Result;
    }

    public String getScaleStandard_Result() {
        return ScaleStandard_Result;
    }

    public void setScaleStandard_Result(String ScaleStandard_Result) {
        this.ScaleStandard_Result = ScaleStandard_Result;
    }

    public String getScaleText_Result() {
        return ScaleText_Result;
    }

    public void setScaleText_Result(String ScaleText_Result) {
        this.ScaleText_Result = ScaleText_Result;
    }

    public Object getScale_Answer() {
        return Scale_Answer;
    }

    public void setScale_Answer(Object Scale_Answer) {
        this.Scale_Answer = Scale_Answer;
    }

    public int getScale_Time() {
        return Scale_Time;
    }

    public void setScale_Time(int Scale_Time) {
        this.Scale_Time = Scale_Time;
    }

    public int getHospital_ID() {
        return Hospital_ID;
    }

    public void setHospital_ID(int Hospital_ID) {
        this.Hospital_ID = Hospital_ID;
    }

    public int getDoctor_ID() {
        return Doctor_ID;
    }

    public void setDoctor_ID(int Doctor_ID) {
        this.Doctor_ID = Doctor_ID;
    }

    public String getDiag_Result() {
        return Diag_Result;
    }

    public void setDiag_Result(String Diag_Result) {
        this.Diag_Result = Diag_Result;
    }

    public String getDoctor_Result() {
        return Doctor_Result;
    }

    public void setDoctor_Result(String Doctor_Result) {
        this.Doctor_Result = Doctor_Result;
    }

    public String getHName() {
        return HName;
    }

    public void setHName(String HName) {
        this.HName = HName;
    }
}
