package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Subclassing TypeToken captures ResponseEntity as the type Gson decodes into.
 */
class PraiseTypeToken2 extends TypeToken<ResponseEntity> {
    final PraiseCallback4 owner;

    PraiseTypeToken2(PraiseCallback4 owner) {
        this.owner = owner;
    }
}
