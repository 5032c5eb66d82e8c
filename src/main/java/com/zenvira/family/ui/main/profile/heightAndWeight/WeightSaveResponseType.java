/*
 * Gson TypeToken subclass whose getType yields ResponseEntity for WeightSaveCallback's parsing; it
 * keeps the callback that created it.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WeightSaveResponseType extends TypeToken<ResponseEntity> {
    WeightSaveResponseType(WeightSaveCallback owner) {
        this.owner = owner;
    }

    final WeightSaveCallback owner;
}
