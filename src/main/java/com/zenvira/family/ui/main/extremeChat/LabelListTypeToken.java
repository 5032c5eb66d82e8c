/*
 * A TypeToken subclass whose getType() returns ResponseEntity<List<GetRapidlyLabelListInfo>>,
 * letting Gson parse the label list response with typed elements.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyLabelListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LabelListTypeToken extends TypeToken<ResponseEntity<List<GetRapidlyLabelListInfo>>> {

    final LabelListCallback owner;

    LabelListTypeToken(LabelListCallback owner) {
        this.owner = owner;
    }
}
