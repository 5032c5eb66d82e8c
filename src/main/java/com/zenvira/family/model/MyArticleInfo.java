/*
 * Plain holder for fourteen values (ints, strings and two booleans) with one getter and setter
 * each. No method reads another field, so properties can be set in any order, and unset ones keep
 * the Java defaults of 0, false or null.
 */
package com.zenvira.family.model;

public class MyArticleInfo {
    private String BigPhoto;
    /**
     * CategoryID, Clicks, RowID, Status and uuid are ints, so each reads as 0 when never set,
     * which cannot be told apart from an explicit 0.
     */
    private int CategoryID;
    private int Clicks;
    private String CreateTime;
    private String From;
    private boolean IsChoice;
    private boolean IsTop;
    private String NAME;
    private String Photo;
    private int RowID;
    private int Status;
    private String Title;
    private String Url;
    private int uuid;

    public String getBigPhoto() {
        return BigPhoto;
    }

    /**
     * Setters whose parameter differs from the field only by case, like bigPhoto and BigPhoto,
     * assign without this because Java treats the two names as distinct identifiers.
     */
    public void setBigPhoto(String bigPhoto) {
        BigPhoto = bigPhoto;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public int getClicks() {
        return Clicks;
    }

    public void setClicks(int clicks) {
        Clicks = clicks;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getFrom() {
        return From;
    }

    public void setFrom(String from) {
        From = from;
    }

    /**
     * Under JavaBeans naming, isIsChoice exposes a boolean property named isChoice, not IsChoice;
     * renaming this method changes that property name, and the same holds for isIsTop.
     */
    public boolean isIsChoice() {
        return IsChoice;
    }

    public void setIsChoice(boolean isChoice) {
        IsChoice = isChoice;
    }

    public boolean isIsTop() {
        return IsTop;
    }

    public void setIsTop(boolean isTop) {
        IsTop = isTop;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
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

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }
}
