/*
 * Gson type token that lets the end-consulting callback parse replies into a ResponseEntity.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class EndResponseToken extends TypeToken<ResponseEntity> {
}
