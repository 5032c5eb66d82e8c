/*
 * A TypeToken subclass giving Gson the full type ResponseEntity<String> for parsing the evaluation
 * submit response.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class EvaluateSubmitTypeToken extends TypeToken<ResponseEntity<String>> {

    final EvaluateSubmitCallback owner;

    EvaluateSubmitTypeToken(EvaluateSubmitCallback owner) {
        this.owner = owner;
    }
}
