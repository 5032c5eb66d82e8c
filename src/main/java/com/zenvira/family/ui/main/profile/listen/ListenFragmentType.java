/*
 * Captures ResponseEntity<List<ListenInfo>> as a runtime type so Gson builds typed items; the
 * callback field only records which handler created it.
 */
package com.zenvira.family.ui.main.profile.listen;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ListenFragmentType extends TypeToken<ResponseEntity<List<ListenInfo>>> {
    final ListenFragmentCallback callback;

    ListenFragmentType(ListenFragmentCallback callback) {
        this.callback = callback;
    }
}
