/*
 * Holds one test record for a child. It carries uuid and CHILD_ID keys, DIAG_ID, MONTHAGE,
 * judgement, diagnosis, tester, hospital, an int test date, doctor guidance, HName and UserName.
 * It is a mutable bean whose setters store values unchanged. It implements Serializable without
 * serialVersionUID, so field changes alter the computed id and stop older serialized copies from
 * loading.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class DDSTinfo implements Serializable {

    private int uuid;
    private int CHILD_ID;
    private String DIAG_ID;
    /**
     * MONTHAGE is a String, so age comparisons need parsing first; compared as text, "12" orders
     * before "9".
     */
    private String MONTHAGE;
    private String JUDGEMENT;
    private String DIAGNOSIS;
    private String TEST_PERSON;
    /**
     * TEST_HOSPITAL and HName below are both Strings, and nothing here keeps the two consistent.
     */
    private String TEST_HOSPITAL;
    /**
     * TEST_DATE is an int, not a date type, and an unset record reads 0.
     */
    private int TEST_DATE;
    private String DOCTOR_GUIDE;
    private String HName;
    private String UserName;


    public String getHName() {
        return HName;
    }

    public void setHName(String HName) {
        this.HName = HName;
    }

    public String getUserName() {
        return UserName;
    }

    /**
     * Assigns without this because the parameter differs from UserName only in case.
     */
    public void setUserName(String userName) {
        UserName = userName;
    }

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

    public String getDIAG_ID() {
        return DIAG_ID;
    }

    public void setDIAG_ID(String DIAG_ID) {
        this.DIAG_ID = DIAG_ID;
    }

    public String getMONTHAGE() {
        return MONTHAGE;
    }

    public void setMONTHAGE(String MONTHAGE) {
        this.MONTHAGE = MONTHAGE;
    }

    public String getJUDGEMENT() {
        return JUDGEMENT;
    }

    public void setJUDGEMENT(String JUDGEMENT) {
        this.JUDGEMENT = JUDGEMENT;
    }

    public String getDIAGNOSIS() {
        return DIAGNOSIS;
    }

    public void setDIAGNOSIS(String DIAGNOSIS) {
        this.DIAGNOSIS = DIAGNOSIS;
    }

    public String getTEST_PERSON() {
        return TEST_PERSON;
    }

    public void setTEST_PERSON(String TEST_PERSON) {
        this.TEST_PERSON = TEST_PERSON;
    }

    public String getTEST_HOSPITAL() {
        return TEST_HOSPITAL;
    }

    public void setTEST_HOSPITAL(String TEST_HOSPITAL) {
        this.TEST_HOSPITAL = TEST_HOSPITAL;
    }

    public int getTEST_DATE() {
        return TEST_DATE;
    }

    public void setTEST_DATE(int TEST_DATE) {
        this.TEST_DATE = TEST_DATE;
    }

    public String getDOCTOR_GUIDE() {
        return DOCTOR_GUIDE;
    }

    public void setDOCTOR_GUIDE(String DOCTOR_GUIDE) {
        this.DOCTOR_GUIDE = DOCTOR_GUIDE;
    }


}
