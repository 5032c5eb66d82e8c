/*
 * A TypeToken subclass that captures ResponseEntity<BabyInfo>, so Gson keeps the type argument
 * when it parses the profile response.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyProfileTypeToken extends TypeToken<ResponseEntity<BabyInfo>>{
    final BabyProfileListener listener;
    BabyProfileTypeToken(BabyProfileListener listener){
        this.listener = listener;
    }
}
