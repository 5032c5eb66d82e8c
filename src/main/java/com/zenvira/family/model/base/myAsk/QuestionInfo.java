/*
 * Serializable, mutable record of one consultation question together with the user's nickname and
 * image, praise counts, the expert and price, media attachments and status flags. Each field has
 * its own getter and setter that only read or write it, so the object holds exactly what was last
 * assigned. It mirrors AnswerInfo closely, but VoiceTime is an int here, there is no type or
 * refund field, and the uuid accessors are named getUuiD and setUuiD.
 */
package com.zenvira.family.model.base.myAsk;

import java.io.Serializable;

public class QuestionInfo implements Serializable {


	/**
	 * Defaults to 0 until set.
	 */
	private int PraiseCount;
	/**
	 * An int rather than a boolean, with its getter named getIsPraise, so bean tools see the
	 * property as isPraise.
	 */
	private int isPraise;
	private String ConsultationContent;
	private int ConsultationStatus;
	private String CreateTime;
	private String CreateUser;
	private String DoctorName;
	/**
	 * Stored as a float, while setExpertPrice takes an int that widens on assignment, e.g. 30
	 * becomes 30.0f.
	 */
	private float ExpertPrice;
	private int Expert_ID;
	private int HearCount;
	private String ImageUrl;
	private String Introduce;
	/**
	 * Exposed as isOpenImage/setOpenImage, so the bean property is openImage rather than
	 * IsOpenImage.
	 */
	private boolean IsOpenImage;
	private int IsTop;
	private int RowID;
	/**
	 * Underscore names like User_ID and Expert_ID become bean properties user_ID and expert_ID.
	 */
	private int User_ID;

	private String VoiceUrl;
	/**
	 * Six fixed image slots, not a list; unset slots stay null, so each must be checked on its
	 * own.
	 */
	private String Image1;
	private String Image2;
	private String Image3;
	private String Image4;
	private String Image5;
	private String Image6;
	/**
	 * An int here, defaulting to 0 when unset; AnswerInfo keeps the same-named value as a String.
	 */
	private int VoiceTime;
	private String WordContent;
	private String Maincontent;
	/**
	 * Plain int with no check tying it to the content fields; 0 is also its unset default.
	 */
	private int Type_content;

	/**
	 * Reached through getUuiD and setUuiD, so the bean property name is uuiD, not uuid.
	 */
	private int uuid;

	private String NickName;
	private String UserImg;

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
	public int getType_content() {
		return Type_content;
	}
	public void setType_content(int type_content) {
		Type_content = type_content;
	}
	public String getMaincontent() {
		return Maincontent;
	}
	public void setMaincontent(String maincontent) {
		Maincontent = maincontent;
	}
	public String getWordContent() {
		return WordContent;
	}
	public void setWordContent(String wordContent) {
		WordContent = wordContent;
	}
	public float getExpertPrice() {
		return ExpertPrice;
	}
	public void setExpertPrice(int expertPrice) {
		ExpertPrice = expertPrice;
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
	public int getRowID() {
		return RowID;
	}
	public void setRowID(int rowID) {
		RowID = rowID;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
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
	public String getIntroduce() {
		return Introduce;
	}
	public void setIntroduce(String introduce) {
		Introduce = introduce;
	}
	public String getDoctorName() {
		return DoctorName;
	}
	public void setDoctorName(String doctorName) {
		DoctorName = doctorName;
	}
	public int getIsTop() {
		return IsTop;
	}
	public void setIsTop(int isTop) {
		IsTop = isTop;
	}
	
	public int getConsultationStatus() {
		return ConsultationStatus;
	}
	public void setConsultationStatus(int consultationStatus) {
		ConsultationStatus = consultationStatus;
	}
	public int getHearCount() {
		return HearCount;
	}
	public void setHearCount(int hearCount) {
		HearCount = hearCount;
	}
	public String getVoiceUrl() {
		return VoiceUrl;
	}
	public void setVoiceUrl(String voiceUrl) {
		VoiceUrl = voiceUrl;
	}
	public String getConsultationContent() {
		return ConsultationContent;
	}
	public void setConsultationContent(String consultationContent) {
		ConsultationContent = consultationContent;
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
	public int getUuiD() {
		return uuid;
	}
	public void setUuiD(int uuid) {
		this.uuid = uuid;
	}

}
