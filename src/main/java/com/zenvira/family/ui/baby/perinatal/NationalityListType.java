/*
 * Captures the generic type so Gson can deserialize a ResponseEntity holding a Nationality list.
 */
package com.zenvira.family.ui.baby.perinatal;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.Nationality;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NationalityListType extends TypeToken<ResponseEntity<List<Nationality>>> {
}
