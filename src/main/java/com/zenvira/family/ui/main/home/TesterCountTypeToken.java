/*
 * Captures ResponseEntity<Integer> so Gson reads data as an Integer; it only keeps the
 * TesterCountListener reference.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//TesterCount
class TesterCountTypeToken extends TypeToken<ResponseEntity<Integer>> {
    final TesterCountListener listener;

    TesterCountTypeToken(TesterCountListener testerCountListener) {
        this.listener = testerCountListener;
    }
}
