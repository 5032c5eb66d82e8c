/*
 * A TypeToken subclass that keeps ResponseEntity<List<Food>> at runtime so Gson can parse
 * FoodPageCallback's reply.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Food;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FoodPageToken extends TypeToken<ResponseEntity<List<Food>>> {
    final FoodPageCallback owner;

    FoodPageToken(FoodPageCallback owner) {
        this.owner = owner;
    }
}
