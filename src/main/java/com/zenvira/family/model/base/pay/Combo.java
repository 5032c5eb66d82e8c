/*
 * Read-only view of a purchasable package: id, name, type, count and value as text, plus a numeric
 * total.
 */
package com.zenvira.family.model.base.pay;

public interface Combo {

	String getComboId();
	
	float getTotalValue();
	
	String getComboName();

	String getComboType();

	String getComboCount();

	String getComboValue();
	
}
