/*
 * Holds one dictionary entry with a parent key, a code, a name, a create date and an ID. toString
 * returns only the name, so any place that turns the object into text shows the name alone.
 */
package com.zenvira.family.model;

/**
 * 写孕期日记 写宝宝的日记时用【这里考虑用个bean进行Key值的传递】
 * 获取两个类型 diaryCategory 与 diaryBaby
 */
public class Guardian {

    /**
     * Parent_ID : 102
     * Dictionary_Name : 其他
     * Dictionary_Code : 190
     * CreateDate : 0
     * ID : 4
     */
    private int Parent_ID;
    private String Dictionary_Name;
    /**
     * Dictionary_Code has a getter but no setter, so from outside this class it can only be filled
     * through reflection-based field access.
     */
    private int  Dictionary_Code;
    private int CreateDate;
    private int ID;

    public int getDictionaryCode() {  //  必须要固定的 getDictionaryCode
        return Dictionary_Code;
    }

    public int getParentID() { //必须要固定的 getParentId()
        return Parent_ID;
    }

    public String getDictionaryName() { //必须要固定的 getDictionaryName()
        return Dictionary_Name;
    }

    @Override
    public String toString() {
        // Returns the raw field, so an entry with no name yields null, and string concatenation
        // then prints the text null.
        return Dictionary_Name;
    }
    public void setParentID(int parentID) {
        Parent_ID = parentID;
    }



    public int getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(int createDate) {
        CreateDate = createDate;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setDictionaryName(String dictionaryName) {
        Dictionary_Name = dictionaryName;
    }
}
