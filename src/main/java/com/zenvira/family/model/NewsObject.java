/*
 * Serializable holder for twenty-four values, each with one getter and setter and no logic between
 * them. Java names are case-sensitive, so pairs such as Type and TYPE, Content and CONTENT, and
 * UUID and uuid are distinct fields with distinct accessors. Writing one member of a pair never
 * changes the other, so the caller must use the accessor for the field it actually filled.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID, so the JVM derives one from the class shape; adding or
 * retyping a field changes it, and earlier serialized copies no longer load.
 */
public class NewsObject implements Serializable {
    private int ID;
    private int UUID;
    private int Type;
    private int DialogID;
    private int SendUserID;
    private String SendNickName;
    private String SendUserImg;
    private String Content;

    private String CreateTime;
    private String Time;

    private int ConsultationID;
    private String Params;

    private String Message;
    private String CHILD_IMG;
    private String CONTENT;
    private String NickName;
    /**
     * IsRead is held as a String, so its value is whatever text was set, and null until set.
     */
    private String IsRead;

    private int RowID;
    private int UserID;
    private int TYPE;
    private int Expert_ID;

    private String CommentContent;

    private String ConsultationContent;
    private int uuid;

    /**
     * getUuid reads the lowercase uuid field, while getUUID reads the separate UUID field; the two
     * return different values unless both setters were given the same number.
     */
    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUUID() {
        return UUID;
    }

    public void setUUID(int UUID) {
        this.UUID = UUID;
    }

    /**
     * getType returns Type, and getTYPE returns the separate TYPE field; pick the one matching the
     * field that was actually set.
     */
    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getDialogID() {
        return DialogID;
    }

    public void setDialogID(int dialogID) {
        DialogID = dialogID;
    }

    public int getSendUserID() {
        return SendUserID;
    }

    public void setSendUserID(int sendUserID) {
        SendUserID = sendUserID;
    }

    /**
     * getCreateTime sits apart from setCreateTime, but both act on the same CreateTime field,
     * which is distinct from Time.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public String getSendNickName() {
        return SendNickName;
    }

    public void setSendNickName(String sendNickName) {
        SendNickName = sendNickName;
    }

    public String getSendUserImg() {
        return SendUserImg;
    }

    public void setSendUserImg(String sendUserImg) {
        SendUserImg = sendUserImg;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getTime() {
        return Time;
    }

    public void setTime(String time) {
        Time = time;
    }

    public String getParams() {
        return Params;
    }

    public void setParams(String params) {
        Params = params;
    }

    /**
     * getCONTENT and getContent return two different fields, CONTENT and Content.
     */
    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public int getConsultationID() {
        return ConsultationID;
    }

    public void setConsultationID(int consultationID) {
        ConsultationID = consultationID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getCHILD_IMG() {
        return CHILD_IMG;
    }

    public void setCHILD_IMG(String CHILD_IMG) {
        this.CHILD_IMG = CHILD_IMG;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public int getExpert_ID() {
        return Expert_ID;
    }

    /**
     * The parameter expert_id differs from the field Expert_ID by case, so no this. prefix is
     * needed for the assignment.
     */
    public void setExpert_ID(int expert_id) {
        Expert_ID = expert_id;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getConsultationContent() {
        return ConsultationContent;
    }

    public void setConsultationContent(String consultationContent) {
        ConsultationContent = consultationContent;
    }
}
