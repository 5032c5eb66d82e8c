/*
 * A TypeToken subclass that keeps ResponseEntity<List<Food>> at runtime so Gson can build
 * FoodListCallback's typed response.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Food;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FoodListToken extends TypeToken<ResponseEntity<List<Food>>> {
    final FoodListCallback owner;

    FoodListToken(FoodListCallback owner) {
        this.owner = owner;
    }
}
