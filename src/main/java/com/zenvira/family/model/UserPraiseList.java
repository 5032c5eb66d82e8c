/*
 * Holds one record for a praise or share list, putting user, share, paid voice consultation and
 * expert fields into a single bean. Every field is private and is reached only through a getter
 * and setter pair that stores or returns the value unchanged, with no validation. Until a setter
 * runs, int and float fields read 0, the boolean reads false and String fields read null, so
 * callers should treat 0 or null as not set.
 */
package com.zenvira.family.model;

public class UserPraiseList {
	private String Photo;
	private String Url; // 图片地址
	private String Title; // 标题
	private String PraiseTime; // 分享时间
	private int PraiseCount; //点赞数
	private int User_ID; // 用户ID
	/**
	 * IsFree uses codes 1 and 2, and the default 0 matches neither, so code that branches on it
	 * should handle an unset record on its own.
	 */
	private int IsFree; // 是否免费（1：免费；2：付费）
	private String VoiceUrl; //  语音所在地址

	/**
	 * IsListen uses the same 1/2 coding, and a fresh instance reads 0 here as well.
	 */
	private int IsListen; // 是否收听过（1：未收听；2：已收听）
	private int Expert_ID; // 专家ID
	private String ImageUrl; // 专家照片地址
	/**
	 * Price is a float, so a value such as 9.9 is held only approximately; format it for display
	 * instead of comparing it with ==.
	 */
	private float Price; // 咨询价格
	private String ConsultationContent; // 咨询内容
	/**
	 * VoiceTime counts whole seconds, so 150 means two minutes thirty seconds.
	 */
	private int VoiceTime; // 语音时长（秒数）
	private int HearCount; // 收听咨询的人数 /咨询次数
	private String CreateTime; // 专家上传咨询时间
	private int RowID;
	/**
	 * uuid is an int in this class but a String in WxLogin, so values can't be copied across
	 * without conversion.
	 */
	private int uuid;
	/**
	 * IsOpenImage is the only boolean field, and its getter is named isIsOpenImage, which
	 * JavaBeans introspection reads as a property called isOpenImage.
	 */
	private boolean IsOpenImage;
	/**
	 * Image1 to Image3 are three fixed slots rather than a list, so a record carries at most three
	 * images and unused slots stay null.
	 */
	private String Image1;
	private String Image2;
	private String Image3;
	private String UserImage;
	private String NickName;
	private String WordContent;
	/**
	 * setType accepts any int, including 0 and codes outside those listed.
	 */
	private int Type; // 分享类型 1：图片；2：文字+3.图片（推拿团队）
	private String DoctorName;
	private String Introduce;
	private int Clicks;
	private int CommentCount;
	private String From;
	public String getFrom() {
		return From;
	}
	public void setFrom(String from) {
		From = from;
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
	public String getUrl() {
		return Url;
	}
	public void setUrl(String url) {
		Url = url;
	}
	public String getPhoto() {
		return Photo;
	}
	public void setPhoto(String photo) {
		Photo = photo;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getPraiseTime() {
		return PraiseTime;
	}
	public void setPraiseTime(String praiseTime) {
		PraiseTime = praiseTime;
	}
	public int getPraiseCount() {
		return PraiseCount;
	}
	public void setPraiseCount(int praiseCount) {
		PraiseCount = praiseCount;
	}
	public int getUser_ID() {
		return User_ID;
	}
	public void setUser_ID(int user_ID) {
		User_ID = user_ID;
	}
	public int getIsFree() {
		return IsFree;
	}
	public void setIsFree(int isFree) {
		IsFree = isFree;
	}
	public String getVoiceUrl() {
		return VoiceUrl;
	}
	public void setVoiceUrl(String voiceUrl) {
		VoiceUrl = voiceUrl;
	}
	public int getIsListen() {
		return IsListen;
	}
	public void setIsListen(int isListen) {
		IsListen = isListen;
	}
	public int getExpert_ID() {
		return Expert_ID;
	}
	public void setExpert_ID(int expert_ID) {
		Expert_ID = expert_ID;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}
	public float getPrice() {
		return Price;
	}
	public void setPrice(float price) {
		Price = price;
	}
	public String getConsultationContent() {
		return ConsultationContent;
	}
	public void setConsultationContent(String consultationContent) {
		ConsultationContent = consultationContent;
	}
	public int getVoiceTime() {
		return VoiceTime;
	}
	public void setVoiceTime(int voiceTime) {
		VoiceTime = voiceTime;
	}
	public int getHearCount() {
		return HearCount;
	}
	public void setHearCount(int hearCount) {
		HearCount = hearCount;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public boolean isIsOpenImage() {
		return IsOpenImage;
	}
	public void setIsOpenImage(boolean isOpenImage) {
		IsOpenImage = isOpenImage;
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
	public String getUserImage() {
		return UserImage;
	}
	public void setUserImage(String userImage) {
		UserImage = userImage;
	}
	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}
	public String getWordContent() {
		return WordContent;
	}
	public void setWordContent(String wordContent) {
		WordContent = wordContent;
	}
	public int getType() {
		return Type;
	}
	public void setType(int type) {
		Type = type;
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
	public int getClicks() {
		return Clicks;
	}
	public void setClicks(int clicks) {
		Clicks = clicks;
	}
	public int getCommentCount() {
		return CommentCount;
	}
	public void setCommentCount(int commentCount) {
		CommentCount = commentCount;
	}


}
