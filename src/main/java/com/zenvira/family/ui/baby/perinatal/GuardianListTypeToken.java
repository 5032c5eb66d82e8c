/*
 * TypeToken subclass that captures ResponseEntity<List<Guardian>> so Gson keeps the full generic
 * type at runtime; it also stores the callback that created it.
 */
package com.zenvira.family.ui.baby.perinatal;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Guardian;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class GuardianListTypeToken extends TypeToken<ResponseEntity<List<Guardian>>> {
    final GuardianListCallback owner;

    GuardianListTypeToken(GuardianListCallback guardianListCallback) {
        super();
        this.owner = guardianListCallback;
    }
}
