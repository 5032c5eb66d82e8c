/*
 * Gson TypeToken subclass whose getType yields ResponseEntity<List<HeartScaleInfo>> for parsing;
 * owner keeps the HeartScaleCallback that created it.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HeartScaleInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HeartScaleInfoListType extends TypeToken<ResponseEntity<List<HeartScaleInfo>>> {
    final HeartScaleCallback owner;

    HeartScaleInfoListType(HeartScaleCallback owner) {
        this.owner = owner;
    }
}
