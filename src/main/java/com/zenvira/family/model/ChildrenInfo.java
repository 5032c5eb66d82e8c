/*
 * Holds one result record for a child, keyed by uuid and CHILD_ID, with five short String fields,
 * two doubles, a result string, a test date, hospital and doctor codes, a department, guidance
 * text and HName. It is a mutable bean whose setters store their arguments unchanged. It
 * implements Serializable without declaring serialVersionUID, so the JVM computes the id from the
 * class shape. Adding or changing fields therefore stops earlier serialized copies from loading.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class ChildrenInfo implements Serializable {
    private int uuid;

    private int CHILD_ID;
    private String jxyd;
    private String rznl;
    private String yynl;
    private String sjxw;
    private String cdyd;
    /**
     * zl and fys are doubles among String neighbours, and a new instance reads 0.0 for both.
     */
    private double zl;
    private String zn;
    private double fys;
    private String result;
    /**
     * test_date is an int, not a date type, so conversion is up to callers and an unset record
     * reads 0.
     */
    private int test_date;
    private int hospital;
    /**
     * department is typed Object, so its runtime type depends entirely on what was passed to
     * setDepartment, and callers must check it before casting.
     */
    private Object department;
    private int doctor;
    private String doctor_guide;
    /**
     * HName is a String kept apart from the int hospital above, and no setter keeps the two
     * consistent.
     */
    private String HName;

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public int getCHILD_ID() {
        return CHILD_ID;
    }

    public void setCHILD_ID(int CHILD_ID) {
        this.CHILD_ID = CHILD_ID;
    }

    public String getJxyd() {
        return jxyd;
    }

    public void setJxyd(String jxyd) {
        this.jxyd = jxyd;
    }

    public String getRznl() {
        return rznl;
    }

    public void setRznl(String rznl) {
        this.rznl = rznl;
    }

    public String getYynl() {
        return yynl;
    }

    public void setYynl(String yynl) {
        this.yynl = yynl;
    }

    public String getSjxw() {
        return sjxw;
    }

    public void setSjxw(String sjxw) {
        this.sjxw = sjxw;
    }

    public String getCdyd() {
        return cdyd;
    }

    public void setCdyd(String cdyd) {
        this.cdyd = cdyd;
    }

    public double getZl() {
        return zl;
    }

    public void setZl(double zl) {
        this.zl = zl;
    }

    public String getZn() {
        return zn;
    }

    public void setZn(String zn) {
        this.zn = zn;
    }

    public double getFys() {
        return fys;
    }

    public void setFys(double fys) {
        this.fys = fys;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getTest_date() {
        return test_date;
    }

    public void setTest_date(int test_date) {
        this.test_date = test_date;
    }

    public int getHospital() {
        return hospital;
    }

    public void setHospital(int hospital) {
        this.hospital = hospital;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public int getDoctor() {
        return doctor;
    }

    public void setDoctor(int doctor) {
        this.doctor = doctor;
    }

    public String getDoctor_guide() {
        return doctor_guide;
    }

    public void setDoctor_guide(String doctor_guide) {
        this.doctor_guide = doctor_guide;
    }

    public String getHName() {
        return HName;
    }

    public void setHName(String HName) {
        this.HName = HName;
    }
}
