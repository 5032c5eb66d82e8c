/*
 * Summarises coupons as an int count and a double total. Both are stored as given and never
 * recomputed from any coupon list, so nothing here keeps them consistent.
 */
package com.zenvira.family.model;

public class ConsumptionInfo {

    private int CouponCount;
    private double CouponTotalMoney;

    public int getCouponCount() {
        return CouponCount;
    }

    public void setCouponCount(int couponCount) {
        CouponCount = couponCount;
    }

    public double getCouponTotalMoney() {
        return CouponTotalMoney;
    }

    public void setCouponTotalMoney(double couponTotalMoney) {
        CouponTotalMoney = couponTotalMoney;
    }
}
