/*
 * Raw ResponseEntity TypeToken; ListenPayResultListener reads only the message, so no payload type
 * is bound.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 返回
 *
 */
class ListenPayResultType extends TypeToken<ResponseEntity> {

    final ListenPayResultListener listener;

    ListenPayResultType(ListenPayResultListener listener) {
        this.listener = listener;
    }
}
