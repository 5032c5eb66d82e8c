/*
 * Represents one consultation in a list. It has the same patient, identifier, time, price and
 * doctor fields as GetRapidlyConsultationDetailInfo, but no RapidlyPrice and no image slots, and
 * it adds IsComment. Each field has a getter and setter that pass the value through unchanged,
 * with defaults of 0 and null. Unlike the detail class, it is not Serializable, and its ID
 * accessors are getID and setID rather than getId and setId. This matters to any code that maps by
 * accessor name.
 */
package com.zenvira.family.model;

public class GetRapidlyConsultationListInfo {

    public int getIsComment() {
        return IsComment;
    }

    public void setIsComment(int isComment) {
        IsComment = isComment;
    }

    /**
     * IsComment and islishi are ints whose meaning is set by the code reading them. Both read as 0
     * until assigned.
     */
    private int IsComment;

    public int getIslishi() {
        return islishi;
    }

    public void setIslishi(int islishi) {
        this.islishi = islishi;
    }

    private int islishi;
    /**
     * ID, Doctor_id and User_id are separate ints, so a row identifies the consultation, its
     * doctor and its user independently.
     */
    private int ID;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * price is a float, so decimal amounts are approximate. For example, 0.1f widened to double is
     * 0.10000000149011612.
     */
    private float price;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    private int Doctor_id;

    public int getDoctor_id() {
        return Doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        Doctor_id = doctor_id;
    }

    private int User_id;

    public int getUser_id() {
        return User_id;
    }

    public void setUser_id(int user_id) {
        User_id = user_id;
    }

    /**
     * Name, Sex, Age and Phone are Strings with no validation, so Age may hold non-numeric text or
     * be null.
     */
    private String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getConsultationType() {
        return ConsultationType;
    }

    public void setConsultationType(int consultationType) {
        ConsultationType = consultationType;
    }

    public String getDiseaseName() {
        return DiseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        DiseaseName = diseaseName;
    }

    public String getDiseaseDetail() {
        return DiseaseDetail;
    }

    public void setDiseaseDetail(String diseaseDetail) {
        DiseaseDetail = diseaseDetail;
    }



    private String Sex;
    private String Age;
    private String Phone;
    /**
     * ConsultationType is an int kept apart from Type further down. Neither is derived from the
     * other.
     */
    private int ConsultationType;
    private String DiseaseName;
    private String DiseaseDetail;
    /**
     * CreateTime and endtime are both Strings, so list ordering by time cannot rely on this class
     * parsing them.
     */
    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    private String endtime;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * OrderID is a String and keeps its exact characters as set.
     */
    private String OrderID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    /**
     * Type uses a capital T here, while the chat list model names its equivalent field type.
     */
    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    private String DoctorName;
    private String Tags;
    private String DoctorTitle;
    private String HospitalName;
    private String DepartName;
    private String Domain;

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String tags) {
        Tags = tags;
    }

    public String getDoctorTitle() {
        return DoctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        DoctorTitle = doctorTitle;
    }

    public String getHospitalName() {
        return HospitalName;
    }

    public void setHospitalName(String hospitalName) {
        HospitalName = hospitalName;
    }

    public String getDepartName() {
        return DepartName;
    }

    public void setDepartName(String departName) {
        DepartName = departName;
    }

    public String getDomain() {
        return Domain;
    }

    public void setDomain(String domain) {
        Domain = domain;
    }

    public String getDoctorImage() {
        return DoctorImage;
    }

    public void setDoctorImage(String doctorImage) {
        DoctorImage = doctorImage;
    }

    /**
     * DoctorImage names the doctor's picture field, while the doctor list model calls its picture
     * field ImageUrl.
     */
    private String DoctorImage;

}
