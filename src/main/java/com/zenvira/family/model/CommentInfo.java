/*
 * Holds one comment row: paging values (TotalCount, RowID), ids, the comment text, create and
 * modify times, a delete flag and the author's nickname and picture. Each setter stores its
 * argument unchanged.
 */
package com.zenvira.family.model;

public class CommentInfo {

    /**
     * TotalCount is a String even though it sits beside the int RowID, so a caller needing a
     * number must parse it and handle null or non-numeric text.
     */
    private String TotalCount;
    private int RowID;
    private int ID;
    /**
     * UserID is a double, unlike the int ids around it. Comparing it with an int id widens the
     * int, and converting it to text gives a decimal point, for example 12.0 for 12.
     */
    private double UserID;
    private int CommentID;
    private String CommentContent;
    private String CreateTime;
    /**
     * ModifyTime is Object, unlike the String CreateTime, so its type is fixed only by what was
     * set, and a new instance holds null.
     */
    private Object ModifyTime;
    /**
     * IsDelete is a plain int flag and nothing in this class filters on it, so any code that lists
     * comments must check it itself.
     */
    private int IsDelete;
    private String NickName;
    private String UserPic;

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int RowID) {
        this.RowID = RowID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public double getUserID() {
        return UserID;
    }

    public void setUserID(double UserID) {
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

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public Object getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(Object ModifyTime) {
        this.ModifyTime = ModifyTime;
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

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String UserPic) {
        this.UserPic = UserPic;
    }
}
