/*
 * One expense line with a row id, remarks, a creation time and an amount.
 */
package com.zenvira.family.model.wallet;

public class Expensedetailentity {
	private int RowID;
	private String Remarks;
	private String CreateTime;
	/**
	 * The amount is kept as a String, so callers must parse it before any arithmetic; no
	 * formatting is applied here.
	 */
	private String Money;
	public int getRowID() {
		return RowID;
	}
	public void setRowID(int rowID) {
		RowID = rowID;
	}
	public String getRemarks() {
		return Remarks;
	}
	public void setRemarks(String remarks) {
		Remarks = remarks;
	}
	public String getCreateTime() {
		return CreateTime;
	}
	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}
	public String getMoney() {
		return Money;
	}
	public void setMoney(String money) {
		Money = money;
	}


}
