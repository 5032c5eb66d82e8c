/*
 * Holds one flat record of search values as private fields behind getters and setters, with no
 * logic, checks or derived values. Repeated items are fixed numbered slots, not lists: five
 * disease names, intros and hrefs and six images, each read through its own accessor and each
 * possibly null. Unset fields keep Java defaults: null for text, 0 for numbers, false for the
 * image flag. All fields are Strings or primitives, so default serialization writes them all. No
 * serialVersionUID is declared, so adding, removing or renaming a field changes the computed
 * version and stops older serialized instances from being read.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * 首页搜索bean
 */
public class HomeSearchInfo implements Serializable {

	private String Title;
	private String Image;
	private String TitleIntroduce;
	private String DiseaseTitle;

	/**
	 * The five name slots are independent fields. A caller wanting a list builds it from them and
	 * skips the nulls, and a sixth entry needs a new field plus accessors.
	 */
	private String DiseaseName1;
	private String DiseaseName2;
	private String DiseaseName3;
	private String DiseaseName4;
	private String DiseaseName5;

	/**
	 * Intro slots are Strings of any length; the class neither trims nor truncates them.
	 */
	private String DiseaseIntro1;
	private String DiseaseIntro2;
	private String DiseaseIntro3;
	private String DiseaseIntro4;
	private String DiseaseIntro5;

	/**
	 * Hrefs are stored exactly as set; nothing here checks that a value is a well-formed URL or
	 * non-empty.
	 */
	private String DiseaseHref1;
	private String DiseaseHref2;
	private String DiseaseHref3;
	private String DiseaseHref4;
	private String DiseaseHref5;
    private String MoreUrl;
    
    /**
     * Image4 to Image6 continue the numbering of Image1 to Image3, which are declared near the end
     * of the class; all six are separate strings with no link between them.
     */
    private String Image4;
    private String Image5;
    private String Image6;
    
    private String TitleHref;
    
    private String WordContent;
    
    private String DoctorTitle;
    
    private String HospitalName;
    private String DepartMent;
    /**
     * An unset HOSPITAL_ID reads as 0, which cannot be told apart from a real id of 0.
     */
    private int HOSPITAL_ID;
    private String DepartName;
    
    /**
     * IsVacation and IsDuty are flags held as ints, so their setters accept any value, such as 2
     * or -1, not just 0 and 1.
     */
    private int IsVacation;
    private int DayUseCouponCount;
    
    /**
     * IsOpenImage is reached through two accessor pairs, isOpenImage/setOpenImage and
     * isIsOpenImage/setIsOpenImage. Both touch this one field, so a write through either is seen
     * by the other.
     */
    private boolean IsOpenImage;
   
    /**
     * Defaults to 0, meaning no schedule, until a setter runs.
     */
    private int IsDuty; //是否有排班 1有0没有
    private int uuid;
    private int RowID;
    /**
     * UserId : 医生ID
     */
    private int UserID;
    /**
     * Expert_ID and UserID are separate ints; setting one never updates the other.
     */
    private int Expert_ID;
    private String ConsultationContent;
    private String VoiceUrl;
    /**
     * Counts are replaced wholesale by their setters. With no increment method, a caller adjusting
     * one reads, changes and writes it back, and that sequence is not atomic if threads share the
     * object.
     */
    private int HearCount;
    
    private int type_content;
    private String maincontent;
    private int ConsultCount;
    private int AnwerCount;
    
