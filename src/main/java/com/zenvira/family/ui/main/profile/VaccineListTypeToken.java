/*
 * Gson TypeToken subclass capturing ResponseEntity<List<GetVaccine>>, which VaccineCallback uses
 * to parse the vaccine list.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetVaccine;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class VaccineListTypeToken extends TypeToken<ResponseEntity<List<GetVaccine>>> {
    final VaccineCallback callback;

    VaccineListTypeToken(VaccineCallback callback) {
        this.callback = callback;
    }
}
