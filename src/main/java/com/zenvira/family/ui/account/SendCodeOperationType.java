/*
 * Gson type token for the raw ResponseEntity; SendCodeCallback parses successful replies with it.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeOperationType extends TypeToken<ResponseEntity> { final SendCodeCallback owner; SendCodeOperationType(SendCodeCallback owner) { this.owner = owner; }  }
