/*
 * Holds one dated reminder with row and uuid identifiers, a day number, a date string, content and
 * a creation time; it has getters only, so a new instance reports 0 and null.
 */
package com.zenvira.family.model;

public class ReminderInfo2 {

    private int RowID;
    private int uuid;
    private int RemindDay;
    private String RemindDate;
    private String RemindContent;
    private String CreateTime;

    public int getRowID() {
        return RowID;
    }

    public int getRemindDay() {
        return RemindDay;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getRemindContent() {
        return RemindContent;
    }

    public String getRemindDate() {
        return RemindDate;
    }

    public int getUuid() {
        return uuid;
    }
}
