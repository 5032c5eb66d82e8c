/*
 * Groups one goods record with its attribute rows and stock rows, each held in a static nested
 * bean. The outer object only holds references: getGoods, getAttributes and getStocks return the
 * same objects that were passed to the setters, so a caller that changes a returned list changes
 * this object too. All four classes implement Serializable, but writing the outer object also
 * requires the list instances to be serializable, as ArrayList is. Nothing links the rows to the
 * goods: GOODS_ID in each row is never compared with GoodsBean.ID.
 */
package com.zenvira.family.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情
 *
 */

public class GoodsDetails implements Serializable {

    private GoodsBean Goods;
    /**
     * This list is null until setAttributes runs, so code that iterates it needs a null check; an
     * empty list is accepted as well.
     */
    private List<AttributesBean> Attributes;
    /**
     * Like Attributes, this list is null until set; it may hold any number of stock rows, and
     * nothing stops two rows from sharing one SKU_NO.
     */
    private List<StocksBean> Stocks;

    public GoodsBean getGoods() {
        return Goods;
    }

    public void setGoods(GoodsBean Goods) {
        this.Goods = Goods;
    }

    public List<AttributesBean> getAttributes() {
        return Attributes;
    }

    public void setAttributes(List<AttributesBean> attributes) {
        Attributes = attributes;
    }

    public List<StocksBean> getStocks() {
        return Stocks;
    }

    public void setStocks(List<StocksBean> stocks) {
        Stocks = stocks;
    }

    /**
     * Because the class is nested as static, a GoodsBean holds no reference to a GoodsDetails, so
     * it can be built, stored and serialized on its own.
     */
    public static class GoodsBean implements Serializable{

        private int ID;//商品主键
        private String NAME;//商品名称
        private String MAIN_PIC;//商品主图
        private String DESCRIPTION;//商品描述，在首页展示
        private String DES_PIC;//商品介绍小图片
        private String CONTENT;//内容
        private int STATE;//状态
        /**
         * This price and StocksBean.PRICE are separate floats; the class never derives one from
         * the other, so the two can disagree.
         */
        private float PRICE;//价格
        private String CREATE_ADMIN;//创建的管理员名字
        private String CREATE_TIME;//创建时间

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

    public static class AttributesBean implements Serializable{
        /**
         * GOODS_ID : 1
         * ATTRIBUTE_ID : 2
         * NAME : 品牌
         * VALUE : far
         */

        private int GOODS_ID;//商品主键
        private int ATTRIBUTE_ID;//属性主键
        private String NAME;//属性名
        private String VALUE;//属性值名

        public int getGOODS_ID() {
            return GOODS_ID;
        }

        public void setGOODS_ID(int GOODS_ID) {
            this.GOODS_ID = GOODS_ID;
        }

        public int getATTRIBUTE_ID() {
            return ATTRIBUTE_ID;
        }

        public void setATTRIBUTE_ID(int ATTRIBUTE_ID) {
            this.ATTRIBUTE_ID = ATTRIBUTE_ID;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getVALUE() {
            return VALUE;
        }

        public void setVALUE(String VALUE) {
            this.VALUE = VALUE;
        }
    }

    public static class StocksBean implements Serializable{
        /**
         * ID : 9
         * SKU_NO : QTJ2431122
         * GOODS_ID : 4
         * AMOUNT : 10
         * PRICE : 2599.0
         */

        private int ID;//商品单位主键
        private String SKU_NO;//供应链编号
        private int GOODS_ID;//商品编号
        /**
         * AMOUNT is an int stored without checks, so zero or negative counts pass through
         * unchanged; the sample above holds 10.
         */
        private int AMOUNT;//商品数量
        /**
         * The sample price 2599.0 is a whole number below 16,777,216, so a float stores it
         * exactly; prices with cents may only be approximated.
         */
        private float PRICE;//商品价格

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getSKU_NO() {
            return SKU_NO;
        }

        public void setSKU_NO(String SKU_NO) {
            this.SKU_NO = SKU_NO;
        }

        public int getGOODS_ID() {
            return GOODS_ID;
        }

        public void setGOODS_ID(int GOODS_ID) {
            this.GOODS_ID = GOODS_ID;
        }

        public int getAMOUNT() {
            return AMOUNT;
        }

        public void setAMOUNT(int AMOUNT) {
            this.AMOUNT = AMOUNT;
        }

        public float getPRICE() {
            return PRICE;
        }

        public void setPRICE(float PRICE) {
            this.PRICE = PRICE;
        }
    }
}
