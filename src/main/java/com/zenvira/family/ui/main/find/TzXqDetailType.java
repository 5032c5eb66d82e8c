/*
 * Gson type token for ResponseEntity<String>, the shape into which TzXqDetailCallback parses the
 * detail reply.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TzXqDetailType extends TypeToken<ResponseEntity<String>> {
    final TzXqDetailCallback callback;
    
    TzXqDetailType(TzXqDetailCallback callback){
        this.callback = callback;
    }
}
