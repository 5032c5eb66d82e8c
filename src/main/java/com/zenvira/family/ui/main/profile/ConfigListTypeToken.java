/*
 * Gson TypeToken subclass capturing ResponseEntity<List<PeizhiInfo2>>, which YuyueConfigCallback
 * uses to parse the configuration list from the Get_Configures response.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConfigListTypeToken extends TypeToken<ResponseEntity<List<PeizhiInfo2>>> {
    final YuyueConfigCallback callback;

    ConfigListTypeToken(YuyueConfigCallback callback) {
        this.callback = callback;
    }
}
