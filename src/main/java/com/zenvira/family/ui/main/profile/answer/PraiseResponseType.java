/*
 * Supplies the ResponseEntity type that PraiseCallback passes to Gson to read its reply.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseResponseType extends TypeToken<ResponseEntity> {
    final PraiseCallback outer;

    PraiseResponseType(PraiseCallback outer){
        this.outer = outer;
    }
}
