/*
 * Gson type token capturing the response-of-list type for more-function entries, used by the list
 * callback's parser.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.MorefunInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MorefunListType extends TypeToken<ResponseEntity<List<MorefunInfo>>> {

    final MorefunListCallback parent;

    MorefunListType(MorefunListCallback parent) {
        this.parent = parent;
    }
}
