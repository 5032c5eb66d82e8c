/*
 * Opens NewsDetilsActivity for a tapped row of NewsListFragment, always with type "commont". The
 * row's params JSON must have a "UUID" member and its uuid must be a decimal integer, or parsing
 * throws. The results are stored in the fragment's shared fields before the intent is built.
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonParser;
import com.zenvira.family.model.NewsObject;

class NewsItemClickListener implements NewsContentAdapter.OnItemClickListener {
    final NewsListFragment fragment;

    NewsItemClickListener(NewsListFragment newslistfragment) {
        fragment = newslistfragment;
    }

    @Override
    public void onItemClick(int position) {
        NewsObject father = fragment.newsList.get(position);
        Bundle extras = new Bundle();
        fragment.params = new JsonParser().parse(father.getParams()).getAsJsonObject();
        fragment.uuid = fragment.params.get("UUID").getAsString();
        // A uuid of "42" goes through int and is sent as the extra uuid2 "42".
        fragment.newsId = Integer.valueOf(father.getUuid());
        fragment.intent = new Intent(fragment.getContext(), NewsDetilsActivity.class);
        extras.putSerializable("object", father);
        if (fragment.intent != null) {
            fragment.intent.putExtra("uuid", fragment.uuid);
            fragment.intent.putExtra("uuid2", fragment.newsId + "");
            fragment.intent.putExtra("type", "commont");
            fragment.intent.putExtras(extras);
            fragment.startActivity(fragment.intent);
        }

    }
}
