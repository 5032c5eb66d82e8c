/*
 * Gson type token for ResponseEntity<List<MyServicelistInfo>>, which lets MyServiceListCallback
 * read typed list items. It holds that callback.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.MyServicelistInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MyServiceListToken extends TypeToken<ResponseEntity<List<MyServicelistInfo>>> {
    final MyServiceListCallback callback;

    MyServiceListToken(MyServiceListCallback callback) {
        this.callback = callback;
    }
}
