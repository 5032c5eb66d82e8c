/*
 * Serializable record of a single message inside a dialog, keyed by RowID and DialogID. It carries
 * sender and receiver ids, nicknames and images, separate send and receive status codes, the
 * content, and creation and modification times as longs. Each field has a plain getter and most
 * have a void setter; nothing is validated or derived.
 */
package com.zenvira.family.model.impl.news;

import java.io.Serializable;

public class TalkInfo3 implements Serializable{

	/**
	 * Type and Params have getters but no setters, so none of this class's methods assign them;
	 * they keep 0 and null unless they are filled some other way.
	 */
	private int Type;
	private String Params;
	private int RowID;
	private int uuid;
	private int DialogID;
	private int SendUserID;
	private int ReceiveUserID;
	/**
	 * Send and receive status are tracked in two independent int fields, and the class does not
	 * tie one to the other.
	 */
	private int SendStatus;
	private String Content;
	private int ReceiveStatus;
	/**
	 * Both timestamps are longs here, whereas TalkInfo2 keeps CreateDate as a String.
	 */
	private long CreateDate;
	private long ModifyDate;
	private String SendNickName;
	private String SendUserImg;
	private String ReceiveNickName;
	private String ReceiveUserImg;
	public int getType() {
		return Type;
	}
	public String getParams() {
		return Params;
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
	public int getDialogID() {
		return DialogID;
	}
	public void setDialogID(int dialogID) {
		DialogID = dialogID;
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
	public int getSendStatus() {
		return SendStatus;
	}
	public void setSendStatus(int sendStatus) {
		SendStatus = sendStatus;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public int getReceiveStatus() {
		return ReceiveStatus;
	}
	public void setReceiveStatus(int receiveStatus) {
		ReceiveStatus = receiveStatus;
	}
	public long getCreateDate() {
		return CreateDate;
	}
	public void setCreateDate(long createDate) {
		CreateDate = createDate;
	}
	public long getModifyDate() {
		return ModifyDate;
	}
	public void setModifyDate(long modifyDate) {
		ModifyDate = modifyDate;
	}
	public String getSendNickName() {
		return SendNickName;
	}
	public void setSendNickName(String sendNickName) {
		SendNickName = sendNickName;
	}
	public String getSendUserImg() {
		return SendUserImg;
	}
	public void setSendUserImg(String sendUserImg) {
		SendUserImg = sendUserImg;
	}
	public String getReceiveNickName() {
		return ReceiveNickName;
	}
	public void setReceiveNickName(String receiveNickName) {
		ReceiveNickName = receiveNickName;
	}
	public String getReceiveUserImg() {
		return ReceiveUserImg;
	}
	public void setReceiveUserImg(String receiveUserImg) {
		ReceiveUserImg = receiveUserImg;
	}

}
