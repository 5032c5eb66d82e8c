/*
 * Gson type token for decoding a cancel-praise reply as a raw ResponseEntity; the stored callback
 * is only kept.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseResponseType extends TypeToken<ResponseEntity>
        {
final ChoiceCancelPraiseCallback callback;

        CancelPraiseResponseType(ChoiceCancelPraiseCallback callback)
        {
        this.callback=callback;
        }
        }
