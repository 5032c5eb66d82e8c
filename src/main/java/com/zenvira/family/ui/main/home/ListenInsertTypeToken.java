package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertTypeToken extends TypeToken<ResponseEntity> {

    final ListenInsertCallback2 callback;

    ListenInsertTypeToken(ListenInsertCallback2 callback) {
        this.callback = callback;
    }
}
