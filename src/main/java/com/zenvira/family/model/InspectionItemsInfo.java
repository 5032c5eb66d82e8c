package com.zenvira.family.model;

import java.io.Serializable;

/**
 * One inspection item of QueryInspectionItems: its id and its name (ym).
 */
public class InspectionItemsInfo implements Serializable {

	private int id;
	private String ym;

	public int getId() {
		return id;
	}

	public String getYm() {
		return ym;
	}
}
