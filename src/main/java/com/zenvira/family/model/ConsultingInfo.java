/*
 * Holds one consultation post: user and consultation ids, the consultation type, text content, six
 * image fields, times, a delete flag, nickname, CHILD_IMG and a reply count. It is a mutable bean,
 * and several setters assign without this because the parameter differs from the field only in
 * case. It implements Serializable with no serialVersionUID, so the JVM derives the id from the
 * class shape. Changing the fields therefore breaks loading of earlier serialized copies.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class ConsultingInfo implements Serializable {

    /**
     * RowID and uuid are two independent ints, and neither is derived from the other.
     */
    private int RowID;
    private int uuid;
    private int UserID;
    private int ConsultationType;
    private int ConsultationID;
    private String CommentContent;
    private int IsDelete;
    /**
     * Image1 to Image6 are six separate Strings rather than a list. Code that shows them must read
     * the six getters one by one, and a seventh image would need a new field with its own getter
     * and setter.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Image5;
    private String Image6;
    private String CreateTime;
    /**
     * ModifyTime is Object while CreateTime is a String, and a new instance holds null here.
     */
    private Object ModifyTime;
    private String NickName;
    private String CHILD_IMG;
    /**
     * ReplyCount is a String, so sorting or summing counts needs parsing first; compared as text,
     * "10" orders before "9".
     */
    private String ReplyCount;

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

    public String getImage5() {
        return Image5;
    }

    public void setImage5(String image5) {
        Image5 = image5;
    }

    public String getImage6() {
        return Image6;
    }

    public void setImage6(String image6) {
        Image6 = image6;
    }

    public String getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(String replyCount) {
        ReplyCount = replyCount;
    }

    public int getRowID() {
        return RowID;
    }

    /**
     * Setting the field without this works only while the parameter name differs from RowID in
     * case. Giving the parameter the field's exact name would turn this into a self-assignment.
     */
    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getConsultationType() {
        return ConsultationType;
    }

    public void setConsultationType(int consultationType) {
        ConsultationType = consultationType;
    }

    public int getConsultationID() {
        return ConsultationID;
    }

    public void setConsultationID(int consultationID) {
        ConsultationID = consultationID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String image2) {
        Image2 = image2;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String image3) {
        Image3 = image3;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public Object getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        ModifyTime = modifyTime;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getCHILD_IMG() {
        return CHILD_IMG;
    }

    public void setCHILD_IMG(String CHILD_IMG) {
        this.CHILD_IMG = CHILD_IMG;
    }
}
