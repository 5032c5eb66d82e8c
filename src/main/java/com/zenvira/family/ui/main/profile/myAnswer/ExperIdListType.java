/*
 * Gson type token for ResponseEntity<List<exper>>, letting ExperIdCallback parse the expert list
 * with its generic element type intact.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myAnswer.exper;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ExperIdListType extends TypeToken<ResponseEntity<List<exper>>>
{
	final ExperIdCallback owner;
	
	ExperIdListType(ExperIdCallback owner)
	{
		super();
		this.owner=owner;
	}
}
