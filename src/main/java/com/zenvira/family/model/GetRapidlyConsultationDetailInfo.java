/*
 * Holds the full detail of one consultation as a Serializable bean. It combines the patient's
 * details, the consultation's identifiers, times and prices, up to six image strings, and the
 * doctor's display fields. Every member is a private field with a getter and setter that pass the
 * value through unchanged, so no field depends on another. Because every field is a primitive or a
 * String, standard Java serialization handles the whole object. Ints and floats start at 0 and
 * Strings at null.
 */
package com.zenvira.family.model;

import java.io.Serializable;

public class GetRapidlyConsultationDetailInfo implements Serializable {


    /**
     * ID is reached through getId and setId, not getID. Mapping by accessor name sees id, while
     * mapping by field name sees ID.
     */
    private int ID;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * This class keeps two independent float prices, price and RapidlyPrice. Setting one does not
     * touch the other, and both store decimals approximately as floats do.
     */
    private float price;

    public int getId() {
        return ID;
    }

    public void setId(int ID) {
        this.ID = ID;
    }

    private int Doctor_id;

    public int getDoctor_id() {
        return Doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        Doctor_id = doctor_id;
    }

    /**
     * endtime and CreateTime are Strings, so no time arithmetic, parsing or comparison is done
     * here.
     */
    private String endtime;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    /**
     * User_id and Doctor_id are separate ints from the record's own ID, so one consultation
     * carries all three identifiers.
     */
    private int User_id;
    private int islishi;

    public int getIslishi() {
        return islishi;
    }

    public void setIslishi(int islishi) {
        this.islishi = islishi;
    }

    public int getUser_id() {
        return User_id;
    }

    public void setUser_id(int user_id) {
        User_id = user_id;
    }

    /**
     * Name, Sex, Age and Phone are all Strings, so Age is not numeric here and can hold any text,
     * including an empty string or null.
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

    public float getRapidlyPrice() {
        return RapidlyPrice;
    }

    public void setRapidlyPrice(float rapidlyPrice) {
        RapidlyPrice = rapidlyPrice;
    }

    private String Sex;
    private String Age;
    private String Phone;
    /**
     * ConsultationType and Type are two distinct int fields with no link between them. Code
     * reading one must not assume it mirrors the other.
     */
    private int ConsultationType;
    private String DiseaseName;
    private String DiseaseDetail;
    private float RapidlyPrice;


    private String CreateTime;

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }


    /**
     * OrderID is a String, unlike the int ID fields, so leading zeros or letters are kept exactly
     * as set.
     */
    private String OrderID;

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    private int Type;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    /**
     * Images are held in six fixed slots rather than a list, so there is a hard limit of six. A
     * caller wanting every image must read Image1 through Image6 and skip the null ones, because
     * any slot can be unset.
     */
    private String Image1;
    private String Image2;
    private String Image3;
    private String Image4;
    private String Image5;
    private String Image6;

    public String getImage1() {
        return Image1;
    }

    public void setImage1(String image1) {
        Image1 = image1;
    }

    public String getImage2() {
        return Image2;
    }

    public void setImage2(String image2) {
        Image2 = image2;
    }

    public String getImage3() {
        return Image3;
    }

    public void setImage3(String image3) {
        Image3 = image3;
    }

    public String getImage4() {
        return Image4;
    }

    public void setImage4(String image4) {
        Image4 = image4;
    }

    public String getImage5() {
        return Image5;
    }

    public void setImage5(String image5) {
        Image5 = image5;
    }

    public String getImage6() {
        return Image6;
    }

    public void setImage6(String image6) {
        Image6 = image6;
    }

    /**
     * The doctor display fields repeat those in the list models. Here they are stored per
     * consultation, so they hold whatever values were set on this object.
     */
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
     * DoctorImage is declared last, after its accessors. Field order has no effect on access or
     * serialization here.
     */
    private String DoctorImage;

}
