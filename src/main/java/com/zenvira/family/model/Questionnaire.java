package com.zenvira.family.model;

import java.io.Serializable;

/**
 * One parent questionnaire (gauge) of QueryParentUpGauge: its id and its name.
 */
public class Questionnaire implements Serializable {

    private int ID;
    private String Name;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
