/*
 * Gson TypeToken subclass capturing ResponseEntity<List<MotionInfo>> as a runtime Type; owner
 * refers to the MotionCallback that created it.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.MotionInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MotionInfoListType extends TypeToken<ResponseEntity<List<MotionInfo>>> {
    final MotionCallback owner;

    MotionInfoListType(MotionCallback owner) {
        this.owner = owner;
    }
}
