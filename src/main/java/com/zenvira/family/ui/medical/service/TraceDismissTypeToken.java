package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TraceDismissTypeToken extends TypeToken<ResponseEntity> {
    final TraceDismissCallback callback;

    TraceDismissTypeToken(TraceDismissCallback callback) {
        this.callback = callback;
    }
}
