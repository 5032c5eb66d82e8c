/*
 * Holds one order identifier string, set and read through a plain getter and setter.
 */
package com.zenvira.family.model;

public class InsertBasePayOrderInfo {

    private String OrderID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }
}
