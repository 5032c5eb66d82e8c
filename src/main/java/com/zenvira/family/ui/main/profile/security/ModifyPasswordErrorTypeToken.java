package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ModifyPasswordErrorTypeToken extends TypeToken<ResponseEntity> {
  final ModifyPasswordCallback2 callback;

  ModifyPasswordErrorTypeToken(ModifyPasswordCallback2 callback) {
    this.callback = callback;
  }
}
