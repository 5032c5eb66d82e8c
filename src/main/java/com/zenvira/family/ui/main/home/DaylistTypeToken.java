/*
 * Subclassing TypeToken keeps the full type ResponseEntity<List<ReminderInfo2>> available at
 * runtime for the Gson parse in DaylistResponseCallback.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ReminderInfo2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DaylistTypeToken extends TypeToken<ResponseEntity<List<ReminderInfo2>>> {
    final DaylistResponseCallback callback;
    DaylistTypeToken(DaylistResponseCallback callback) {
        this.callback = callback;
    }
}
