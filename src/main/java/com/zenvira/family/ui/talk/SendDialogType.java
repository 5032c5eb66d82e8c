/*
 * Gives Gson ResponseEntity<String> for parsing send responses in SendDialogCallback.
 */
package com.zenvira.family.ui.talk;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendDialogType extends TypeToken<ResponseEntity<String>> {
    final SendDialogCallback callback;
    SendDialogType(SendDialogCallback callback){
        this.callback = callback;
    }
}
