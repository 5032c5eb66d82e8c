/*
 * A TypeToken subclass that keeps ResponseEntity<List<HotKeyWords>> at runtime so Gson can parse
 * HotKeyWordsCallback's reply into keyword objects.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotKeyWords;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HotKeyWordsListToken extends TypeToken<ResponseEntity<List<HotKeyWords>>> {
    final HotKeyWordsCallback owner;

    HotKeyWordsListToken(HotKeyWordsCallback owner) {
        this.owner = owner;
    }
}
