/*
 * Gson type token for ResponseEntity<String>, letting UploadCallback read the upload reply's Data
 * as a string.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UploadResultType extends TypeToken<ResponseEntity<String>>
{
	final UploadCallback owner;
	
	UploadResultType(UploadCallback owner)
	{
		super();
		this.owner=owner;
	}
}
