/*
 * Holds one service entry with an int key, a name, a remark and an image link, each behind a plain
 * getter and setter; unlike HeartScaleInfo, it does not implement Serializable.
 */
package com.zenvira.family.model;

public class HeathServicesInfo {

    /**
     * TID : 1
     * Name : 精致母婴
     * Remark : 详情页描述
     */

    private int TID;//主键ID
    private String Name;//名称
    private String Remark;//备注信息
    /**
     * ImageUrl is a single string, so it holds only one link; it does not appear in the sample
     * above and stays null until set.
     */
    private String ImageUrl;//轮播图链接

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }
}
