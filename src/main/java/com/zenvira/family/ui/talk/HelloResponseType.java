/*
 * Gives Gson the type ResponseEntity<String> so HelloCallback can parse the greeting response.
 */
package com.zenvira.family.ui.talk;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class HelloResponseType extends TypeToken<ResponseEntity<String>> {
    final HelloCallback callback;
    HelloResponseType(HelloCallback callback){
        this.callback = callback;
    }
}
