/*
 * Gson type token capturing ResponseEntity<List<GetDocIsVacationAndCount>>, so the data field
 * parses into a typed list that LoadVacationListener reads element 0 from.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDocIsVacationAndCount;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LoadVacationType extends TypeToken<ResponseEntity<List<GetDocIsVacationAndCount>>> {
    final LoadVacationListener listener;

    LoadVacationType(LoadVacationListener listener) {
        this.listener = listener;
    }
}
