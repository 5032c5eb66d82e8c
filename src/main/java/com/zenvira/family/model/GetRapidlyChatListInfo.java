/*
 * Represents one entry in a chat list. It holds the doctor's display fields, the entry's content
 * and time, and several int markers, each stored in a private field with a pass-through getter and
 * setter. Nothing is computed or checked. Ints default to 0 and Strings to null until they are
 * set. The class is not Serializable, unlike the detail model that carries similar doctor fields.
 */
package com.zenvira.family.model;

public class GetRapidlyChatListInfo {
    public int getIsComment() {
        return IsComment;
    }

    public void setIsComment(int isComment) {
        IsComment = isComment;
    }

    /**
     * IsComment, islishi, DIALOG_TYPE, type and UserRead are ints with no meaning assigned in this
     * class. The code reading them decides what each value stands for.
     */
    private int IsComment;

    public int getDoctor_id() {
        return Doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        Doctor_id = doctor_id;
    }

    private int Doctor_id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This field is the lowercase type, and its accessors are getType and setType. Some other
     * models in this package name the same kind of field Type with a capital.
     */
    private int type;


    private int ID;

    private String DoctorName;

    /**
     * The accessors are named getId and setId while the field is ID. Anything that binds by
     * accessor name sees a property id, and anything that binds by field name sees ID.
     */
    public int getId() {
        return ID;
    }

    public void setId(int ID) {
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

    public String getDoctorImage() {
        return DoctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        DoctorImage = doctorImage;
    }

    private String Tags;
    private String DoctorTitle;
    private String HospitalName;
    private String DepartName;
    private String Domain;
    private String DoctorImage;
    /**
     * islishi keeps the odd name used by the other consultation models. Its accessors are
     * getIslishi and setIslishi.
     */
    private int islishi;

    public int getIslishi() {
        return islishi;
    }

    public void setIslishi(int islishi) {
        this.islishi = islishi;
    }

    private int DIALOG_TYPE;

    public int getDIALOG_TYPE() {
        return DIALOG_TYPE;
    }

    public void setDIALOG_TYPE(int DIALOG_TYPE) {
        this.DIALOG_TYPE = DIALOG_TYPE;
    }

    private String content;
    /**
     * time is a String, so no date parsing or ordering logic applies to it here.
     */
    private String time;
    /**
     * UserRead stays 0 until it is set, so an entry built without it reads as 0.
     */
    private int UserRead;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getUserRead() {
        return UserRead;
    }

    public void setUserRead(int userRead) {
        UserRead = userRead;
    }
}
