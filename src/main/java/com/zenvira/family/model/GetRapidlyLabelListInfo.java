/*
 * Represents one selectable label. It holds an ID, a name, Type and IsOpen ints, a status int, and
 * a SelectionListener given at construction. The getters and setters pass values through
 * unchanged.
 */
package com.zenvira.family.model;

import com.zenvira.family.ui.main.extremeChat.SelectionListener;

public class GetRapidlyLabelListInfo {
    private int ID;

    public int getID() {
        return ID;
    }

    public void setID(int id) {
        this.ID = id;
    }

    /**
     * This is the only constructor, so Java supplies no no-arg constructor, and every instance
     * must be created with a SelectionListener argument. The argument is stored as given, and null
     * is not rejected.
     */
    public GetRapidlyLabelListInfo(SelectionListener isChecked) {
        this.isChecked = isChecked;
    }

    private String LabelName;
    private int Type;
    private int IsOpen;

    public String getLabelName() {
        return LabelName;
    }

    public void setLabelName(String labelName) {
        LabelName = labelName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }



    /**
     * status starts at 0 explicitly and changes only through setStatus, which accepts any int.
     */
    private int status = 0;
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isChecked is set only by the constructor, because no setter exists for it.
     */
    private SelectionListener isChecked;
}
