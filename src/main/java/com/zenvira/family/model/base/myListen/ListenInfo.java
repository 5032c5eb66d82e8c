/*
 * Serializable record for one listenable consultation answer, with a doctor, the asking user, up
 * to six image slots, a voice clip and counters; it holds data through plain getters and setters
 * and has no other logic.
 */
package com.zenvira.family.model.base.myListen;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field or method changes it, and instances serialized before the change will fail to
 * deserialize.
 */
public class ListenInfo implements Serializable {

    /**
     * Starts false; its accessors are isOpenImage and setOpenImage, not getIsOpenImage, which
     * matters to tools that pair accessors by name.
     */
    private boolean IsOpenImage;
	/**
	 * Primitive fields default to 0 and String fields to null, so an int of 0 cannot tell a
	 * missing value from a real zero.
	 */
	private int RowID;
	private int ListenID;
	private String CreateTime;
	private String Introduce;
	private String DoctorName;
	private int Type_content;
	private int IsTop;
	/**
	 * Kept as a float, so prices carry binary rounding; any exact money arithmetic needs
	 * converting first.
	 */
	private float ExpertPrice;
	private int ConsultationStatus;
	private int HearCount;
	private String VoiceUrl;
	private String ConsultationContent;
	private int Expert_ID;
	/**
	 * The only lower-case identifier field besides isPraise; accessors are getUuid and setUuid.
	 */
	private int uuid;
	private int ConsultationID;
	private String NickName;
	private String UserImg;
	private int PraiseCount;
	/**
	 * Held as an int rather than a boolean, so callers compare numbers; its getter is getIsPraise.
	 */
	private int isPraise;
	private int User_ID;
	/**
	 * Image1 and ImageUrl are separate fields with separate accessors; setting one does not change
	 * the other.
	 */
	private String Image1;
	private String ImageUrl;

	/**
	 * Whole-number length of the voice clip; the unit is not fixed anywhere here.
	 */
	private int VoiceTime;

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
	 * Image2 to Image6 are declared after some of their accessors, which Java allows; with Image1
	 * they give six independent image slots.
	 */
	private String Image2;
	private String Image3;
	private String Image4;
	private String Image5;
	private String Image6;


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
	 * 主诉文字内容
	 */
	private String Maincontent;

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

	public int getVoiceTime() {
		return VoiceTime;
	}

	public void setVoiceTime(int voiceTime) {
		VoiceTime = voiceTime;
	}

	/**
	 * Declared after its accessors; it is stored separately from Maincontent and
	 * ConsultationContent.
	 */
	private String WordContent;

	public boolean isOpenImage() {
		return IsOpenImage;
	}

	public void setOpenImage(boolean openImage) {
		IsOpenImage = openImage;
	}

	public String getImage1() {
		return Image1;
	}

	public void setImage1(String image1) {
		Image1 = image1;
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

	public int getListenID() {
		return ListenID;
	}

	public void setListenID(int listenID) {
		ListenID = listenID;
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

	public int getExpert_ID() {
		return Expert_ID;
	}

	public void setExpert_ID(int expert_ID) {
		Expert_ID = expert_ID;
	}

	public int getUuid() {
		return uuid;
	}

	public void setUuid(int uuid) {
		this.uuid = uuid;
	}

	public int getConsultationID() {
		return ConsultationID;
	}

	public void setConsultationID(int consultationID) {
		ConsultationID = consultationID;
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

	public int getUser_ID() {
		return User_ID;
	}

	public void setUser_ID(int user_ID) {
		User_ID = user_ID;
	}

	
}
