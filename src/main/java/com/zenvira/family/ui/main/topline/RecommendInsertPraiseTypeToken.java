package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Type token for a raw ResponseEntity used by RecommendInsertPraiseCallback. The callback field is never
 * read.
 */
class RecommendInsertPraiseTypeToken extends TypeToken<ResponseEntity> {
        final RecommendInsertPraiseCallback callback;

        RecommendInsertPraiseTypeToken( RecommendInsertPraiseCallback callback )
        {
            this.callback = callback;
        }
    }
