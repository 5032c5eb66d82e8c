/*
 * Gson type token for the raw ResponseEntity; SendCodeCallback parses server-error replies with
 * it.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeServerErrorType extends TypeToken<ResponseEntity> { final SendCodeCallback owner; SendCodeServerErrorType(SendCodeCallback owner) { this.owner = owner; }  }
