/*
 * Adapts one package record, whose fields follow the service's key spellings such as Package_Name,
 * to the Combo interface used for payment. The setters fill it, and the Combo getters turn its int
 * id and price into strings. The sub-item list is handed out as stored. The class is Serializable,
 * and the ComboSubItemImpl elements of that list are also declared Serializable.
 */
package com.zenvira.family.model.impl.familyDoctor;

import com.zenvira.family.model.base.pay.Combo;
import com.zenvira.family.model.impl.myCombo.ComboSubItemImpl;

import java.io.Serializable;
import java.util.List;

/**
 * 套餐
 *
 */
public class ComboItem implements Combo, Serializable{

	private int id;
	private String Package_Name;
	private int Package_Price;
	private List<ComboSubItemImpl> Base_PackageInfo;

	public ComboItem() {
	}

	public ComboItem(int id, String package_Name, int package_Price, List<ComboSubItemImpl> base_PackageInfo) {
		super();
		this.id = id;
		Package_Name = package_Name;
		Package_Price = package_Price;
		Base_PackageInfo = base_PackageInfo;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPackage_Name(String package_Name) {
		Package_Name = package_Name;
	}

	public void setPackage_Price(int package_Price) {
		Package_Price = package_Price;
	}

	public void setBase_PackageInfo(List<ComboSubItemImpl> base_PackageInfo) {
		Base_PackageInfo = base_PackageInfo;
	}

	@Override
	public String getComboId() {
		// Appending an empty string gives the int's decimal text, so an id of 42 becomes "42".
		return id + "";
	}

	@Override
	public String getComboName() {
		return Package_Name;
	}

	@Override
	public String getComboType() {
		return null;
	}

	@Override
	public String getComboValue() {
		return Package_Price + "";
	}

	@Override
	public String getComboCount() {
		return null;
	}

	@Override
	public float getTotalValue() {
		// Returns 0 whatever Package_Price holds; the price reaches callers only as text through
		// getComboValue.
		return 0;
	}

	public List<ComboSubItemImpl> getComboSubItemList(){
		return Base_PackageInfo;
	}
}
