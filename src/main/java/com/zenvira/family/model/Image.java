/*
 * Holds the three image addresses of one record with its Id as plain Strings, unchecked as URLs;
 * it does not implement Serializable.
 */
package com.zenvira.family.model;

/**
 * 图片属性(集合)
 */
public class Image {
    private int Id;
    private String EMRImg;       //电子病例图片地址
    private String LisImg;       //化验单图片地址
    private String PacsImg;     //PACS检查报告图片地址

    public int getId() {
        return Id;
    }

    /**
     * The parameter shadows the field, so this. is needed for the value to reach it.
     */
    public void setId(int Id) {
        this.Id = Id;
    }

    public String getEMRImg() {
        return EMRImg;
    }

    public void setEMRImg(String EMRImg) {
        this.EMRImg = EMRImg;
    }

    public String getLisImg() {
        return LisImg;
    }

    public void setLisImg(String LisImg) {
        this.LisImg = LisImg;
    }

    public String getPacsImg() {
        return PacsImg;
    }

    public void setPacsImg(String PacsImg) {
        this.PacsImg = PacsImg;
    }

}
