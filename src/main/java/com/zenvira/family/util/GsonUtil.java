package com.zenvira.family.util;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Json 解析工具类；解析失败时返回 null
 */
public class GsonUtil {

    private static GsonUtil instance;

    private final Gson gson = new Gson();

    protected GsonUtil() {
    }

    public static synchronized GsonUtil getInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    public <T> T fromJsonClass(Class<T> cls, String json) {
        return fromJson(cls, json);
    }

    public <T> T fromJsonType(Type type, String json) {
        return fromJson(type, json);
    }

    public <T> T fromJson(Type type, String json) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
