/*
 * Captures ResponseEntity<List<ListenInfo>> as a runtime type for Gson; the callback field only
 * records which ListenListCallback created it.
 */
package com.zenvira.family.ui.main.profile.listen;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ListenListType extends TypeToken<ResponseEntity<List<ListenInfo>>> {
    final ListenListCallback callback;

    ListenListType(ListenListCallback callback) {
        this.callback = callback;
    }
}
