package com.zenvira.family.model;

/**
 * 医生的提问标签及其数量；Status 是列表里的选中状态（1 选中，2 未选）
 */
public class GetDoctorLabelListInfo {
    private int Label_ID;
    private String LabelName;
    private int Number;
    private int Status;

    public int getLabel_ID() {
        return Label_ID;
    }

    public String getLabelName() {
        return LabelName;
    }

    public int getNumber() {
        return Number;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }
}
