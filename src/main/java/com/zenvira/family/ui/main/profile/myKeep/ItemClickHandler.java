/*
 * Opens the detail screen for a tapped saved item, chosen by the item's type: 1 opens the tip
 * detail with the extra type 6, 2 opens the article screen with its URL, praise count, photo and
 * title, and 3 opens the post detail. Any other type opens nothing. The position indexes the
 * activity's praiseList, the same list object the adapter shows.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import android.content.Intent;
import android.os.Bundle;

import com.zenvira.family.model.UserPraiseList;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

class ItemClickHandler implements KeepAdapter.OnItemClickListener{
    final MyKeepActivity activity;
    ItemClickHandler(MyKeepActivity activity){
    this.activity=activity;
    }
    @Override
    public void onItemClick(int position) {
        UserPraiseList obj = activity.praiseList.get(position);
        if(obj.getType()==1){
            Intent int_ = new Intent(activity, HotTipXqActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 6);
            int_.putExtras(bundle);
            // Concatenating with an empty string passes the uuid as a String extra here, while the
            // article branch passes it with getUuid's own type.
            int_.putExtra("uuid", "" + obj.getUuid());
            activity.startActivity(int_);
        }
        if(obj.getType()==2){
            Intent int_ = new Intent(activity, ArticleOfDay.class);
            int_.putExtra("ArticleID", obj.getUuid());
            int_.putExtra("URL", obj.getUrl());
            int_.putExtra("PraiseCount", obj.getPraiseCount());
            int_.putExtra("Photo", obj.getPhoto());
            int_.putExtra("Title", "" + obj.getTitle());
            activity.startActivity(int_);
        }
        if(obj.getType()==3){
            Intent int_ = new Intent(activity, TzXqActivity.class);
            int_.putExtra("uuid", "" + obj.getUuid());
            activity.startActivity(int_);
        }
    }
}
