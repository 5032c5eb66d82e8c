/*
 * Supplies the ResponseEntity type that CancelPraiseCallback passes to Gson to parse the server
 * reply.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseResponseType extends TypeToken<ResponseEntity> {
    final CancelPraiseCallback outer;
    CancelPraiseResponseType(CancelPraiseCallback outer)
    {
        this.outer = outer;
    }
}
