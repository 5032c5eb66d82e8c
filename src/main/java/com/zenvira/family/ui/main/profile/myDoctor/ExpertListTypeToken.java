/*
 * Gson type token for a ResponseEntity holding a list of MyDoctor. It lets BindExpertListCallback
 * get typed doctor entries from a page reply.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.MyDoctor;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ExpertListTypeToken extends TypeToken<ResponseEntity<List<MyDoctor>>> {
    final BindExpertListCallback owner;

    ExpertListTypeToken(BindExpertListCallback owner) {
        this.owner = owner;
    }
}
