/*
 * Gson TypeToken subclass that captures ResponseEntity<AdviseEntity> at runtime so
 * WeightAdviceCallback can parse the generic reply; it holds the callback that created it.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.AdviseEntity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WeightAdviceResponseType extends TypeToken<ResponseEntity<AdviseEntity>> {
    WeightAdviceResponseType(WeightAdviceCallback owner) {
        this.owner = owner;
    }

    final WeightAdviceCallback owner;
}
