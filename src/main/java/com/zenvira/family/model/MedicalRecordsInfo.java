/*
 * Carries one record of seven values, an int id and six strings, with a getter and setter per
 * field. There are no checks or conversions, so null and empty strings pass through unchanged.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and earlier serialized copies will no longer deserialize.
 */
public class MedicalRecordsInfo implements Serializable {

    private int id;
    private String InspectTime;
    private String ChiefComplaint;
    private String EMRContent;
    private String UserName;
    private String HName;
    private String CHILDNAME;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInspectTime() {
        return InspectTime;
    }

    public void setInspectTime(String inspectTime) {
        InspectTime = inspectTime;
    }

    public String getChiefComplaint() {
        return ChiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        ChiefComplaint = chiefComplaint;
    }

    public String getEMRContent() {
        return EMRContent;
    }

    public void setEMRContent(String EMRContent) {
        this.EMRContent = EMRContent;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getHName() {
        return HName;
    }

    public void setHName(String HName) {
        this.HName = HName;
    }

    public String getCHILDNAME() {
        return CHILDNAME;
    }

    public void setCHILDNAME(String CHILDNAME) {
        this.CHILDNAME = CHILDNAME;
    }
}
