/*
 * Gson type token for ResponseEntity<BabyGrowthData>, used by GrowthDataListener.onOperation; the
 * owner reference is only stored.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.BabyGrowthData;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class GrowthDataTypeToken extends TypeToken<ResponseEntity<BabyGrowthData>> {
    final GrowthDataListener owner;

    GrowthDataTypeToken(GrowthDataListener owner) {
        this.owner = owner;
    }
}
