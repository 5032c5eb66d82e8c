package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PrivacyUpdateTypeToken2 extends TypeToken<ResponseEntity> {
  final PrivacyUpdateCallback2 callback;

   PrivacyUpdateTypeToken2(PrivacyUpdateCallback2 callback) {
    this.callback = callback;
  }
}
