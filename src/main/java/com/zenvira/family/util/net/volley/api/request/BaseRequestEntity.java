/*
 * Carries a request's Action name, which can be set but not read back.
 */
package com.zenvira.family.util.net.volley.api.request;

public class BaseRequestEntity {
    /**
     * 请求的接口名称
     */
    private String Action;

    public void setAction(String action) {
        Action = action;
    }
}
