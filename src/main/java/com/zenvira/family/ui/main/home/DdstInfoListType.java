/*
 * Gson TypeToken subclass fixing the type ResponseEntity<List<DDSTinfo>> for parsing; owner refers
 * back to the DdstCallback that made it.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.DDSTinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DdstInfoListType extends TypeToken<ResponseEntity<List<DDSTinfo>>> {
    final DdstCallback owner;

    DdstInfoListType(DdstCallback owner) {
        this.owner = owner;
    }
}
