/*
 * Gson type token that keeps ResponseEntity<List<DayTips>>, so TipsResponseCallback can cast the
 * elements of data to DayTips.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DayTips;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TipsResponseType extends TypeToken<ResponseEntity<List<DayTips>>> {
    final TipsResponseCallback owner;

    TipsResponseType(TipsResponseCallback callback) {
        this.owner=callback;
    }
}
