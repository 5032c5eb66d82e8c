/*
 * Generic envelope for a server reply, with Status, Message, Token, TotalCount and OutTime beside
 * a Data payload of type T. StatusResponseHandler reads only Status. Callers choose T through a
 * TypeToken, as CitySelectPopupWindows does with List<Provinces>.
 */
package com.zenvira.family.util.net.volley.api.response;

/**
 * 接口返回数据的通用结构
 */
public class ResponseEntity<T> {
    /*
    *  接收返回令牌
    */
    private String Token;

    /**
     * Only OutTime has a setter, so the other fields are set reflectively when the reply is
     * parsed.
     */
    private int OutTime;
    /**
     * 接收返回状态码
     */
    private int Status;
    /**
     * 接收返回状态码描述信息
     */
    private String Message;
    /**
     * 总共多少条数据，分页时用
     */
    private int TotalCount;
    /**
     * 接收返回的数据包体 Data为不同接口的数据结构
     */
    private T Data;

    public int getOutTime() {
        return OutTime;
    }

    public void setOutTime(int outTime) {
        OutTime = outTime;
    }

    public int getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }
    public String getToken() {
        return Token;
    }
    public int getTotalCount() {
        return TotalCount;
    }
}
