/*
 * Holds one row of the case list: identifiers, department and disease names, an admission summary,
 * a creation time and two counters, all through plain getters and setters with no logic.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 *@description：病例列表实体
 */

public class PatientInfo implements Serializable {
    private int RowID;
    private int AdmissionRecordID;
    private String DepartName;
    private String DiseaseName;
    private String AdmissionSituation;
    private String CreateTime;
    /**
     * Click and CommentCount are plain ints that start at 0; no method increments them, so they
     * change only when a setter is called.
     */
    private int Click;
    private int CommentCount;

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getAdmissionRecordID() {
        return AdmissionRecordID;
    }

    public void setAdmissionRecordID(int AdmissionRecordID) {
        this.AdmissionRecordID = AdmissionRecordID;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String DepartName) {
        this.DepartName = DepartName;
    }

    public String getDiseaseName() {
        return DiseaseName;
    }

    public void setDiseaseName(String DiseaseName) {
        this.DiseaseName = DiseaseName;
    }

    public String getAdmissionSituation() {
        return AdmissionSituation;
    }

    public void setAdmissionSituation(String AdmissionSituation) {
        this.AdmissionSituation = AdmissionSituation;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getClick() {
        return Click;
    }

    public void setClick(int click) {
        Click = click;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }
}
