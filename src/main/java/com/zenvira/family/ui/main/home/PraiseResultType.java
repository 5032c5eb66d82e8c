/*
 * Raw ResponseEntity TypeToken for PraiseCallback, which only null-checks data and compares the
 * message.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 请求结果
 *
 */
class PraiseResultType extends TypeToken<ResponseEntity> {

    final PraiseCallback listener;

    PraiseResultType(PraiseCallback listener) {
        this.listener = listener;
    }
}
