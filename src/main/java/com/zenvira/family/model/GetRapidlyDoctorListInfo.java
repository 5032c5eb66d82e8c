/*
 * Represents one doctor in a list. It holds a row number, the doctor's identity and display
 * fields, and two counts. Each is a private field with a pass-through getter and setter, and
 * values default to 0 or null until set.
 */
package com.zenvira.family.model;

public class GetRapidlyDoctorListInfo {
    /**
     * RowID is kept separate from ID, so a row's position value and the doctor's ID can differ.
     * Neither is computed from the other here.
     */
    private int RowID;

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    private int ID;
    private String DoctorName;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public String getDoctorTitle() {
        return DoctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        DoctorTitle = doctorTitle;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    private String Tags;
    private String DoctorTitle;
    private String HospitalName;
    private String DepartName;
    private String Domain;
    /**
     * ImageUrl is a plain String with no format check, so an empty or null value passes through
     * unchanged.
     */
    private String ImageUrl;

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getAnswerCount() {
        return AnswerCount;
    }

    public void setAnswerCount(int answerCount) {
        AnswerCount = answerCount;
    }

    /**
     * Both counts are ints with no range check. A setter accepts negatives, and an unset count
     * reads as 0.
     */
    private int CommentCount;//评论数量
    private int AnswerCount;//回答数量

}
