/*
 * Keeps ResponseEntity<List<GetExpertDepartNameListInfo>> at runtime so Gson builds a typed list
 * of departments; the listener field is only stored.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetExpertDepartNameListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DepartmentListTypeToken extends TypeToken<ResponseEntity<List<GetExpertDepartNameListInfo>>> {
    final DepartmentListCallback responseListener;

    DepartmentListTypeToken(DepartmentListCallback responseListener) {
        this.responseListener = responseListener;
    }
}
