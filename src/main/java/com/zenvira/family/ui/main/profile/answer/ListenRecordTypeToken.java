/*
 * Gson type token for a raw ResponseEntity. It is used by ListenRecordCallback, which reads only
 * the reply's message.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenRecordTypeToken extends TypeToken<ResponseEntity> {
    final ListenRecordCallback owner;

    ListenRecordTypeToken(ListenRecordCallback listenRecordCallback) {
        this.owner = listenRecordCallback;
    }
}
