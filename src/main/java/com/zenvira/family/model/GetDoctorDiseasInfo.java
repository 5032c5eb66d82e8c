package com.zenvira.family.model;

/**
 * 医生擅长的疾病及其数量；Status 是列表里的选中状态（1 选中，2 未选）
 */
public class GetDoctorDiseasInfo {
    private String DiseaseName;
    private int Number;
    private int Status;

    public String getDiseaseName() {
        return DiseaseName;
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
