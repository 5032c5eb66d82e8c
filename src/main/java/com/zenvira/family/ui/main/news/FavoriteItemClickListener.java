/*
 * Opens NewsDetilsActivity for a tapped favourite and keeps the tap's details on the fragment. The
 * item's params string is parsed as a JSON object whose UUID member goes out as extra "uuid", the
 * numeric uuid goes as a string in "uuid2", the item itself as the serializable "object", and
 * "type" is "like".
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.zenvira.family.model.NewsObject;

class FavoriteItemClickListener implements NewsContentAdapter.OnItemClickListener {

    private final FavoriteFragment fragment;


    FavoriteItemClickListener(FavoriteFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(int position) {
        NewsObject newsObject = fragment.newsList.get(position);
        //携带bundle  intent数据
        Bundle mbundle = new Bundle();
        JsonParser parser = new JsonParser();
        fragment.params = parser.parse(newsObject.getParams()).getAsJsonObject();
        // Params must hold a UUID member: Gson's get returns null for a missing one, and
        // getAsString then throws.
        fragment.uuid = fragment.params.get("UUID").getAsString();
        fragment.newsUuid = newsObject.getUuid();
        fragment.intent = new Intent(fragment.getContext(), NewsDetilsActivity.class);
        mbundle.putSerializable("object", newsObject);
        if (fragment.intent != null) {
            fragment.intent.putExtra("uuid", fragment.uuid);
            fragment.intent.putExtra("uuid2", fragment.newsUuid + "");
            fragment.intent.putExtra("type", "like");
            fragment.intent.putExtras(mbundle);
            fragment.startActivity(fragment.intent);
        }
    }
}
