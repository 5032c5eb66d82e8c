/*
 * Gson TypeToken that captures ResponseEntity as the parse target for the profile update reply,
 * keeping the listener that created it.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BabyFileUpdateTypeToken extends TypeToken<ResponseEntity>
{
  final BabyFileUpdateListener owner;

  BabyFileUpdateTypeToken(BabyFileUpdateListener listener)
  {
    this.owner = listener;
  }
}
