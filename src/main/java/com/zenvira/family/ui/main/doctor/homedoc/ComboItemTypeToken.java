/*
 * Captures the generic type ResponseEntity<List<ComboItem>> for Gson, because subclassing
 * TypeToken keeps type arguments that erasure would otherwise drop at runtime.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.familyDoctor.ComboItem;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ComboItemTypeToken extends TypeToken<ResponseEntity<List<ComboItem>>>
{
	final ComboItemResponseListener listener;

	ComboItemTypeToken(ComboItemResponseListener listener)
	{
		this.listener = listener;
	}
}
