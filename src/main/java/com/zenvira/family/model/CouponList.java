/*
 * Holds one coupon entry: couponID, an int Money amount, a description, a CouponType code and an
 * IsClaim flag. Each setter stores its argument unchanged.
 */
package com.zenvira.family.model;

public class CouponList {

    private int couponID;
    /**
     * Money is an int, so any fractional amount cannot be held here, unlike the double total in
     * ConsumptionInfo.
     */
    private int Money;
    private String Describe;
    /**
     * CouponType and IsClaim are int codes with no named constants in this class, and a new
     * instance reads 0 for both.
     */
    private int CouponType;
    private int IsClaim;

    public int getCouponID() {
        return couponID;
    }

    public void setCouponID(int couponID) {
        this.couponID = couponID;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int Money) {
        this.Money = Money;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String Describe) {
        this.Describe = Describe;
    }

    public int getCouponType() {
        return CouponType;
    }

    public void setCouponType(int CouponType) {
        this.CouponType = CouponType;
    }

    public int getIsClaim() {
        return IsClaim;
    }

    public void setIsClaim(int IsClaim) {
        this.IsClaim = IsClaim;
    }
}
