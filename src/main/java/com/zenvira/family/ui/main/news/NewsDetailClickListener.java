/*
 * Opens the item behind a news detail screen when its root layout is tapped. It reads the
 * activity's type string and the news object's numeric type, chooses HotTipXqActivity or
 * TzXqActivity, and writes the intent and extras back into the activity's package-private fields
 * before starting it.
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

class NewsDetailClickListener implements android.view.View.OnClickListener {
    final NewsDetilsActivity activity;

    NewsDetailClickListener(NewsDetilsActivity newsdetilsactivity) {
        activity = newsdetilsactivity;
    }

    /**
     * Type "commont" with news type 4 opens TzXqActivity with no extra, while "like" with type 2
     * opens HotTipXqActivity with type 6 in the extras. A combination that matches no case leaves
     * activity.intent as it was, so a first tap like that starts nothing.
     */
    public void onClick(View view) {
        if("commont".equals(activity.type)){
            if(activity.news.getType() == 0){
                activity.intent = new Intent(activity, HotTipXqActivity.class);
                activity.extras.putInt("type",6);
            }else if(activity.news.getType() == 1){
                activity.intent = new Intent(activity, HotTipXqActivity.class);
                activity.extras.putInt("type",6);
            }else if(activity.news.getType() == 4){
                activity.intent = new Intent(activity, TzXqActivity.class);
            }
        }
        if("like".equals(activity.type)){
            if(activity.news.getType() == 2){
                activity.intent = new Intent(activity, HotTipXqActivity.class);
                activity.extras.putInt("type",6);
            }else if(activity.news.getType() == 6){
                activity.intent = new Intent(activity, TzXqActivity.class);
            }else if(activity.news.getType() == 6){
                activity.intent = new Intent(activity, TzXqActivity.class);
            }
        }
        if("listen".equals(activity.type)){
            activity.intent = new Intent(activity, HotTipXqActivity.class);
            activity.extras.putInt("type",6);
        }

        if (activity.intent != null) {
            activity.intent.putExtra("uuid",activity.uuid);
            activity.intent.putExtras(activity.extras);
            activity.startActivity(activity.intent);
        }
    }
}
