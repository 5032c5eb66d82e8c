/*
 * Gson type token for a raw ResponseEntity, used by LogSubmitCallback, which reads only the status
 * code.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LogSubmitType extends TypeToken<ResponseEntity> {
    final LogSubmitCallback callback;

    LogSubmitType(LogSubmitCallback callback){    
        this.callback = callback;
    }

}
