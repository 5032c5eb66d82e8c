/*
 * Nationality dictionary entry with an id and name; toString returns the name.
 */
package com.zenvira.family.model.impl;

public class National {

	private int ID;
	private String Dictionary_Name;

	public int getId() {
		return ID;
	}

	public String getNationalityName() {
		return Dictionary_Name;
	}

	@Override
	public String toString() {
		return Dictionary_Name;
	}
}
