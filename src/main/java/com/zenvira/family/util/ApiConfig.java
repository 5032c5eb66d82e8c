package com.zenvira.family.util;

/**
 * 接口地址配置：FamilyApplication 启动时设置服务器的基础地址
 */
public class ApiConfig {

    private static ApiConfig instance;

    private String baseUrl;

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
