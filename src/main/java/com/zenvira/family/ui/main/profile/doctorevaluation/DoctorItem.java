package com.zenvira.family.ui.main.profile.doctorevaluation;

/**
 * One row of the doctors to evaluate, as the evaluation list sends it; every value comes as text.
 */
public class DoctorItem {
    private String DoctorId;
    private String PhotoUrl;
    private String Rating;
    private String Name;
    private String EvaluateTime;
    private String Title;
    private String Field;
    private String Distance;
    private String Cases;
    private String FollowUp;
    private String Disease;
    private String EvaluateStatus;

    public String getDoctorId() {
        return DoctorId;
    }

    public String getPhotoUrl() {
        return PhotoUrl;
    }

    public String getRating() {
        return Rating;
    }

    public String getName() {
        return Name;
    }

    public String getEvaluateTime() {
        return EvaluateTime;
    }

    public String getTitle() {
        return Title;
    }

    public String getField() {
        return Field;
    }

    public String getDistance() {
        return Distance;
    }

    public String getCases() {
        return Cases;
    }

    public String getFollowUp() {
        return FollowUp;
    }

    public String getDisease() {
        return Disease;
    }

    public String getEvaluateStatus() {
        return EvaluateStatus;
    }
}