    /**
     * Several accessors below read fields that are declared only after them, near the end of the
     * class, which Java allows for instance fields. Look there before adding a field that may
     * already exist.
     */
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
	public int getConsultCount() {
		return ConsultCount;
	}
	public void setConsultCount(int consultCount) {
		ConsultCount = consultCount;
	}
	public int getAnwerCount() {
		return AnwerCount;
	}
	public void setAnwerCount(int anwerCount) {
		AnwerCount = anwerCount;
	}
	public String getDiseaseTitle() {
		return DiseaseTitle;
	}
	public void setDiseaseTitle(String diseaseTitle) {
		DiseaseTitle = diseaseTitle;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
	}
	public String getTitleIntroduce() {
		return TitleIntroduce;
	}
	public void setTitleIntroduce(String titleIntroduce) {
		TitleIntroduce = titleIntroduce;
	}
	public String getDiseaseName1() {
		return DiseaseName1;
	}
	public void setDiseaseName1(String diseaseName1) {
		DiseaseName1 = diseaseName1;
	}
	public String getDiseaseName2() {
		return DiseaseName2;
	}
	public void setDiseaseName2(String diseaseName2) {
		DiseaseName2 = diseaseName2;
	}
	public String getDiseaseName3() {
		return DiseaseName3;
	}
	public void setDiseaseName3(String diseaseName3) {
		DiseaseName3 = diseaseName3;
	}
	public String getDiseaseName4() {
		return DiseaseName4;
	}
	public void setDiseaseName4(String diseaseName4) {
		DiseaseName4 = diseaseName4;
	}
	public String getDiseaseName5() {
		return DiseaseName5;
	}
	public void setDiseaseName5(String diseaseName5) {
		DiseaseName5 = diseaseName5;
	}
	public String getDiseaseIntro1() {
		return DiseaseIntro1;
	}
	public void setDiseaseIntro1(String diseaseIntro1) {
		DiseaseIntro1 = diseaseIntro1;
	}
	public String getDiseaseIntro2() {
		return DiseaseIntro2;
	}
	public void setDiseaseIntro2(String diseaseIntro2) {
		DiseaseIntro2 = diseaseIntro2;
	}
	public String getDiseaseIntro3() {
		return DiseaseIntro3;
	}
	public void setDiseaseIntro3(String diseaseIntro3) {
		DiseaseIntro3 = diseaseIntro3;
	}
	public String getDiseaseIntro4() {
		return DiseaseIntro4;
	}
	public void setDiseaseIntro4(String diseaseIntro4) {
		DiseaseIntro4 = diseaseIntro4;
	}
	public String getDiseaseIntro5() {
		return DiseaseIntro5;
	}
	public void setDiseaseIntro5(String diseaseIntro5) {
		DiseaseIntro5 = diseaseIntro5;
	}
	public String getDiseaseHref1() {
		return DiseaseHref1;
	}
	public void setDiseaseHref1(String diseaseHref1) {
		DiseaseHref1 = diseaseHref1;
	}
	public String getDiseaseHref2() {
		return DiseaseHref2;
	}
	public void setDiseaseHref2(String diseaseHref2) {
		DiseaseHref2 = diseaseHref2;
	}
	public String getDiseaseHref3() {
		return DiseaseHref3;
	}
	public void setDiseaseHref3(String diseaseHref3) {
		DiseaseHref3 = diseaseHref3;
	}
	public String getDiseaseHref4() {
		return DiseaseHref4;
	}
	public void setDiseaseHref4(String diseaseHref4) {
		DiseaseHref4 = diseaseHref4;
	}
	public String getDiseaseHref5() {
		return DiseaseHref5;
	}
	public void setDiseaseHref5(String diseaseHref5) {
		DiseaseHref5 = diseaseHref5;
	}
	public String getMoreUrl() {
		return MoreUrl;
	}
	public void setMoreUrl(String moreUrl) {
		MoreUrl = moreUrl;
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
	public String getTitleHref() {
		return TitleHref;
	}
	public void setTitleHref(String titleHref) {
		TitleHref = titleHref;
	}
	public String getWordContent() {
		return WordContent;
	}
	public void setWordContent(String wordContent) {
		WordContent = wordContent;
	}
	public String getDoctorTitle() {
		return DoctorTitle;
	}
	public void setDoctorTitle(String doctorTitle) {
		DoctorTitle = doctorTitle;
	}
	public String getHospitalName() {
		return HospitalName;
	}
	public void setHospitalName(String hospitalName) {
		HospitalName = hospitalName;
	}
	public String getDepartMent() {
		return DepartMent;
	}
	public void setDepartMent(String departMent) {
		DepartMent = departMent;
	}
	public int getHOSPITAL_ID() {
		return HOSPITAL_ID;
	}
	public void setHOSPITAL_ID(int hOSPITAL_ID) {
		HOSPITAL_ID = hOSPITAL_ID;
	}
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public int getIsVacation() {
		return IsVacation;
	}
	public void setIsVacation(int isVacation) {
		IsVacation = isVacation;
	}
	public int getDayUseCouponCount() {
		return DayUseCouponCount;
	}
	public void setDayUseCouponCount(int dayUseCouponCount) {
		DayUseCouponCount = dayUseCouponCount;
	}
	/**
	 * Bean introspection takes this pair as a property named openImage and the isIsOpenImage pair
	 * further down as isOpenImage; both names reach the same field.
	 */
	public boolean isOpenImage() {
		return IsOpenImage;
	}
	public void setOpenImage(boolean isOpenImage) {
		IsOpenImage = isOpenImage;
	}
	public int getIsDuty() {
		return IsDuty;
	}
	public void setIsDuty(int isDuty) {
		IsDuty = isDuty;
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
	/**
	 * The price is a float, so decimal amounts are approximations. For example, 0.1f is stored as
	 * about 0.10000000149, which matters when prices are summed or compared for equality.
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
	public int getIsDelete() {
		return IsDelete;
	}
	public void setIsDelete(int isDelete) {
		IsDelete = isDelete;
	}
	/**
	 * CreateUser is an int here, while HotTip keeps a field of the same name as a String, so
	 * values moving between the two need a conversion.
	 */
	public int getCreateUser() {
		return CreateUser;
	}
	public void setCreateUser(int createUser) {
		CreateUser = createUser;
	}
	/**
	 * CreateTime is kept as text and never parsed here, so any ordering by it must first convert
	 * it.
	 */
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
	 * Same field as isOpenImage and setOpenImage above.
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
	public void setCHILD_IMG(String cHILD_IMG) {
		CHILD_IMG = cHILD_IMG;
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
	public int getCommentCount() {
		return CommentCount;
	}
	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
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
	/**
	 * Fields from here to the end back accessors declared above. They share the same defaults and
	 * serialization as the earlier fields.
	 */
	private float ExpertPrice;
    private int IsTop;
    private int IsDelete;

    private int CreateUser;
    private String CreateTime;
    private String ModificationUser;
    /**
     * ModificationDate is a long, as it holds a 12-digit date, while CreateTime in this class is a
     * String.
     */
    private long ModificationDate;
    /**
     * ConsultationStatus and ConsultationType are bare ints. The class defines no constants for
     * their values, so callers must agree on them.
     */
    private int ConsultationStatus;
    private String OrderID;
    private String Image1;
    private String Image2;
    private String Image3;
    /**
     * VoiceTime is a plain int; the code fixes no unit for it.
     */
    private int VoiceTime;

    private String NickName;
    private String CHILD_IMG;
    private int ConsultationType;
    private int IsFree;
    private int IsListen;

    private String DoctorImageUrl;
    private String DoctorName;


    private String Domain;
    private String Introduce;
    private int CommentCount;
    private int PraiseCount;
    /**
     * isPraise starts lowercase unlike its neighbours, yet its accessors are getIsPraise and
     * setIsPraise, and it is an int rather than a boolean.
     */
    private int isPraise;

}
