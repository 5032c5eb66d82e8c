package com.zenvira.family.model;

import java.io.Serializable;

/**
 * One family-doctor service package, as GetFamilyDoctorContent lists them.
 */
public class GetFamilyDoctorInfo implements Serializable {

    private String title;
    private float price;//价格
    private String topimg;//封面图
    private String imgurl;//详情图
    private String introduce;//介绍
    private int count;//购买人数

    public String getTitle() {
        return title;
    }

    public float getPrice() {
        return price;
    }

    public String getTopimg() {
        return topimg;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getCount() {
        return count;
    }
}
