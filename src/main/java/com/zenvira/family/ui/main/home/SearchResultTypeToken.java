/*
 * Gson type token that captures ResponseEntity of a list of HomeSearchInfo, so
 * SearchResponseListener gets typed items; owner is only stored.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class SearchResultTypeToken extends TypeToken<ResponseEntity<List<HomeSearchInfo>>>{
    final SearchResponseListener owner;

    SearchResultTypeToken(SearchResponseListener owner){
        this.owner = owner;
    }
}
