package com.zenvira.family.model;

/**
 * 使用优惠券后的价格；Status 0 可用，-1 没有可用的优惠券
 */
public class CouponPrice {
    private float Price;
    private int Status;

    public float getPrice() {
        return Price;
    }

    public int getStatus() {
        return Status;
    }
}
