/*
 * Serializable holder for nine values, a float price, two int flags and six strings, each with a
 * plain getter and setter.
 */
package com.zenvira.family.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; changing any
 * field alters it and breaks reading earlier serialized copies.
 */
public class MyServicelistInfo implements Serializable {

    private float price;//价格
    /**
     * isbuy and ischaoshi are ints, so values outside the codes noted here pass through without
     * any check.
     */
    private int isbuy;//购买状态   0-未购买  1-已购买
    private int ischaoshi;//是否超时
    private String title;
    private String topimg;

    /**
     * The upper-case fields below keep their exact names in their accessors, such as getUSER_NAME,
     * unlike the camel-case style of the fields above.
     */
    private String USER_NAME;
    private String USER_PHONE;
    private String ORDER_NO;
    private String CREATE_TIME;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getIsbuy() {
        return isbuy;
    }

    public void setIsbuy(int isbuy) {
        this.isbuy = isbuy;
    }

    public int getIschaoshi() {
        return ischaoshi;
    }

    public void setIschaoshi(int ischaoshi) {
        this.ischaoshi = ischaoshi;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopimg() {
        return topimg;
    }

    public void setTopimg(String topimg) {
        this.topimg = topimg;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public void setUSER_NAME(String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public String getUSER_PHONE() {
        return USER_PHONE;
    }

    public void setUSER_PHONE(String USER_PHONE) {
        this.USER_PHONE = USER_PHONE;
    }

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }
}
