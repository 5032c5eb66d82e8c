/*
 * Holds one doctor record as a plain bean. Each private field has a getter and setter that store
 * or return the value unchanged, with no checks and no derived values. Until a setter runs, every
 * numeric field is 0 and every String is null. Implementing Serializable lets an instance go
 * through standard Java serialization, and this works without extra code because every field is a
 * primitive or a String. Accessor names copy the capitalised field names, so getIsBand reads
 * IsBand and getCanConsumeCount reads CanConsumeCount.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class GetNewExpertDoctorInfo implements Serializable {
    /**
     * ID, ConsultCount, CanConsumeCount and HearCount are plain ints. The setters accept any
     * value, including negatives, so any range rule has to be enforced by the caller.
     */
    private int ID;
    private String DoctorName;
    private String ImageUrl;
    private String DoctorTitle;
    private String HospitalName;
    private String DepartName;
    private String Domain;
    private String Tags;
    private String Introduce;
    /**
     * Price and RapidlyPrice are floats, so decimal amounts are stored approximately. For example,
     * 19.9f widened to double prints as 19.899999618530273, so round before showing or comparing
     * amounts.
     */
    private float Price;
    private int ConsultCount;
    private String Notice;
    private int CanConsumeCount;

    /**
     * IsBand, IsRapidly and IsVacation are ints rather than booleans, and the class gives no
     * meaning to their values. Any int, including the default 0, passes through the setter and
     * getter as is.
     */
    public int getIsBand() {
        return IsBand;
    }

    public void setIsBand(int isBand) {
        IsBand = isBand;
    }

    /**
     * Java field order does not affect access, so declaring IsBand after its accessors changes
     * nothing at runtime.
     */
    private int IsBand;

    public int getIsRapidly() {
        return IsRapidly;
    }

    public void setIsRapidly(int isRapidly) {
        IsRapidly = isRapidly;
    }

    private int IsRapidly;
    /**
     * RapidlyPrice is a separate float from Price. Setting one never changes the other.
     */
    private float RapidlyPrice;

    public float getRapidlyPrice() {
        return RapidlyPrice;
    }

    public void setRapidlyPrice(float rapidlyPrice) {
        RapidlyPrice = rapidlyPrice;
    }


    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public int getConsultCount() {
        return ConsultCount;
    }

    public void setConsultCount(int consultCount) {
        ConsultCount = consultCount;
    }

    private int HearCount;
    /**
     * IsVacation, like HearCount above it, stays 0 until its setter is called.
     */
    private int IsVacation;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public String getDoctorTitle() {
        return DoctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        DoctorTitle = doctorTitle;
    }

    public int getHearCount() {
        return HearCount;
    }

    public void setHearCount(int hearCount) {
        HearCount = hearCount;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public int getIsVacation() {
        return IsVacation;
    }

    public void setIsVacation(int isVacation) {
        IsVacation = isVacation;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }

    public int getCanConsumeCount() {
        return CanConsumeCount;
    }

    public void setCanConsumeCount(int canConsumeCount) {
        CanConsumeCount = canConsumeCount;
    }
}
