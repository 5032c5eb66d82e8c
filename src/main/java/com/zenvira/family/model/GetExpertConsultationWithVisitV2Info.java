/*
 * Carries a consultation together with the answering doctor's profile (introduction, title,
 * hospital, department, domain and name), the asker's nickname and avatar, a tag string and praise
 * figures. It repeats most fields of the consultation trace record, but neither class extends the
 * other, so turning one into the other means copying each field by hand; this one also has no
 * RowID. Setters store their arguments without checks and getters return them unchanged.
 */
package com.zenvira.family.model;

public class GetExpertConsultationWithVisitV2Info {
	/**
	 * These int flags accept any int; nothing in the class ties them to 0 or 1, and they all read
	 * 0 until set.
	 */
	private int IsFree;
	private int IsListen;
	private int IsUrgent;
	private int uuiD;
	private int User_ID;
	private int Expert_ID;
	private String ConsultationContent;
	private String VoiceUrl;
	private int HearCount;
	private int ConsultationStatus;
	/**
	 * Held as a float with no rounding; a price of 0 cannot be told apart from a price never set,
	 * since both read back as 0.0.
	 */
	private float ExpertPrice;
	private String CreateUser;
	private String CreateTime;
	/**
	 * ImageUrl and Image1 to Image6 sit side by side with no rule linking them; setting one leaves
	 * the others as they were.
	 */
	private String ImageUrl;
	private int VoiceTime;
	private String WordContent;
	private boolean IsOpenImage;
	private int IsVacation;
	private String Image1;
	private String Image2;
	private String Image3;
	private String Image4;
	private String Image5;
	private String Image6;
	/**
	 * Introduce, DoctorTitle, HospitalName, DepartName, Domain and DoctorName make up the doctor
	 * profile; they start null, so display code must cope with a record whose profile part was
	 * never filled.
	 */
	private String Introduce;
	private String DoctorTitle;
	private String HospitalName;
	private String DepartName;
	private String Domain;
	private String DoctorName;
	private int type_content;
	private String maincontent;
	/**
	 * IsTop is an int with no range check, and nothing in this class orders records by it.
	 */
	private int IsTop;
	/**
	 * Tags is a single String, not a list; any splitting into separate tags is left to whoever
	 * reads the field.
	 */
	private String Tags;
	private String UserImg;
	/**
	 * PraiseCount and isPraise are separate fields and neither setter touches the other, so
	 * updating one without the other leaves them out of step.
	 */
	private int PraiseCount;
	private String NickName;
	/**
	 * OutTime is a plain int that this class neither computes nor compares.
	 */
	private int OutTime;
	private int isPraise;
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
	public String getDepartName() {
		return DepartName;
	}
	public void setDepartName(String departName) {
		DepartName = departName;
	}
	public String getDomain() {
		return Domain;
	}
	public void setDomain(String domain) {
		Domain = domain;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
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
	public String getMaincontent() {
		return maincontent;
	}
	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}
	public int getType_content() {
		return type_content;
	}
	public void setType_content(int type_content) {
		this.type_content = type_content;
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
	public int getVoiceTime() {
		return VoiceTime;
	}
	public void setVoiceTime(int voiceTime) {
		VoiceTime = voiceTime;
	}
	public String getWordContent() {
		return WordContent;
	}
	public void setWordContent(String wordContent) {
		WordContent = wordContent;
	}
	public String getIntroduce() {
		return Introduce;
	}
	public void setIntroduce(String introduce) {
		Introduce = introduce;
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
	/**
	 * A boolean accessor, so it uses the is prefix and is named isIsOpenImage rather than
	 * getIsOpenImage.
	 */
	public boolean isIsOpenImage() {
		return IsOpenImage;
	}
	public void setIsOpenImage(boolean isOpenImage) {
		IsOpenImage = isOpenImage;
	}
	public int getIsVacation() {
		return IsVacation;
	}
	public void setIsVacation(int isVacation) {
		IsVacation = isVacation;
	}
	public int getIsUrgent() {
		return IsUrgent;
	}
	public void setIsUrgent(int isUrgent) {
		IsUrgent = isUrgent;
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
	public int getOutTime() {
		return OutTime;
	}
	public void setOutTime(int outTime) {
		OutTime = outTime;
	}
	public String getTags() {
		return Tags;
	}
	public void setTags(String tags) {
		Tags = tags;
	}

}
