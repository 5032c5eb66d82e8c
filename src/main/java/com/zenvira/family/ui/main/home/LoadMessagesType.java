/*
 * Gson type token that keeps ResponseEntity<List<GetFamilydoctorListInfo>>, so
 * LoadMessagesCallback gets typed chat rows rather than generic maps.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LoadMessagesType extends TypeToken<ResponseEntity<List<GetFamilydoctorListInfo>>> {
    final LoadMessagesCallback parent;

    LoadMessagesType(LoadMessagesCallback parent) {
        this.parent = parent;
    }
}
