/*
 * Carries the generic type ResponseEntity<List<Guardian>> in a TypeToken subclass so Gson can
 * deserialize the second step's dictionary response into Guardian elements.
 */
package com.zenvira.family.ui.baby.perinatal;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Guardian;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TireGuardianType extends TypeToken<ResponseEntity<List<Guardian>>> {
    final TireGuardianCallback callback;

    TireGuardianType(TireGuardianCallback callback) {
        this.callback = callback;
    }
}
