/*
 * Gson type token for ResponseEntity<Login>; LoginCallback creates one to parse a successful login
 * reply.
 */
package com.zenvira.family.ui.account;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.Login;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LoginOperationType extends TypeToken<ResponseEntity<Login>> { final LoginCallback owner; LoginOperationType(LoginCallback owner) { this.owner = owner; }  }
