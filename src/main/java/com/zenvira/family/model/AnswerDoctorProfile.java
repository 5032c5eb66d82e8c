/*
 * Doctor profile record implementing the Doctor interface. The interface's getDoctorId is answered
 * from the DoctorID field. The other fields hold the doctor's hospital, counts, descriptive text
 * and status, and several of them can only be read from outside the class.
 */
package com.zenvira.family.model;

import com.zenvira.family.model.base.Doctor;

public class AnswerDoctorProfile implements Doctor {

    /**
     * Exposed through getDoctorId, the Doctor interface method; there is no setter for it here.
     */
    private int DoctorID;
    private String DoctorName;
    private String DoctorTitle;
    private int HOSPITAL_ID;

    private int ConsultCount;
    private int HearCount;
    /**
     * Spelled AnwerCount, and its accessors keep that spelling.
     */
    private int AnwerCount;
    private int AvgTime;

    private String HospitalName;

    private String Introduce;
    private String Domain;
    private String DepartName;
    private String Notice;

    private float Price;

    /**
     * IsDuty, Status and IsVacation are ints, not booleans.
     */
    private int IsDuty;

    private int Status;
    private int RowID;
    private int Sort;
    private int DayUseCouponCount;
    private int IsVacation;
    private String ImageUrl;

    public int getAvgTime() {
        return AvgTime;
    }

    public void setAvgTime(int avgTime) {
        AvgTime = avgTime;
    }

    public int getConsultCount() {
        return ConsultCount;
    }

    public void setConsultCount(int consultCount) {
        ConsultCount = consultCount;
    }


    public void setHearCount(int hearCount) {
        HearCount = hearCount;
    }

    public int getAnwerCount() {
        return AnwerCount;
    }

    public void setAnwerCount(int anwerCount) {
        AnwerCount = anwerCount;
    }

    public int getHOSPITAL_ID() {
        return HOSPITAL_ID;
    }

    public void setHOSPITAL_ID(int HOSPITAL_ID) {
        this.HOSPITAL_ID = HOSPITAL_ID;
    }

    public int getIsDuty() {
        return IsDuty;
    }

    public void setIsDuty(int isDuty) {
        IsDuty = isDuty;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String notice) {
        Notice = notice;
    }

    /**
     * Returns the stored DoctorID unchanged.
     */
    @Override
    public int getDoctorId() {
        return DoctorID;
    }

    public int getHearCount() {
        return HearCount;
    }

    /**
     * DoctorTitle, DoctorName, ImageUrl, Introduce, Domain, Price and Status have getters but no
     * setters, so code outside this class can change them only by reflection; until then they hold
     * null or 0.
     */
    public String getDoctorTitle() {
        return DoctorTitle;
    }


    public String getDoctorName() {
        return DoctorName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }


    public String getIntroduce() {
        return Introduce;
    }

    public String getDomain() {
        return Domain;
    }

    public float getPrice() {
        return Price;
    }

    public int getStatus() {
        return Status;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int rowID) {
        RowID = rowID;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getDayUseCouponCount() {
        return DayUseCouponCount;
    }

    public void setDayUseCouponCount(int dayUseCouponCount) {
        DayUseCouponCount = dayUseCouponCount;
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
}
