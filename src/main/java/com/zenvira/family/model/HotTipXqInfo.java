/*
 * Holds one detail record of doctor, hospital and department names, price, image, domain,
 * introduction, listen count, vacation flag, daily coupon count and notice, each behind a plain
 * getter and setter. Unlike most neighbouring beans, it does not implement Serializable, so
 * ObjectOutputStream rejects it with NotSerializableException.
 */
package com.zenvira.family.model;

/**
 * 热门专家详情bean
 */
public class HotTipXqInfo {

    private String DoctorName;
    private String DoctorTitle;
    private String HospitalName;
    private String DepartName;
    /**
     * Price is a float, so values like 0.1 are held approximately.
     */
    private float Price;
    private String ImageUrl;
    private String Domain;
    private String Introduce;
    private int HearCount;
    /**
     * IsVacation is an int flag, so its setter accepts any value, not only 0 and 1.
     */
    private int IsVacation;
    private int DayUseCouponCount;
    private String Notice;

    public int getDayUseCouponCount() {
		return DayUseCouponCount;
	}

	public void setDayUseCouponCount(int dayUseCouponCount) {
		DayUseCouponCount = dayUseCouponCount;
	}

	public String getNotice() {
        return Notice;
    }

    /**
     * The parameter shares the field's name, so this. is what sends the value to the field.
     * Without it the parameter would be assigned to itself and Notice would stay null.
     */
    public void setNotice(String Notice) {
        this.Notice = Notice;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String DoctorName) {
        this.DoctorName = DoctorName;
    }



    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String Domain) {
        this.Domain = Domain;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public String getDoctorTitle() {
        return DoctorTitle;
    }

    public void setDoctorTitle(String DoctorTitle) {
        this.DoctorTitle = DoctorTitle;
    }

    public int getHearCount() {
        return HearCount;
    }

    public void setHearCount(int HearCount) {
        this.HearCount = HearCount;
    }

    public String getHospitalName() {
     return  HospitalName;
    }

    public void setHospitalName(String HospitalName) {
        this.HospitalName = HospitalName;
    }
    
    public int getIsVacation() {
        return IsVacation;
    }

    public void setIsVacation(int IsVacation) {
        this.IsVacation = IsVacation;
    }

	public String getDepartName() {
		return DepartName;
	}

	public void setDepartName(String departName) {
		DepartName = departName;
	}
    
}
