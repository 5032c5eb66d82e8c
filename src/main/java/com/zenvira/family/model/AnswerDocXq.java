/*
 * Serializable data holder for one consultation answer entry. It holds the question text and
 * images, expert details and price, voice data, and counters for hearing, praise and comments.
 * Values pass through plain getters and setters, with no checks and no derived fields. Because it
 * is Serializable, it can be put in an Intent or Bundle; every field is a primitive or a String,
 * so any field added later must also be serializable.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class AnswerDocXq implements Serializable {

    /**
     * Numeric identifiers default to 0 until set.
     */
    private int Expert_ID;
    private int HearCount;
    private String ConsultationContent;
    private int ConsultationStatus;
    private float ExpertPrice;
    /**
     * IsTop, IsFree, isPraise and IsListen are ints rather than booleans, so callers compare them
     * with numbers.
     */
    private int IsTop;
    /**
     * CreateUser and CreateTime are kept as raw strings; nothing here parses the time.
     */
    private String CreateUser;
    private String CreateTime;
    private int PraiseCount;
    private int IsFree;
    private String OrderID;
    private String WordContent;
    private int RowID;
    /**
     * This name is lower-case, unlike its neighbours; its accessors are getIsPraise and
     * setIsPraise.
     */
    private int isPraise;
    private String NickName;
    private String UserImg;
    private int VoiceTime;
    private int IsListen;
    private int uuiD;
    private int User_ID;
    private String VoiceUrl;
    private String ImageUrl;
    /**
     * The only field here with an explicit initializer, so a fresh object reports false from
     * isStatus.
     */
    private boolean status = false;
    /**
     * Read through isOpenImage and written through setOpenImage, the bean naming for a boolean.
     */
    private boolean IsOpenImage;

    private String DoctorName;
    private String DoctorTitle;
    /**
     * The accessors keep the underscore, as getType_content and setType_content.
     */
    private int type_content;
    private String maincontent;//问题内容
    private String Image4; //	问题内容四
    private String Image5; //	问题内容五
    private String Image6; //	问题内容六
    /**
     * CommentCount is an int; the note beside it describes the three image fields that follow.
     */
    private int CommentCount;//以下为字符串类型的Image1-3
    /**
     * Image1 to Image6 are six separate string fields, each null until set, so code that shows
     * them must check each one.
     */
    private String Image1;
    private String Image2;
    private String Image3;

    public String getDoctorTitle() {
        return DoctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        DoctorTitle = doctorTitle;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public int getType_content() {
        return type_content;
    }

    public void setType_content(int type_content) {
        this.type_content = type_content;
    }

    public String getMaincontent() {
        return maincontent;
    }

    public void setMaincontent(String maincontent) {
        this.maincontent = maincontent;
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

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }

    /**
     * OrderID is a string while the other identifiers are ints; its getter sits further down.
     */
    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getWordContent() {
        return WordContent;
    }

    public void setWordContent(String wordContent) {
        WordContent = wordContent;
    }

    public int getIsFree() {
        return IsFree;
    }

    public void setIsFree(int isFree) {
        IsFree = isFree;
    }

    public int getPraiseCount() {
        return PraiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        PraiseCount = praiseCount;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getUserImg() {
        return UserImg;
    }

    public void setUserImg(String userImg) {
        UserImg = userImg;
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


    public boolean isOpenImage() {
        return IsOpenImage;
    }

    public void setOpenImage(boolean openImage) {
        IsOpenImage = openImage;
    }

    public int getVoiceTime() {
        return VoiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        VoiceTime = voiceTime;
    }

    public String getOrderID() {
        return OrderID;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getIsListen() {
        return IsListen;
    }

    public void setIsListen(int isListen) {
        IsListen = isListen;
    }

    public int getUuiD() {
        return uuiD;
    }

    public void setUuiD(int uuiD) {
        this.uuiD = uuiD;
    }

    public int getUser_ID() {
        return User_ID;
    }

    public void setUser_ID(int user_ID) {
        User_ID = user_ID;
    }

    public int getExpert_ID() {
        return Expert_ID;
    }

    public void setExpert_ID(int expert_ID) {
        Expert_ID = expert_ID;
    }

    public String getConsultationContent() {
        return ConsultationContent;
    }

    public void setConsultationContent(String consultationContent) {
        ConsultationContent = consultationContent;
    }

    public String getVoiceUrl() {
        return VoiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        VoiceUrl = voiceUrl;
    }


    public int getHearCount() {
        return HearCount;
    }

    public void setHearCount(int hearCount) {
        HearCount = hearCount;
    }


    public int getConsultationStatus() {
        return ConsultationStatus;
    }

    public void setConsultationStatus(int consultationStatus) {
        ConsultationStatus = consultationStatus;
    }

    /**
     * The price is a float, and no rounding is applied here.
     */
    public float getExpertPrice() {
        return ExpertPrice;
    }

    public void setExpertPrice(float expertPrice) {
        ExpertPrice = expertPrice;
    }

    public int getIsTop() {
        return IsTop;
    }

    public void setIsTop(int isTop) {
        IsTop = isTop;
    }

    public String getCreateUser() {
        return CreateUser;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }


    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
