/*
 * A TypeToken subclass that keeps ResponseEntity<List<Food>> at runtime so Gson can parse
 * FoodSearchCallback's reply.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Food;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FoodSearchListToken extends TypeToken<ResponseEntity<List<Food>>> {
    final FoodSearchCallback owner;

    FoodSearchListToken(FoodSearchCallback owner) {
        this.owner = owner;
    }
}
