/*
 * Gson type token for ResponseEntity<Login>; LoginCallback creates one to parse a request-error
 * login reply.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.Login;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LoginRequestErrorType extends TypeToken<ResponseEntity<Login>> { final LoginCallback owner; LoginRequestErrorType(LoginCallback owner) { this.owner = owner; }  }
