/*
 * Data holder for one assessment question: the question text, five answer texts SEL1 to SEL5, five
 * integer values VALUE1 to VALUE5, a type id and a result string.
 */
package com.zenvira.family.model;

public class AssessmentQuestListInfo {

    private int ID;
    private String QUEST;
    /**
     * The slots are fixed at five; a question with fewer answers leaves the unused texts null and
     * their values 0.
     */
    private String SEL1;
    private String SEL2;
    private String SEL3;
    private String SEL4;
    private String SEL5;
    /**
     * Nothing in this class links SELn to VALUEn; callers pair them by their shared number, for
     * example SEL3 with VALUE3.
     */
    private int VALUE1;
    private int VALUE2;
    private int VALUE3;
    private int VALUE4;
    private int VALUE5;
    /**
     * Stored as given; no check ties it to a known type.
     */
    private int TYPE_ID;
    /**
     * A free string with its own setter; it is not computed from the values.
     */
    private String RESULT;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getQUEST() {
        return QUEST;
    }

    public void setQUEST(String QUEST) {
        this.QUEST = QUEST;
    }

    public String getSEL1() {
        return SEL1;
    }

    public void setSEL1(String SEL1) {
        this.SEL1 = SEL1;
    }

    public String getSEL2() {
        return SEL2;
    }

    public void setSEL2(String SEL2) {
        this.SEL2 = SEL2;
    }

    public String getSEL3() {
        return SEL3;
    }

    public void setSEL3(String SEL3) {
        this.SEL3 = SEL3;
    }

    public String getSEL4() {
        return SEL4;
    }

    public void setSEL4(String SEL4) {
        this.SEL4 = SEL4;
    }

    public String getSEL5() {
        return SEL5;
    }

    public void setSEL5(String SEL5) {
        this.SEL5 = SEL5;
    }

    public int getVALUE1() {
        return VALUE1;
    }

    public void setVALUE1(int VALUE1) {
        this.VALUE1 = VALUE1;
    }

    public int getVALUE2() {
        return VALUE2;
    }

    public void setVALUE2(int VALUE2) {
        this.VALUE2 = VALUE2;
    }

    public int getVALUE3() {
        return VALUE3;
    }

    public void setVALUE3(int VALUE3) {
        this.VALUE3 = VALUE3;
    }

    public int getVALUE4() {
        return VALUE4;
    }

    public void setVALUE4(int VALUE4) {
        this.VALUE4 = VALUE4;
    }

    public int getVALUE5() {
        return VALUE5;
    }

    public void setVALUE5(int VALUE5) {
        this.VALUE5 = VALUE5;
    }

    public int getTYPE_ID() {
        return TYPE_ID;
    }

    public void setTYPE_ID(int TYPE_ID) {
        this.TYPE_ID = TYPE_ID;
    }

    public String getRESULT() {
        return RESULT;
    }

    public void setRESULT(String RESULT) {
        this.RESULT = RESULT;
    }
}
