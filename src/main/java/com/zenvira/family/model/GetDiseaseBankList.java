package com.zenvira.family.model;

/**
 * One entry of a doctor's disease word bank (GetDiseaseBankList). DiseaseName may hold several
 * names joined by commas.
 */
public class GetDiseaseBankList {
    private String DiseaseName;

    public String getDiseaseName() {
        return DiseaseName;
    }
}
