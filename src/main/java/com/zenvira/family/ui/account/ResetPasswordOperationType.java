/*
 * Gson type token for the raw ResponseEntity, used by ResetPasswordCallback to parse a successful
 * reset reply.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResetPasswordOperationType extends TypeToken<ResponseEntity> { final ResetPasswordCallback owner; ResetPasswordOperationType(ResetPasswordCallback owner) { this.owner = owner; }  }
