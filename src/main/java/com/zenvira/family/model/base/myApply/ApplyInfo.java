/*
 * Read-only view of an application: applicant, time, status, a boxed Integer rating that can be
 * null, and the doctor's details and charges.
 */
package com.zenvira.family.model.base.myApply;

public interface ApplyInfo {
    String getUserName();
    String getCreateTime();
    String getAskStatus();
    Integer getRating();
    String getDepartmentName();             // 科室
    String getHospitalName();               // 医院
    String getDoctorImg();
    String getDoctorTitle();
    String getDoctorName();
    String getDoctorField();
    String getChargsStandard();
}
