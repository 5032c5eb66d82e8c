/*
 * Gson type token for the raw ResponseEntity; SendCodeCallback parses request-error replies with
 * it.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeRequestErrorType extends TypeToken<ResponseEntity> { final SendCodeCallback owner; SendCodeRequestErrorType(SendCodeCallback owner) { this.owner = owner; }  }
