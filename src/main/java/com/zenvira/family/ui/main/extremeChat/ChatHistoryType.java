/*
 * Gson type token capturing ResponseEntity<List<String>>, which ChatHistoryListener passes to
 * fromJsonType to parse a list of image addresses.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ChatHistoryType extends TypeToken<ResponseEntity<List<String>>> {
    final ChatHistoryListener owner;

    ChatHistoryType(ChatHistoryListener owner) {
        this.owner = owner;
    }
}
