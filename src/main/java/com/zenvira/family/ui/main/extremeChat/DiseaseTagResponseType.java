/*
 * Gson type token for ResponseEntity<List<GetDiseaseBankList>>, which gives
 * DiseaseTagResponseListener a typed list of disease records from the JSON.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDiseaseBankList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DiseaseTagResponseType extends TypeToken<ResponseEntity<List<GetDiseaseBankList>>> {
    final DiseaseTagResponseListener owner;

    DiseaseTagResponseType(DiseaseTagResponseListener owner) {
        this.owner = owner;
    }
}
