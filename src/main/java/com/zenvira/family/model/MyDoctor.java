/*
 * Holds twenty-three values for one doctor entry as ints, strings and one float, with a matching
 * getter and setter for each and no logic linking them. Flag-like fields such as IsDelete,
 * IsVacation, IsDuty and IsHospital are ints rather than booleans, so any integer passes through
 * unchanged. Nothing is validated or derived, so every getter returns exactly what its setter last
 * stored, or the Java default.
 */
package com.zenvira.family.model;

public class MyDoctor {

    /**
     * AnswerCount : 回答
     * ConsultationCount : 咨询
     * DoctorTitle : 主任医师
     * RowID : 20
     * ID : 4
     * DoctorName :
     * ImageUrl : upload/2014/11/223556_98613_1297.jpg
     * Introduce : 北京中医药大学
     * Domain : 中医耳鼻喉口腔科 鼻炎 鼻窦炎 咽炎 扁桃体 咽喉炎 鼾症 中耳炎 牙齿基本问题 口腔溃疡 口腔问题
     * Status : 0
     * Price : 29
     * IsDelete : 0
     * HearCount : 2952
     * Sort : 0
     * Notice : 本医生擅长中医，西医的诊疗，祖传秘方，量大从优，欢迎咨询本医生将您当做亲人，热忱回复您的咨询
     * HospitalName : null
     * DayUseCouponCount : 0
     * IsVacation : 0
     * DepartName : 儿科
     * UrgentPrice : 0
     * IsDuty : 0
     * IsHospital : 0
     * HospitalID : 4
     */
    private int AnswerCount;
    private int ConsultationCount;
    private String DoctorTitle;
    /**
     * RowID and ID are separate ints with separate accessors; setting one never changes the other.
     */
    private int RowID;
    private int ID;
    private String DoctorName;
    private String ImageUrl;
    private String Introduce;
    private String Domain;
    private int Status;
    /**
     * Price is a float while UrgentPrice is an int, so only Price can carry a fractional amount. A
     * float also rounds most decimals; for example, 0.1f is stored as about 0.100000001.
     */
    private float Price;
    private int IsDelete;
    /**
     * HearCount and the other counters are ints, so values above 2,147,483,647 cannot be held.
     */
    private int HearCount;
    private int Sort;
    private String Notice;
    /**
     * HospitalName, like every String field here, is null until set, so callers must handle null.
     */
    private String HospitalName;
    private int DayUseCouponCount;
    private int IsVacation;
    private String DepartName;
    private int UrgentPrice;
    private int IsDuty;
    private int IsHospital;
    private int HospitalID;
    /**
     * AnswerCount : 142
     * ConsultationCount : 26
     * DayUseCouponCount :
     * HearCount :
     * ID : 63
     * ImageUrl :
     * Price :
     * RowID :
     * Status :
     * DoctorName :
     * Domain : 中医耳鼻喉口腔科 鼻炎 睡眠呼吸暂停综合征 突发性耳聋 中耳炎 梅尼尔病
     * DoctorTitle : 主任中医师 副教授
     * HospitalName :
     * Introduce : 有10余年临床经验 ，对呼吸系统睡眠、中医内科“消化道”疾病以及五官科常见病有独特疗法。特别对口腔功能治疗有独到见解。对打呼噜（睡眠呼吸暂停综合征）、儿童腺样体扁桃体肥大、孕产妇功能性困难（口腔问题）等有较好疗效。
     * IsDelete :
     * Notice : 非常愿意帮助患者解决问题
     * Sort :
     * DepartName : 科室
     * UrgentPrice : 0
     * IsDuty : 0
     * IsHospital : 0
     * HospitalID : 32716
     */

    public int getAnswerCount() {
        return AnswerCount;
    }

    /**
     * Setters here name the parameter exactly like the field, so this. is required; without it the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setAnswerCount(int AnswerCount) {
        this.AnswerCount = AnswerCount;
    }

    public int getConsultationCount() {
        return ConsultationCount;
    }

    public void setConsultationCount(int ConsultationCount) {
        this.ConsultationCount = ConsultationCount;
    }

    public int getRowID() {
        return RowID;
    }

    public void setRowID(int RowID) {
        this.RowID = RowID;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    /**
     * Returns the stored float as is; no rounding or currency formatting is applied, so display
     * code must format it.
     */
    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int IsDelete) {
        this.IsDelete = IsDelete;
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

    /**
     * Sort is an int with no rule attached; nothing in this class orders by it.
     */
    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getNotice() {
        return Notice;
    }

    public void setNotice(String Notice) {
        this.Notice = Notice;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String HospitalName) {
        this.HospitalName = HospitalName;
    }

    /**
     * DayUseCouponCount is read back exactly as set; nothing here increments or resets it.
     */
    public int getDayUseCouponCount() {
        return DayUseCouponCount;
    }

    public void setDayUseCouponCount(int DayUseCouponCount) {
        this.DayUseCouponCount = DayUseCouponCount;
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

    public void setDepartName(String DepartName) {
        this.DepartName = DepartName;
    }

    public int getUrgentPrice() {
        return UrgentPrice;
    }

    public void setUrgentPrice(int UrgentPrice) {
        this.UrgentPrice = UrgentPrice;
    }

    public int getIsDuty() {
        return IsDuty;
    }

    public void setIsDuty(int IsDuty) {
        this.IsDuty = IsDuty;
    }

    public int getIsHospital() {
        return IsHospital;
    }

    public void setIsHospital(int IsHospital) {
        this.IsHospital = IsHospital;
    }

    /**
     * HospitalID is an int kept apart from HospitalName; setting one does not update the other, so
     * the two can disagree.
     */
    public int getHospitalID() {
        return HospitalID;
    }

    public void setHospitalID(int HospitalID) {
        this.HospitalID = HospitalID;
    }
}
