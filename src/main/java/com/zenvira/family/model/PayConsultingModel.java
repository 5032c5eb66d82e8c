package com.zenvira.family.model;

import java.util.List;

/**
 * The order that FillInTheOrderActivity hands to ConsultPayManager: who asks, what about, the
 * doctor, the price and the uploaded image names.
 */
public class PayConsultingModel {
    private int consultingType;
    private String name;
    private String sex;
    private String age;
    private String phone;
    private int consultationType;
    private String diseaseName;
    private String diseaseDetail;
    private List<String> img;
    private float price;
    private int docID;
    private boolean openImage;
    private int freeclinic;

    public int getConsultingType() {
        return consultingType;
    }

    public void setConsultingType(int consultingType) {
        this.consultingType = consultingType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getConsultationType() {
        return consultationType;
    }

    public void setConsultationType(int consultationType) {
        this.consultationType = consultationType;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getDiseaseDetail() {
        return diseaseDetail;
    }

    public void setDiseaseDetail(String diseaseDetail) {
        this.diseaseDetail = diseaseDetail;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getDocID() {
        return docID;
    }

    public void setDocID(int docID) {
        this.docID = docID;
    }

    public boolean isOpenImage() {
        return openImage;
    }

    public void setOpenImage(boolean openImage) {
        this.openImage = openImage;
    }

    public int getFreeclinic() {
        return freeclinic;
    }

    public void setFreeclinic(int freeclinic) {
        this.freeclinic = freeclinic;
    }
}
