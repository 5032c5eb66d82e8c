/*
 * Holds a withdrawal amount as a String, readable only through its getter.
 */
package com.zenvira.family.model.wallet;

public class Getmoneyentity {
	private String Money;//提现金额

	public String getMoney() {
		return Money;
	}

}
