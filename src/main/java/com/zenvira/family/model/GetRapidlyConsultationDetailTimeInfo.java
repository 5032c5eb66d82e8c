/*
 * Carries a consultation's end time in two forms: a String endtime and an int endtimestamp. Each
 * is set and read independently, with no conversion between them.
 */
package com.zenvira.family.model;

public class GetRapidlyConsultationDetailTimeInfo {
    private String endtime;
    /**
     * As a signed int, endtimestamp cannot hold values above 2147483647.
     */
    private int endtimestamp;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getEndtimestamp() {
        return endtimestamp;
    }

    public void setEndtimestamp(int endtimestamp) {
        this.endtimestamp = endtimestamp;
    }
}
