/*
 * Gives Gson the full generic type of the privacy query response, a ResponseEntity holding a list
 * of privacy records, so each element is built as a record.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.PrivacyEntity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PrivacyQueryTypeToken extends TypeToken<ResponseEntity<List<PrivacyEntity>>> {

    final PrivacyQueryCallback callback;

    PrivacyQueryTypeToken(PrivacyQueryCallback callback) {
        this.callback = callback;
    }
}
