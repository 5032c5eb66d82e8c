/*
 * Holds one message of a consultation dialogue between a user and a doctor. It carries ids for the
 * row, question, type, user and doctor, the message text, one image, three time fields, a delete
 * flag and the doctor's name, title and picture plus the user's picture. It is a mutable bean, and
 * each setter stores its argument unchanged. No method checks that DIALOG_TYPE, dialog_timestamp
 * and the time strings agree with each other.
 */
package com.zenvira.family.model;

public class ConsultingToChatInfo {
    private int ID;
    private int RowID;
    private int QUESTION_ID;
    private int TYPE_ID;
    private int COMMONUSER_ID;
    private int DOCTOR_ID;
    private String CONSULTATION_TEXT;
    private String dialog_datetime;//消息时间点
    /**
     * dialog_datetime and DIALOG_DATE are two separate time strings. The class neither derives one
     * from the other nor validates their format.
     */
    private String DIALOG_DATE;
    /**
     * Being an int, it reads 0 on a new instance, and nothing here distinguishes that from a value
     * that was actually set.
     */
    private int dialog_timestamp;//判断是否需要展示时间
    private String IMAGE1;
    /**
     * The int codes for DIALOG_TYPE have no named constants here, and an unset message reads 0.
     */
    private int DIALOG_TYPE;//判断是家属还是医生
    private int IsDelete;
    /**
     * The doctor's name, title and picture live on each message object, so a list of messages
     * repeats them per entry rather than sharing one doctor record.
     */
    private String DoctorName;//医生姓名
    private String DoctorTitle;//医生职称
    private String ImageUrl;//医生头像
    private String UserImage;//用户头像

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getQUESTION_ID() {
        return QUESTION_ID;
    }

    public void setQUESTION_ID(int QUESTION_ID) {
        this.QUESTION_ID = QUESTION_ID;
    }

    public int getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(int TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }


    public int getCOMMONUSER_ID() {
        return COMMONUSER_ID;
    }

    public void setCOMMONUSER_ID(int COMMONUSER_ID) {
        this.COMMONUSER_ID = COMMONUSER_ID;
    }

    public int getDOCTOR_ID() {
        return DOCTOR_ID;
    }

    public void setDOCTOR_ID(int DOCTOR_ID) {
        this.DOCTOR_ID = DOCTOR_ID;
    }

    public String getCONSULTATION_TEXT() {
        return CONSULTATION_TEXT;
    }

    public void setCONSULTATION_TEXT(String CONSULTATION_TEXT) {
        this.CONSULTATION_TEXT = CONSULTATION_TEXT;
    }

    public String getDialog_datetime() {
        return dialog_datetime;
    }

    public void setDialog_datetime(String dialog_datetime) {
        this.dialog_datetime = dialog_datetime;
    }

    public String getDIALOG_DATE() {
        return DIALOG_DATE;
    }

    public void setDIALOG_DATE(String DIALOG_DATE) {
        this.DIALOG_DATE = DIALOG_DATE;
    }

    public int getDialog_timestamp() {
        return dialog_timestamp;
    }

    public void setDialog_timestamp(int dialog_timestamp) {
        this.dialog_timestamp = dialog_timestamp;
    }

    public String getIMAGE1() {
        return IMAGE1;
    }

    public void setIMAGE1(String IMAGE1) {
        this.IMAGE1 = IMAGE1;
    }

    public int getDIALOG_TYPE() {
        return DIALOG_TYPE;
    }

    public void setDIALOG_TYPE(int DIALOG_TYPE) {
        this.DIALOG_TYPE = DIALOG_TYPE;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    /**
     * setIsDelete and the setters below assign without this because each parameter differs from
     * its field only in case. Renaming a parameter to the exact field name would silently turn the
     * line into a self-assignment.
     */
    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorTitle() {
        return DoctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        DoctorTitle = doctorTitle;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }
}
