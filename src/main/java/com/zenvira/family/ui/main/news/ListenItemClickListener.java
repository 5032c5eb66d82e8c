/*
 * Opens NewsDetilsActivity for a tapped item of the listen list. The item's params string is
 * parsed as a JSON object; its UUID member is stored on the fragment and sent as "uuid", the
 * item's numeric uuid goes as a string in "uuid2", the item as the serializable "object", and
 * "type" is "listen".
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.zenvira.family.model.NewsObject;

class ListenItemClickListener implements NewsContentAdapter.OnItemClickListener {

    private final ListenFragment fragment;


    ListenItemClickListener(ListenFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(int position) {
        NewsObject newsObject = fragment.newsList.get(position);
        //携带bundle  intent数据
        Bundle mbundle = new Bundle();
        JsonParser parser = new JsonParser();
        fragment.params = parser.parse(newsObject.getParams()).getAsJsonObject();
        // A params object without a UUID member makes get return null, and getAsString then
        // throws.
        fragment.uuid = fragment.params.get("UUID").getAsString();
        int newsUuid = newsObject.getUuid();
        Intent intent = new Intent(fragment.getContext(), NewsDetilsActivity.class);
        mbundle.putSerializable("object", newsObject);
        if (intent != null) {
            intent.putExtra("type", "listen");
            intent.putExtra("uuid", fragment.uuid);
            intent.putExtra("uuid2", newsUuid + "");
            intent.putExtras(mbundle);
            fragment.startActivity(intent);
        }
    }
}
