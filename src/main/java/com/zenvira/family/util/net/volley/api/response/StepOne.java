/*
 * Holds one private int field with no accessors or constructor.
 */
package com.zenvira.family.util.net.volley.api.response;

public class StepOne {

    private int Child_Nation;

}
