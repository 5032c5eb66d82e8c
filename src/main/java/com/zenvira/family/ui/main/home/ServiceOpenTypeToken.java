/*
 * Captures ResponseEntity<Integer> so Gson reads data as an Integer; it only keeps the
 * ServiceOpenListener reference.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ServiceOpenTypeToken extends TypeToken<ResponseEntity<Integer>> {
    final ServiceOpenListener listener;

    ServiceOpenTypeToken(ServiceOpenListener serviceOpenListener) {
        this.listener = serviceOpenListener;
    }
}
