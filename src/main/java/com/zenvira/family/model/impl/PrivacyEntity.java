/*
 * Holds an id stored as a float and two int settings, message and privacy, with plain accessors.
 */
package com.zenvira.family.model.impl;

public class PrivacyEntity {
	/**
	 * As a float, integer ids above 2^24 lose precision, e.g. 16777217 reads back as 16777216.
	 */
	private float uuid;
	private int Message;
	private int Privacy;

	public float getUuid() {
		return uuid;
	}

	public void setUuid(float uuid) {
		this.uuid = uuid;
	}

	public int getMessage() {
		return Message;
	}

	public void setMessage(int message) {
		Message = message;
	}

	public int getPrivacy() {
		return Privacy;
	}

	public void setPrivacy(int privacy) {
		Privacy = privacy;
	}

}
