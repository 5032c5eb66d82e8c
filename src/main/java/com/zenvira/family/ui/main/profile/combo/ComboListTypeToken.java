/*
 * Captures the full generic type of a response that holds a list of combos, so Gson can rebuild
 * the nested element types when parsing.
 */
package com.zenvira.family.ui.main.profile.combo;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.myCombo.ComboImpl;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ComboListTypeToken extends TypeToken<ResponseEntity<List<ComboImpl>>> {
    final ComboListResponseListener listener;

    ComboListTypeToken(ComboListResponseListener listener) {
        super();
        this.listener = listener;
    }
}
