/*
 * TypeToken subclass capturing ResponseEntity<String>, so Gson parses the data field as text for
 * CheckResultListener.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 请求结果
 *
 */
class CheckResultType extends TypeToken<ResponseEntity<String>> {

    final CheckResultListener listener;

    CheckResultType(CheckResultListener listener) {
        this.listener = listener;
    }
}
