/*
 * Holds one consultation record together with its expert's profile as a plain mutable bean. Every
 * field is private, each getter returns its field, and each setter stores its argument without
 * checks. No method reads another field, so nothing keeps, say, ConsultationType and VoiceUrl
 * consistent. It is Serializable with no declared serialVersionUID, so its serialized form depends
 * on the field list: renaming, adding or retyping a field makes earlier serialized copies
 * unreadable.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * 订单信息
 */

public class GetVoiceAndWordsConsultationListByUserID implements Serializable{

    /**
     * Image4 to Image6 are separate strings rather than a list, so a reader must test each one for
     * null; an instance that was never filled returns null from all six image getters.
     */
    private String Image4;
    private String Image5;
    private String Image6;
    private String WordContent;
    private int PraiseCount;//点赞数
    /**
     * An unset instance reads 0 here, which is also one of the listed codes, so "never set" and
     * "set to 0" cannot be told apart.
     */
    private int isPraise;//是否点赞,0，点赞,1，
    private int RowID;//患者订单主键
    /**
     * The int uuid and the String OrderID are two separate keys of different types, and nothing
     * here keeps them in step.
     */
    private int uuid;//主键
    private int UserID;//患者id
    private int Expert_ID;//专家id
    private String Title;//订单标题
    private String ConsultationContent;//咨询的内容
    private String VoiceUrl;//音频的外链地址
    private int HearCount;//听取的次数
    /**
     * The setter accepts any int, so a value outside the listed 0 to 4 is stored as is and any
     * check must happen in the caller.
     */
    private int ConsultationStatus;//咨询状态（状态： 0、已作废；1 已提交，未分配；2 已分配，待接单；3 接单，已结束咨询；4 专家回复）
    /**
     * Price is a float: whole amounts are exact, but a value such as 19.9 is held only as its
     * nearest float, so sums of many prices can drift slightly.
     */
    private float ExpertPrice;//专家回复价格
    private int IsTop;//是否置顶
    private int IsDelete;//是否删除
    private String CreateUser;//创建人
    /**
     * CreateTime is text while ModificationDate is a long, so comparing the two needs a conversion
     * that this class does not provide.
     */
    private String CreateTime;//创建时间
    private String ModificationUser;//修改人
    private long ModificationDate;//修改时间,12位
    private String OrderID;//订单uuid
    private String Image1;//文字图片
    private String Image2;//文字图片
    private String Image3;//文字图片
    private int VoiceTime;//音频时长
    /**
     * A boolean field defaults to false, so an instance that was never filled reports images as
     * not open.
     */
    private boolean IsOpenImage;
    private String NickName;//用户名
    private String CHILD_IMG;
    private int ConsultationType;//咨询产品类型1 语音问诊，2 图文问诊
    private int IsFree;//是否免费（1 免费，2 收费）
    private int IsListen;//医生声音是否支持试听（0 支持，1 不支持）
    private String DoctorImageUrl;//专家头像
    private String DoctorName;//专家名称
    private String Domain;//专业领域：国内胎教领军人
    private String Introduce;//专家简介：主治营养性疾病及胎教问题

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

    public String getWordContent() {
        return WordContent;
    }

    public void setWordContent(String wordContent) {
        WordContent = wordContent;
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

    public void setUserID(int userID) {
        UserID = userID;
    }

    public int getExpert_ID() {
        return Expert_ID;
    }

    public void setExpert_ID(int expert_ID) {
        Expert_ID = expert_ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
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

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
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

    public String getModificationUser() {
        return ModificationUser;
    }

    public void setModificationUser(String modificationUser) {
        ModificationUser = modificationUser;
    }

    public long getModificationDate() {
        return ModificationDate;
    }

    public void setModificationDate(long modificationDate) {
        ModificationDate = modificationDate;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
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

    public int getVoiceTime() {
        return VoiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        VoiceTime = voiceTime;
    }

    /**
     * The getter follows the boolean pattern of "is" plus the capitalised property name, giving
     * isIsOpenImage; bean tools derive the property name from this method, not from the field.
     */
    public boolean isIsOpenImage() {
        return IsOpenImage;
    }

    public void setIsOpenImage(boolean isOpenImage) {
        IsOpenImage = isOpenImage;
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

    public int getConsultationType() {
        return ConsultationType;
    }

    public void setConsultationType(int consultationType) {
        ConsultationType = consultationType;
    }

    public int getIsFree() {
        return IsFree;
    }

    public void setIsFree(int isFree) {
        IsFree = isFree;
    }

    public int getIsListen() {
        return IsListen;
    }

    public void setIsListen(int isListen) {
        IsListen = isListen;
    }

    public String getDoctorImageUrl() {
        return DoctorImageUrl;
    }

    public void setDoctorImageUrl(String doctorImageUrl) {
        DoctorImageUrl = doctorImageUrl;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    /**
     * This field is declared after the methods but is ordinary instance state, so it is part of
     * the serialized form like the fields above.
     */
    private int CommentCount;

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
    }
}
