/*
 * Holds one user account record, exposed through getters only. With no setters or constructor, its
 * fields can only be filled reflectively, with the JSON keys matching the field names ID, UserName
 * and the rest.
 */
package com.zenvira.family.util.net.volley.api.response;

public class Login {

    private int ID;
    private String UserName;
    private String UserPass;
    private String Code;
    private String Phone;
    private String RegisterTime;
    private int RegisterWay;

    public int getID() {
        return ID;
    }

    public String getUserName() {
        return UserName;
    }

    public String getUserPass() {
        return UserPass;
    }

    public String getCode() {
        return Code;
    }

    public String getPhone() {
        return Phone;
    }

    public String getRegisterTime() {
        return RegisterTime;
    }

    public int getRegisterWay() {
        return RegisterWay;
    }
}
