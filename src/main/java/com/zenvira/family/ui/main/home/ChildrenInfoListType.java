/*
 * Captures the generic type ResponseEntity<List<ChildrenInfo>> as a Gson TypeToken so JSON can be
 * parsed into it; owner holds the creating callback.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ChildrenInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ChildrenInfoListType extends TypeToken<ResponseEntity<List<ChildrenInfo>>> {
    final ChildrenCallback owner;

    ChildrenInfoListType(ChildrenCallback owner) {
        this.owner = owner;
    }
}
