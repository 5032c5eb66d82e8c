/*
 * Holds eight values, seven ints and one string, each behind a plain getter and setter; the doc
 * comment lists seven of the keys with sample values.
 */
package com.zenvira.family.model;

public class MyCouponList {

    /**
     * ClaimID : id
     * UserID : xx
     * CouponID : xx
     * Money : xx
     * Describe : xx
     * CouponType :
     * ClaimStatus :
     */
    private int ClaimID;
    private int UserID;
    private int CouponID;
    /**
     * Money is an int, so only whole amounts fit; a fractional amount such as 9.5 cannot be stored
     * in this field.
     */
    private int Money;
    private String Describe;
    private int CouponType;
    private int ClaimStatus;
    /**
     * CreateTime is also an int, unlike the string times in the other classes here, so it holds a
     * number and reads as 0 when unset.
     */
    private int CreateTime;

    public int getClaimID() {
        return ClaimID;
    }

    public void setClaimID(int ClaimID) {
        this.ClaimID = ClaimID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public int getCouponID() {
        return CouponID;
    }

    public void setCouponID(int CouponID) {
        this.CouponID = CouponID;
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

    public int getClaimStatus() {
        return ClaimStatus;
    }

    public void setClaimStatus(int ClaimStatus) {
        this.ClaimStatus = ClaimStatus;
    }

    public int getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(int createTime) {
        CreateTime = createTime;
    }
}
