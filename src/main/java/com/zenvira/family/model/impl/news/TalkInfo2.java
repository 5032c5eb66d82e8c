/*
 * Serializable record for one message row in a conversation list: sender and receiver ids, the
 * message text, the sender's nickname, image and user type, a read marker and an unread count.
 * Setters return void, so unlike TalkInfo they cannot be chained, and no value is checked or
 * derived.
 */
package com.zenvira.family.model.impl.news;

import java.io.Serializable;

public class TalkInfo2 implements Serializable{
	public int getRowID() {
		return RowID;
	}
	public void setRowID(int rowID) {
		RowID = rowID;
	}
	public int getRow_number() {
		return row_number;
	}
	public void setRow_number(int row_number) {
		this.row_number = row_number;
	}
	public int getSendUserID() {
		return SendUserID;
	}
	public void setSendUserID(int sendUserID) {
		SendUserID = sendUserID;
	}
	public int getReceiveUserID() {
		return ReceiveUserID;
	}
	public void setReceiveUserID(int receiveUserID) {
		ReceiveUserID = receiveUserID;
	}
	public String getNewContent() {
		return NewContent;
	}
	public void setNewContent(String newContent) {
		NewContent = newContent;
	}

	public void setID(int ID){
		this.ID=ID;
	}
	public  int getID(){
		return ID;
	}

	/**
	 * The read state is kept as a String, not a boolean, and getIsRead returns it unchanged, so
	 * any test on it must compare the text.
	 */
	private String IsRead;
	private int ID;
	private int RowID ;//序号
	private int row_number;// 行号
	private int SendUserID;//发送id
	private int ReceiveUserID;//接收id
	private String NewContent;//新内容
	/**
	 * ModifyDate is a long while CreateDate below is a String, so the two dates need different
	 * handling when they are compared or shown.
	 */
	private long ModifyDate;//编辑日期
	private String CreateDate;//创建日期

	public long getModifyDate() {
		return ModifyDate;
	}
	public void setModifyDate(long modifyDate) {
		ModifyDate = modifyDate;
	}


	public String getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}


	public String getNickName() {
		return NickName;
	}
	public void setNickName(String nickName) {
		NickName = nickName;
	}

	public int getUnreadCount() {
		return UnreadCount;
	}
	public void setUnreadCount(int unreadCount) {
		UnreadCount = unreadCount;
	}

	private String NickName;//发送人用户
	private int UnreadCount;//未读数

	private int UserType;

	private String UserImg;


	public int getUserType() {
		return UserType;

	}
	public void setUserType(int userType) {
		UserType = userType;
	}


	public String getUserImg() {
		return UserImg;
	}
	public void setUserImg(String userImg) {
		UserImg = userImg;
	}


	public String getIsRead() {
		return IsRead;
	}
	public void setIsRead(String isRead) {
		IsRead = isRead;
	}

}
