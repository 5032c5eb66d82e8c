/*
 * Gson type token for decoding a ranking cancel-praise reply as a raw ResponseEntity; the stored
 * callback is only kept.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RankCancelPraiseResponseType extends TypeToken<ResponseEntity>
        {
final RankCancelPraiseCallback callback;

        RankCancelPraiseResponseType(RankCancelPraiseCallback callback)
        {
        this.callback=callback;
        }
        }
