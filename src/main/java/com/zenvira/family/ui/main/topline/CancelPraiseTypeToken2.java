package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Type token for a raw ResponseEntity used by CancelPraiseCallback2. The callback field is never
 * read.
 */
class CancelPraiseTypeToken2 extends TypeToken<ResponseEntity> {
        final CancelPraiseCallback2 callback;

        CancelPraiseTypeToken2( CancelPraiseCallback2 callback )
        {
            this.callback = callback;
        }
    }
