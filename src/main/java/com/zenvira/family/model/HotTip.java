/*
 * Holds one hot-tip record: a status flag, doctor and user names, consultation text, voice values,
 * price, audit fields and six image slots, each a field behind a plain getter and setter. Many
 * fields share names with HomeSearchInfo but not always types or spelling. CreateUser is a String
 * here and an int there, and the user id is User_ID here but UserID there, so copying between the
 * two needs per-field care. Fields are declared in several blocks between the accessors, which
 * Java allows.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * 热门专家
 */
public class HotTip  implements Serializable{
	/**
	 * Set to false explicitly, the same as the default. It is not transient, so its current value
	 * is written with the other fields on serialization.
	 */
	private boolean status = false;

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
	
	
	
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
	 * Type and type_content are separate ints; setting one leaves the other unchanged.
	 */
	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getWordContent() {
		return WordContent;
	}

	public void setWordContent(String wordContent) {
		WordContent = wordContent;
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

	public String getUserImg() {
		return UserImg;
	}

	public void setUserImg(String userImg) {
		UserImg = userImg;
	}

	public String getNickName() {
		return NickName;
	}

	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public int getIsFree() {
		return IsFree;
	}

	public void setIsFree(int isFree) {
		IsFree = isFree;
	}

	/**
	 * isOpenImage/setOpenImage and isIsOpenImage/setIsOpenImage both read and write the single
	 * IsOpenImage field. Bean tools see them as two properties, openImage and isOpenImage.
	 */
	public boolean isOpenImage() {
		return IsOpenImage;
	}

	public void setOpenImage(boolean isOpenImage) {
		IsOpenImage = isOpenImage;
	}

	public int getIsListen() {
		return IsListen;
	}

	public void setIsListen(int isListen) {
		IsListen = isListen;
	}

	/**
	 * The accessors keep the field's mixed case, so bean tools see a property named uuiD.
	 */
	public int getUuiD() {
		return uuiD;
	}

	public void setUuiD(int uuiD) {
		this.uuiD = uuiD;
	}

	private String UserImg;
	/**
	 * User_ID and Expert_ID are independent ints, 0 when unset.
	 */
	private int User_ID;
	private int Expert_ID;
	private String ConsultationContent;
	private String VoiceUrl;
	private int HearCount;
	private int type_content;
	private String maincontent;
	
	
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
	 * ExpertPrice is a float, so prices such as 0.1 are stored approximately; avoid exact equality
	 * checks on it.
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

	private int ConsultationStatus;
	private float ExpertPrice;
	private int IsTop;
	private String CreateUser;
	private String CreateTime;
	/**
	 * ImageUrl is a separate string from UserImg and the six numbered images; setting one leaves
	 * the others untouched.
	 */
	private String ImageUrl;
	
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
	/**
	 * The six image slots are fixed fields, not a list; callers check each for null.
	 */
	private String Image1;
	private String Image2;
	private String Image3;
	private String Image4;
	private String Image5;
	private String Image6;
	private int Type;
	private String WordContent;
	private int CommentCount;
	/**
	 * VoiceTime is a bare int with no unit fixed by this class.
	 */
	private int VoiceTime;
	private int PraiseCount;
	private int IsFree;
	private int IsListen;
	/**
	 * isPraise, IsFree and IsListen are flags kept as ints, so their setters accept any value, not
	 * only 0 and 1.
	 */
	private int isPraise;
	private int uuiD;
	private boolean IsOpenImage;
	private String DoctorName;
	private String DoctorTitle;
	private String NickName;
}
