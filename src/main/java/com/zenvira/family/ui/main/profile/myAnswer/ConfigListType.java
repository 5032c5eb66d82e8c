/*
 * Gson type token for ResponseEntity<List<Configureinfo>>, so UploadConfigCallback can parse the
 * configuration list with its element type kept.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Configureinfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConfigListType extends TypeToken<ResponseEntity<List<Configureinfo>>>
{
	final UploadConfigCallback owner;
	
	ConfigListType(UploadConfigCallback owner)
	{
		super();
		this.owner=owner;
	} 
}
