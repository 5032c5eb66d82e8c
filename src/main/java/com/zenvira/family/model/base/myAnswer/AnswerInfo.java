/*
 * Serializable, mutable record of one consultation entry, combining the question text, the expert,
 * pricing, media attachments and status flags. Every field is reached only through its own getter
 * and setter, none of which validates or derives anything, so the object holds exactly what was
 * last assigned. Content is spread over several parallel fields, with type marking which form
 * applies, so a reader must pick the fields that match it.
 */
package com.zenvira.family.model.base.myAnswer;

import java.io.Serializable;

public class AnswerInfo implements Serializable {
	private String ConsultationContent;
	/**
	 * Defaults to 0 when unset, so an unset status reads the same as a status of 0.
	 */
	private int ConsultationStatus;
	private String DoctorName;
	/**
	 * Held as a float, so prices carry binary rounding error; do not compare them for exact
	 * equality.
	 */
	private float ExpertPrice;
	private int Expert_ID;
	private int HearCount;
	private String ImageUrl;
	private String Introduce;
	/**
	 * Accessed as isOpenImage/setOpenImage, so bean tools see the property as openImage, not
	 * IsOpenImage.
	 */
	private boolean IsOpenImage;
	private int IsTop;
	private int RowID;
	private int TraceID;
	private int User_ID;
	private String UserName;
	private String VoiceUrl;
	private String CreateTime;
	/**
	 * Six fixed image slots rather than a list; unused slots stay null and each must be checked
	 * separately.
	 */
	private String Image1;
	private String Image2;
	private String Image3;
	private String Image4;
	private String Image5;
	private String Image6;
	private String WordContent;
	/**
	 * Kept as a String here, whereas QuestionInfo stores the same-named value as an int.
	 */
	private String VoiceTime;
	/**
	 * Its accessors getCHILD_IMG/setCHILD_IMG keep the property name CHILD_IMG under JavaBeans
	 * naming, since its first two letters are capitals.
	 */
	private String CHILD_IMG;
	/**
	 * Plain int flag; 0 is also the default when it is never set.
	 */
	private int IsRefund;
	private String maincontent;
	/**
	 * Separate from type below; both are plain ints and nothing here keeps them consistent with
	 * each other.
	 */
	private int Type_content;
	//0 语音 1 图文 2文字
	private int type;
	private int uuid;
	
	public int getUuid() {
		return uuid;
	}
	public void setUuid(int uuid) {
		this.uuid = uuid;
	}
	public int getType_content() {
		return Type_content;
	}
	public void setType_content(int type_content) {
		Type_content = type_content;
	}
	public String getMaincontent() {
		return maincontent;
	}
	public void setMaincontent(String maincontent) {
		this.maincontent = maincontent;
	}
	public int getIsRefund() {
		return IsRefund;
	}
	public void setIsRefund(int isRefund) {
		IsRefund = isRefund;
	}
	public String getCHILD_IMG() {
		return CHILD_IMG;
	}
	public void setCHILD_IMG(String cHILD_IMG) {
		CHILD_IMG = cHILD_IMG;
	}
	public String getWordContent() {
		return WordContent;
	}
	public void setWordContent(String wordContent) {
		WordContent = wordContent;
	}
	public String getVoiceTime() {
		return VoiceTime;
	}
	public void setVoiceTime(String voiceTime) {
		VoiceTime = voiceTime;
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
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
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
	public float getExpertPrice() {
		return ExpertPrice;
	}
	public void setExpertPrice(float expertPrice) {
		ExpertPrice = expertPrice;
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
	/**
	 * Underscore names such as User_ID map to bean properties like user_ID, which any name-based
	 * binding must match.
	 */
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
	public int getRowID() {
		return RowID;
	}
	public void setRowID(int rowID) {
		RowID = rowID;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getTraceID() {
		return TraceID;
	}
	public void setTraceID(int traceID) {
		TraceID = traceID;
	}
	  
}
