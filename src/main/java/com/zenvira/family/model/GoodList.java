/*
 * Holds one goods entry with the same ten fields and accessors as GoodsDetails.GoodsBean; each
 * getter returns its field and each setter stores its argument unchanged. Unlike that bean, it
 * does not implement Serializable, so writing it through ObjectOutputStream fails with
 * NotSerializableException.
 */
package com.zenvira.family.model;

/**
 * 商品列表
 *
 */

public class GoodList {

    private int ID;//商品主键
    private String NAME;//商品名称
    private String MAIN_PIC;//商品主图
    private String DESCRIPTION;//商品简述
    private String DES_PIC;//详情轮播图
    private String CONTENT;//详情富文本
    /**
     * STATE is stored as given; no code here gives meaning to its values or limits their range.
     */
    private int STATE;//状态
    /**
     * PRICE is a float: whole amounts up to 16,777,216 are exact, but a fraction such as 0.1 is
     * kept only as its nearest float value.
     */
    private float PRICE;//价格
    private String CREATE_ADMIN;//操作管理员
    private String CREATE_TIME;//操作时间

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getMAIN_PIC() {
        return MAIN_PIC;
    }

    public void setMAIN_PIC(String MAIN_PIC) {
        this.MAIN_PIC = MAIN_PIC;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getDES_PIC() {
        return DES_PIC;
    }

    public void setDES_PIC(String DES_PIC) {
        this.DES_PIC = DES_PIC;
    }

    public String getCONTENT() {
        return CONTENT;
    }

    public void setCONTENT(String CONTENT) {
        this.CONTENT = CONTENT;
    }

    public int getSTATE() {
        return STATE;
    }

    public void setSTATE(int STATE) {
        this.STATE = STATE;
    }

    public float getPRICE() {
        return PRICE;
    }

    public void setPRICE(float PRICE) {
        this.PRICE = PRICE;
    }

    public String getCREATE_ADMIN() {
        return CREATE_ADMIN;
    }

    public void setCREATE_ADMIN(String CREATE_ADMIN) {
        this.CREATE_ADMIN = CREATE_ADMIN;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }
}
