/*
 * Wraps one package detail text as a Serializable ComboSubItem, so the package lists holding these
 * elements can be serialized.
 */
package com.zenvira.family.model.impl.myCombo;

import com.zenvira.family.model.base.myCombo.ComboSubItem;

import java.io.Serializable;

public class ComboSubItemImpl implements ComboSubItem, Serializable{

	private String PackageInfo;

	@Override
	public String getSubInfo() {
		return PackageInfo;
	}

}
