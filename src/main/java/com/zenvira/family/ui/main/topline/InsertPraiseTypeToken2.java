package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Type token for a raw ResponseEntity used by InsertPraiseCallback2. The callback field is never
 * read.
 */
class InsertPraiseTypeToken2 extends TypeToken<ResponseEntity> {
        final InsertPraiseCallback2 callback;

        InsertPraiseTypeToken2( InsertPraiseCallback2 callback )
        {
            this.callback = callback;
        }
    }
