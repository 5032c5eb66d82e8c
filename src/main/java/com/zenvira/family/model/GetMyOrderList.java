/*
 * Holds one order's header values (id, order number, user id, total and paid amounts, state,
 * contact and time) and a list of line items. Each item is an ItemsBean with its own ids, price,
 * SKU, pictures, name, description and content. Both the outer and the nested class implement
 * Serializable, so an order can pass through Java serialization together with its items. Accessors
 * read and write fields directly.
 */
package com.zenvira.family.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or retyping a field changes it, and orders serialized before the change then fail to
 * load.
 */
public class GetMyOrderList implements Serializable {

	private int ID;
	private String ORDER_NO;
	private int USER_ID;
	/**
	 * TOTAL_PRICE and PAY_PRICE are set independently; nothing here computes one from the other or
	 * from the item prices.
	 */
	private float TOTAL_PRICE;
	private float PAY_PRICE;
	private int STATE;
	private String USER_CONTACT;
	private String Time;
	private List<ItemsBean> Items;

	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

	public String getORDER_NO() {
		return ORDER_NO;
	}

	public void setORDER_NO(String oRDER_NO) {
		ORDER_NO = oRDER_NO;
	}

	public int getUSER_ID() {
		return USER_ID;
	}

	public void setUSER_ID(int uSER_ID) {
		USER_ID = uSER_ID;
	}

	public float getTOTAL_PRICE() {
		return TOTAL_PRICE;
	}

	public void setTOTAL_PRICE(float tOTAL_PRICE) {
		TOTAL_PRICE = tOTAL_PRICE;
	}

	public float getPAY_PRICE() {
		return PAY_PRICE;
	}

	public void setPAY_PRICE(float pAY_PRICE) {
		PAY_PRICE = pAY_PRICE;
	}

	public int getSTATE() {
		return STATE;
	}

	public void setSTATE(int sTATE) {
		STATE = sTATE;
	}

	public String getUSER_CONTACT() {
		return USER_CONTACT;
	}

	public void setUSER_CONTACT(String uSER_CONTACT) {
		USER_CONTACT = uSER_CONTACT;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	/**
	 * Returns the stored list itself, so any change a caller makes to it alters this order's
	 * items; it is null until setItems runs.
	 */
	public List<ItemsBean> getItems() {
		return Items;
	}

	public void setItems(List<ItemsBean> items) {
		Items = items;
	}

	/**
	 * Declared static, so serializing an item carries no hidden reference to an enclosing order,
	 * and items can be built on their own.
	 */
	public static class ItemsBean implements Serializable {

		private int ID;
		private int ORDER_ID;
		private float PRICE;
		private int STOCK_ID;
		private int GOODS_ID;
		private String SKU_NO;
		private String MAIN_PIC;
		private String NAME;
		private String DESCRIPTION;
		private String DES_PIC;
		private String CONTENT;

		public int getID() {
			return ID;
		}

		public void setID(int iD) {
			ID = iD;
		}

		public int getORDER_ID() {
			return ORDER_ID;
		}

		public void setORDER_ID(int oRDER_ID) {
			ORDER_ID = oRDER_ID;
		}

		public float getPRICE() {
			return PRICE;
		}

		public void setPRICE(float pRICE) {
			PRICE = pRICE;
		}

		public int getSTOCK_ID() {
			return STOCK_ID;
		}

		public void setSTOCK_ID(int sTOCK_ID) {
			STOCK_ID = sTOCK_ID;
		}

		public int getGOODS_ID() {
			return GOODS_ID;
		}

		public void setGOODS_ID(int gOODS_ID) {
			GOODS_ID = gOODS_ID;
		}

		public String getSKU_NO() {
			return SKU_NO;
		}

		public void setSKU_NO(String sKU_NO) {
			SKU_NO = sKU_NO;
		}

		public String getMAIN_PIC() {
			return MAIN_PIC;
		}

		public void setMAIN_PIC(String mAIN_PIC) {
			MAIN_PIC = mAIN_PIC;
		}

		public String getNAME() {
			return NAME;
		}

		public void setNAME(String nAME) {
			NAME = nAME;
		}

		public String getDESCRIPTION() {
			return DESCRIPTION;
		}

		public void setDESCRIPTION(String dESCRIPTION) {
			DESCRIPTION = dESCRIPTION;
		}

		public String getDES_PIC() {
			return DES_PIC;
		}

		public void setDES_PIC(String dES_PIC) {
			DES_PIC = dES_PIC;
		}

		public String getCONTENT() {
			return CONTENT;
		}

		public void setCONTENT(String cONTENT) {
			CONTENT = cONTENT;
		}
	}
}
