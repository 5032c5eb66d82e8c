/*
 * Holds one consultation record as plain mutable state: the asker's id, nickname and avatar, the
 * expert's id, name and title, the question text, six image slots plus an image URL, a voice clip
 * with its length and play count, a price, and a set of int flags. Nothing here computes or checks
 * a value. Each setter stores its argument as given and each getter hands it back, so every rule
 * about which values are valid lives in the code that fills or reads the object.
 */
package com.zenvira.family.model;

public class GetExpertConsultationTraceList {

	/**
	 * Numeric fields start at 0 and text fields at null until a setter runs, so a freshly built
	 * instance reads 0 for every id and flag rather than showing them as missing.
	 */
	private int RowID;
	private String DoctorTitle;
	private int User_ID;
	private String UserImg;
	private String NickName;
	/**
	 * IsFree, IsListen, IsUrgent, IsVacation and isshow are plain ints, not booleans, so nothing
	 * limits them to 0 and 1; any int passed to their setters is kept.
	 */
	private int IsFree;
	private int IsListen;
	private int Expert_ID;
	private String DoctorName;
	private String ConsultationContent;
	/**
	 * The six image slots and ImageUrl are independent fields; setting one never clears, shifts or
	 * fills another, so callers decide which slots are in use.
	 */
	private String Image1;
	private String Image2;
	private String Image3;
	private String Image4;
	private String Image5;
	private String Image6;
	private String VoiceUrl;
	private int HearCount;
	private int ConsultationStatus;
	/**
	 * The price is held as a float and stored without rounding, so a caller that needs a fixed
	 * number of decimals when showing it must format it itself.
	 */
	private float ExpertPrice;
	private String CreateUser;
	/**
	 * CreateTime is kept as the raw String it was given; no parsing happens here, so ordering or
	 * comparing times needs a conversion outside this class.
	 */
	private String CreateTime;
	private String ImageUrl;
	private int VoiceTime;
	private int uuiD;
	/**
	 * The only boolean field in the class, so its accessor takes the is prefix and is named
	 * isIsOpenImage, while every int flag uses a get prefix.
	 */
	private boolean IsOpenImage;
	private int IsUrgent;
	private int IsVacation;
	private int isshow;
	private String maincontent;
	private int type_content;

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

	public int getIsshow() {
		return isshow;
	}

	public void setIsshow(int isshow) {
		this.isshow = isshow;
	}

	public int getIsVacation() {
		return IsVacation;
	}

	public void setIsVacation(int isVacation) {
		IsVacation = isVacation;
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

	/**
	 * Declared among the methods rather than with the other fields; its getter and setter behave
	 * exactly like the rest.
	 */
	private String WordContent;

	public String getWordContent() {
		return WordContent;
	}

	public void setWordContent(String wordContent) {
		WordContent = wordContent;
	}

	public int getRowID() {
		return RowID;
	}

	public void setRowID(int rowID) {
		RowID = rowID;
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

	public float getExpertPrice() {
		return ExpertPrice;
	}

	public void setExpertPrice(float expertPrice) {
		ExpertPrice = expertPrice;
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

	public boolean isIsOpenImage() {
		return IsOpenImage;
	}

	public void setIsOpenImage(boolean isOpenImage) {
		IsOpenImage = isOpenImage;
	}

	public int getIsUrgent() {
		return IsUrgent;
	}

	public void setIsUrgent(int isUrgent) {
		IsUrgent = isUrgent;
	}
}
