/*
 * Gives Gson the full generic type, a ResponseEntity of a List of HotTipXqInfo, so the list
 * elements are parsed as HotTipXqInfo and not as generic maps; the owner field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTipXqInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListTypeToken extends TypeToken<ResponseEntity<List<HotTipXqInfo>>> {

    final DoctorListCallback owner;

    DoctorListTypeToken(DoctorListCallback owner) {
        this.owner = owner;
    }
}
