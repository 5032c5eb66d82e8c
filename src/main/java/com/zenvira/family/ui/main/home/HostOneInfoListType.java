/*
 * Gson TypeToken subclass that lets GsonUtil parse into ResponseEntity<List<HostOneInfo>>; owner
 * points to the HostOneCallback that built it.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HostOneInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HostOneInfoListType extends TypeToken<ResponseEntity<List<HostOneInfo>>> {
    final HostOneCallback owner;

    HostOneInfoListType(HostOneCallback owner) {
        this.owner = owner;
    }
}
