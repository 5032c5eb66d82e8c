/*
 * Holds twenty-eight values for one consultation entry, with one getter and setter each and no
 * method reading another field. Several similar-looking members are separate fields: Status (a
 * boolean) and ConsultationStatus (an int), type and Type_content, and the six Image slots plus
 * ImageUrl and UserImage. Anything never set keeps the Java default: 0 for ints and floats, false
 * for booleans and null for strings.
 */
package com.zenvira.family.model;

public class NoAnswerInfo {

    /**
     * ConsultationContent : 被WebS服务搞死了，在睡一觉吧
     * ConsultationStatus : 0
     * CreateTime : /Date(1406699301000)/
     * DoctorName :
     * ExpertPrice : 0
     * HearCount : 18
     * Image1 :
     * Image2 :
     * Image3 :
     * Image4 :
     * Image5 :
     * Image6 :
     * ImageUrl : /Date(1406699301000)/
     * Introduce : 主医师
     * IsOpenImage : false
     * TraceID : 0
     * Type_content : 1
     * UserImage : 1
     * UserName :
     * VoiceTime : /Date(1406699301000)/
     * VoiceUrl : 0
     * WordContent : /Date(1406699301000)/
     */

    private String ConsultationContent;
    private int ConsultationStatus;
    private String CreateTime;
    private String DoctorName;
    /**
     * ExpertPrice is a float, so amounts are stored in binary floating point; 0.1f, for example,
     * is held as about 0.100000001, so format it before display.
     */
    private float ExpertPrice;
    private int HearCount;
    /**
     * Image1 to Image6 are six independent string slots; nothing counts or compacts them, so an
     * empty slot can sit between filled ones.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Image5;
    private String Image6;
    private String ImageUrl;
    private String Introduce;
    private boolean IsOpenImage;
    private int TraceID;
    private int Type_content;
    private String UserImage;
    private String UserName;
    private String VoiceUrl;
    private String WordContent;
    /**
     * VoiceTime is an int while CreateTime is a string, so VoiceTime only holds a whole number and
     * reads as 0 when unset.
     */
    private int VoiceTime;


    /**
     * The explicit false matches Java's default for a boolean field, so removing the initializer
     * would not change behavior.
     */
    private boolean Status=false;
    private int type;//0-图文咨询  1-语音咨询
    /**
     * isAnser is an int, so any integer is accepted; nothing here limits it to the two codes noted
     * on the line.
     */
    private int isAnser;//   1:已回答     0:未回答
    private int uuid;
    private String maincontent;//   新版语音自由文本
    /**
     * versionnumber is read back as set; nothing in this class compares it or switches on it.
     */
    private int versionnumber;

    public String getMaincontent() {
        return maincontent;
    }

    public void setMaincontent(String maincontent) {
        this.maincontent = maincontent;
    }

    public int getType_content() {
        return Type_content;
    }

    public void setType_content(int type_content) {
        Type_content = type_content;
    }

    public int getVersionnumber() {
        return versionnumber;
    }

    public void setVersionnumber(int versionnumber) {
        this.versionnumber = versionnumber;
    }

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

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    /**
     * isStatus returns the boolean Status field, not ConsultationStatus; the two are set
     * independently.
     */
    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }



    /**
     * getType returns the lowercase type field, which is separate from Type_content and from
     * ConsultationStatus.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAnser() {
        return isAnser;
    }

    public void setIsAnser(int isAnser) {
        this.isAnser = isAnser;
    }

    public int getUuid() {
        return uuid;
    }

    public void setUuid(int uuid) {
        this.uuid = uuid;
    }


    public int getTraceID() {
        return TraceID;
    }

    /**
     * The parameter TraceID shadows the field of the same name, so this. is required; without it
     * the field would stay 0.
     */
    public void setTraceID(int TraceID) {
        this.TraceID = TraceID;
    }
    public String getConsultationContent() {
        return ConsultationContent;
    }

    public void setConsultationContent(String ConsultationContent) {
        this.ConsultationContent = ConsultationContent;
    }
    public String getVoiceUrl() {
        return VoiceUrl;
    }

    public void setVoiceUrl(String VoiceUrl) {
        this.VoiceUrl = VoiceUrl;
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

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getVoiceTime() {
        return VoiceTime;
    }

    public void setVoiceTime(int voiceTime) {
        VoiceTime = voiceTime;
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

    /**
     * Under JavaBeans naming, isIsOpenImage exposes a boolean property called isOpenImage.
     */
    public boolean isIsOpenImage() {
        return IsOpenImage;
    }

    public void setIsOpenImage(boolean isOpenImage) {
        IsOpenImage = isOpenImage;
    }

    /**
     * WordContent, ConsultationContent and maincontent are three separate strings; setting one
     * leaves the others as they were.
     */
    public String getWordContent() {
        return WordContent;
    }

    public void setWordContent(String wordContent) {
        WordContent = wordContent;
    }

}
