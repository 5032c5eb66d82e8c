/*
 * Gson type token for decoding a praise reply as a raw ResponseEntity; the stored PraiseCallback
 * is only kept.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseResponseType extends TypeToken<ResponseEntity>
        {
final PraiseCallback callback;

        PraiseResponseType(PraiseCallback callback)
        {
        this.callback=callback;
        }
        }
