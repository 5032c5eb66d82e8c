/*
 * Holds ten values, four strings and six ints, each behind a plain getter and setter with no
 * checks, so null strings and zero ints pass through unchanged.
 */
package com.zenvira.family.model;

public class Patient {

    /**
     * AdmissComment : 病人评语
     * CHILD_IMG : CHILD_IMG
     * CommentContent : 评论内容
     * CommentID : xx
     * CreateTime : xxxx
     * IsDelete : xx
     * NickName :xxxxx
     * UserID : xx
     * RowID : xx
     */
    private String AdmissComment;
    private String CHILD_IMG;
    private String CommentContent;
    private int CommentID;
    /**
     * CreateTime is an int here, unlike the string CreateTime in NewsObject and NoAnswerInfo, so
     * values cannot be copied between those classes without conversion.
     */
    private int CreateTime;
    /**
     * IsDelete is an int, not a boolean, so any integer is accepted, and it reads as 0 when unset.
     */
    private int IsDelete;
    private String NickName;
    private int UserID;

    /**
     * uuid and RowID are separate ints with their own accessors; setting one never changes the
     * other.
     */
    private int uuid;
    private int RowID;

    public int getRowID() {
        return RowID;
    }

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

    /**
     * Setters whose parameter matches the field name exactly, like UserID, need this. to reach the
     * field; dropping it would leave the field at 0.
     */
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getCommentID() {
        return CommentID;
    }

    public void setCommentID(int CommentID) {
        this.CommentID = CommentID;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public int getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(int CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getAdmissComment() {
        return AdmissComment;
    }

    public void setAdmissComment(String AdmissComment) {
        this.AdmissComment = AdmissComment;
    }

    public String getCHILD_IMG() {
        return CHILD_IMG;
    }

    public void setCHILD_IMG(String CHILD_IMG) {
        this.CHILD_IMG = CHILD_IMG;
    }
}
