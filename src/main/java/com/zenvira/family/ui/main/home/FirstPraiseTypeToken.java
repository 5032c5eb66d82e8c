/*
 * Gson type token for the raw ResponseEntity, used by FirstPraiseResponseListener to parse its
 * reply; owner is only stored.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FirstPraiseTypeToken extends TypeToken<ResponseEntity>{
    final FirstPraiseResponseListener owner;

    FirstPraiseTypeToken(FirstPraiseResponseListener owner){
        this.owner = owner;
    }
}
