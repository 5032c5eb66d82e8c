package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Type token for a raw ResponseEntity used by RecommendCancelPraiseCallback. The callback field is never
 * read.
 */
class RecommendCancelPraiseTypeToken extends TypeToken<ResponseEntity> {
        final RecommendCancelPraiseCallback callback;

        RecommendCancelPraiseTypeToken( RecommendCancelPraiseCallback callback )
        {
            this.callback = callback;
        }
    }
