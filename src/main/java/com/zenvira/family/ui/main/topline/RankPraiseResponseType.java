/*
 * Gson type token for decoding a ranking praise reply as a raw ResponseEntity; the stored callback
 * is only kept.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RankPraiseResponseType extends TypeToken<ResponseEntity>
        {
final RankPraiseCallback callback;

        RankPraiseResponseType(RankPraiseCallback callback)
        {
        this.callback=callback;
        }
        }
