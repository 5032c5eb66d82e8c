package com.zenvira.family.util.net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 表单参数值的 URL 编码（UTF-8），使上传请求体里的参数只含 ASCII
 */
class FormEncoder {

    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
