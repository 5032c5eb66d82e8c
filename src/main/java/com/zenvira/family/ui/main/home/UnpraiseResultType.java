/*
 * Raw ResponseEntity TypeToken for UnpraiseCallback, which only null-checks data and reads the
 * message text.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 请求结果
 *
 */
class UnpraiseResultType extends TypeToken<ResponseEntity> {

    final UnpraiseCallback listener;

    UnpraiseResultType(UnpraiseCallback listener) {
        this.listener = listener;
    }
}
