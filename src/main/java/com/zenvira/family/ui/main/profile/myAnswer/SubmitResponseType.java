/*
 * Gson type token for a raw ResponseEntity, used by SubmitCallback.onOperation to read the submit
 * status.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitResponseType extends TypeToken<ResponseEntity> {
	final SubmitCallback owner;
	SubmitResponseType(SubmitCallback owner)
	{
		super();
		this.owner=owner;
	}
};
