/*
 * Gson type token capturing the response-of-list type for department entries, so the department
 * callback's parser builds typed department objects rather than untyped maps.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetExpertDepartNameListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DepartNameListType extends TypeToken<ResponseEntity<List<GetExpertDepartNameListInfo>>> {

    final DepartNameListCallback parent;

    DepartNameListType(DepartNameListCallback parent) {
        this.parent = parent;
    }
}
