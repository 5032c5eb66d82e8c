/*
 * Gson TypeToken subclass capturing ResponseEntity<List<Image>> so ImageListCallback can decode a
 * generic list reply; parent is only stored.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Image;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ImageListTypeToken extends TypeToken<ResponseEntity<List<Image>>> {

	final ImageListCallback parent;

	ImageListTypeToken(ImageListCallback parent) {
		this.parent = parent;
	}
}
