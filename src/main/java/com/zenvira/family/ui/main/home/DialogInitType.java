/*
 * Gson type token that keeps the generic type ResponseEntity<List<GetFamilydoctorDialogListInfo>>,
 * so DialogInitCallback parses its reply into typed entries.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilydoctorDialogListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DialogInitType extends TypeToken<ResponseEntity<List<GetFamilydoctorDialogListInfo>>> {
    final DialogInitCallback parent;

    DialogInitType(DialogInitCallback parent) {
        this.parent = parent;
    }
}
