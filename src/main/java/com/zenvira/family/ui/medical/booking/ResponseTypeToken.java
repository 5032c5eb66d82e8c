/*
 * Gson type token whose captured type is ResponseEntity; BookingCallback builds one to parse
 * booking replies.
 */
package com.zenvira.family.ui.medical.booking;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

 class  ResponseTypeToken extends TypeToken<ResponseEntity>{

    final BookingCallback callback;

    ResponseTypeToken(BookingCallback callback) {
        this.callback=callback;
    }
}
