/*
 * Subclassing TypeToken keeps ResponseEntity<List<ReminderInfo>> available at runtime for the Gson
 * parse in ReminderDayCallback.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ReminderInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ReminderDayTypeToken extends TypeToken<ResponseEntity<List<ReminderInfo>>> {
    final ReminderDayCallback callback;

    ReminderDayTypeToken(ReminderDayCallback callback) {
        this.callback = callback;
    }
}
