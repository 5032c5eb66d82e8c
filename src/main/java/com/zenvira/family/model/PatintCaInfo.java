/*
 * Holds the full detail of one case: department and disease names, the admission, diagnosis,
 * treatment and Leave* text fields, the treatment result, a creation time and the same two
 * counters as PatientInfo, exposed only through getters and setters.
 */
package com.zenvira.family.model;

/**
 *@description：病例详情
 */

public class PatintCaInfo {
    /**
     * CommentCount and Click default to 0 and change only through their setters; nothing here
     * keeps them in step with a PatientInfo for the same case.
     */
    private int CommentCount;
    private int Click;
    private String DepartName;
    private String DiseaseName;
    private String AdmissionSituation;
    private String AdmissionDiagnosis;
    private String DiagnosisTreatment;
    private String LeaveHospital;
    private String LeaveDiagnosis;
    private String TreatmentResult;
    /**
     * LeaveCharge is held as a String, so any arithmetic on it needs parsing first, and the caller
     * must handle a null or non-numeric value.
     */
    private String LeaveCharge;
    private String CreateTime;

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getClick() {
        return Click;
    }

    public void setClick(int click) {
        Click = click;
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

    public String getAdmissionDiagnosis() {
        return AdmissionDiagnosis;
    }

    public void setAdmissionDiagnosis(String AdmissionDiagnosis) {
        this.AdmissionDiagnosis = AdmissionDiagnosis;
    }

    public String getDiagnosisTreatment() {
        return DiagnosisTreatment;
    }

    public void setDiagnosisTreatment(String DiagnosisTreatment) {
        this.DiagnosisTreatment = DiagnosisTreatment;
    }

    public String getLeaveHospital() {
        return LeaveHospital;
    }

    public void setLeaveHospital(String LeaveHospital) {
        this.LeaveHospital = LeaveHospital;
    }

    public String getLeaveDiagnosis() {
        return LeaveDiagnosis;
    }

    public void setLeaveDiagnosis(String LeaveDiagnosis) {
        this.LeaveDiagnosis = LeaveDiagnosis;
    }

    public String getTreatmentResult() {
        return TreatmentResult;
    }

    public void setTreatmentResult(String TreatmentResult) {
        this.TreatmentResult = TreatmentResult;
    }

    public String getLeaveCharge() {
        return LeaveCharge;
    }

    public void setLeaveCharge(String LeaveCharge) {
        this.LeaveCharge = LeaveCharge;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }
}
