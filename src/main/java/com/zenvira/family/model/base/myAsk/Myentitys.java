/*
 * Mutable pair of an integer status and a message string, defaulting to 0 and null.
 */
package com.zenvira.family.model.base.myAsk;

public class Myentitys {

	private int Status;
	private String Message;
	public int getStatus() {
		return Status;
	}
	public void setStatus(int status) {
		Status = status;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	
	
	
}
