/*
 * Carries one answer to a question as the question's TID, its title and an int value, each stored
 * unchanged by its setter.
 */
package com.zenvira.family.model;

public class CommitAnswer {
    private int TID;
    private String QuestTitle;
    private int value;

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public String getQuestTitle() {
        return QuestTitle;
    }

    /**
     * Assigns without this because the parameter name differs from QuestTitle only in case.
     */
    public void setQuestTitle(String questTitle) {
        QuestTitle = questTitle;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
