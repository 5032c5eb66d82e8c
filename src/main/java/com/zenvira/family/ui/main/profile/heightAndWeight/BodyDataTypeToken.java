/*
 * Gson type token for ResponseEntity<List<BabyBodyData>>, used by BodyDataListener to parse the
 * measurement reply; the owner is only stored.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.wallet.BabyBodyData;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BodyDataTypeToken extends TypeToken<ResponseEntity<List<BabyBodyData>>> {
    final BodyDataListener owner;

    BodyDataTypeToken(BodyDataListener owner) {
        this.owner = owner;
    }
}
