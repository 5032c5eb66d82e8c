/*
 * Plain data holder for an article entry: title, link, photo, author and time strings, plus click,
 * praise and comment counters. Unlike the answer model it does not implement Serializable, so it
 * cannot be placed in an Intent as a Serializable extra.
 */
package com.zenvira.family.model;

public class Article {

    private String Title;
    private String Url;
    private int ID;
    /**
     * Kept as a raw string; nothing here parses the time.
     */
    private String CreateTime;
    private String CreateUser;
    private int Status;
    private String Photo;
    private int Clicks;
    /**
     * IsPraise is an int flag, not a boolean.
     */
    private int IsPraise;
    /**
     * CommentCount and CommonCount are separate fields with their own accessors; neither is
     * derived from the other.
     */
    private int CommentCount;
    private int CommonCount;
    private int PraiseCount;

    public int getClicks() {
        return Clicks;
    }

    public void setClicks(int clicks) {
        Clicks = clicks;
    }

    public int getIsPraise() {
        return IsPraise;
    }

    public void setIsPraise(int isPraise) {
        IsPraise = isPraise;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }


    public int getCommonCount() {
        return CommonCount;
    }

    public void setCommonCount(int commonCount) {
        CommonCount = commonCount;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        PraiseCount = praiseCount;
    }
}
