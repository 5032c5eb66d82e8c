/*
 * Carries the raw ResponseEntity type to Gson for TaskCountCallback; the owner is only stored.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TaskCountTypeToken extends TypeToken<ResponseEntity> {
    final TaskCountCallback owner;

    TaskCountTypeToken(TaskCountCallback owner) {
        this.owner = owner;
    }
}
