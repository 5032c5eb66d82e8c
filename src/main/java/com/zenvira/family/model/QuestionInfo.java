/*
 * Holds one question with its identifiers, title and description, five answer options each paired
 * with an int value, and three status or message strings, all through plain getters and setters
 * with no logic.
 */
package com.zenvira.family.model;

public class QuestionInfo {

    private int ID;
    private int TID;
    private String QuestDescript;
    /**
     * ContentN and valueN with the same digit form one option. They are separate fields, so code
     * that walks the options must read all five pairs explicitly. If only Content1 to Content3 are
     * filled, Content4 and Content5 return null while value4 and value5 return 0, so checking the
     * value alone cannot tell an unset option from one worth 0.
     */
    private String Content1;
    private int value1;
    private String Content2;
    private int value2;
    private String Content3;
    private int value3;
    private String Content4;
    private int value4;
    private String Content5;
    private int value5;
    private String QuestTitle;
    /**
     * returnStadus, returnMessage and Msg are separate strings beside the question data; none is
     * set from the others, and each stays null until its own setter runs.
     */
    private String returnStadus;
    private String returnMessage;

    private String Msg;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getTID() {
        return TID;
    }

    public void setTID(int TID) {
        this.TID = TID;
    }

    public String getQuestDescript() {
        return QuestDescript;
    }

    public void setQuestDescript(String QuestDescript) {
        this.QuestDescript = QuestDescript;
    }

    public String getContent1() {
        return Content1;
    }

    public void setContent1(String Content1) {
        this.Content1 = Content1;
    }

    public int getValue1() {
        return value1;
    }

    public void setValue1(int value1) {
        this.value1 = value1;
    }

    public String getContent2() {
        return Content2;
    }

    public void setContent2(String Content2) {
        this.Content2 = Content2;
    }

    public int getValue2() {
        return value2;
    }

    public void setValue2(int value2) {
        this.value2 = value2;
    }

    public String getContent3() {
        return Content3;
    }

    public void setContent3(String Content3) {
        this.Content3 = Content3;
    }

    public int getValue3() {
        return value3;
    }

    public void setValue3(int value3) {
        this.value3 = value3;
    }

    public String getContent4() {
        return Content4;
    }

    public void setContent4(String Content4) {
        this.Content4 = Content4;
    }

    public int getValue4() {
        return value4;
    }

    public void setValue4(int value4) {
        this.value4 = value4;
    }

    public String getContent5() {
        return Content5;
    }

    public void setContent5(String Content5) {
        this.Content5 = Content5;
    }

    public int getValue5() {
        return value5;
    }

    public void setValue5(int value5) {
        this.value5 = value5;
    }

    public String getQuestTitle() {
        return QuestTitle;
    }

    public void setQuestTitle(String QuestTitle) {
        this.QuestTitle = QuestTitle;
    }

    public String getReturnStadus() {
        return returnStadus;
    }

    public void setReturnStadus(String returnStadus) {
        this.returnStadus = returnStadus;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
