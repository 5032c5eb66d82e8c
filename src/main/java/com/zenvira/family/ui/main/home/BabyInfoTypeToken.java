/*
 * Captures the generic type ResponseEntity<BabyInfo> for Gson; BabyInfoListener passes itself in
 * and the token only keeps that reference.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//查询宝宝信息
class BabyInfoTypeToken extends TypeToken<ResponseEntity<BabyInfo>> {
    final BabyInfoListener listener;

    BabyInfoTypeToken(BabyInfoListener babyInfoListener) {
        this.listener = babyInfoListener;
    }
}
