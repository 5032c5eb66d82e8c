/*
 * Gson type token for a raw ResponseEntity, used by SubmitCallback to parse server error bodies.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ErrorResponseType extends TypeToken<ResponseEntity>{
	final SubmitCallback owner;
	ErrorResponseType(SubmitCallback owner)
	{
		super();
		this.owner=owner;
	}
};
