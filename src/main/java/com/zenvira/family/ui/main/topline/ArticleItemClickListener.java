/*
 * Handles taps on PaihangActivity's article rows. A row tap records a usage point, remembers the
 * position and opens ArticleOfDay for result with the article's ID, URL, praise count, photo and
 * title. A heart tap sends a praise or cancel request and flips the item's flag and count on
 * screen at once, without waiting for the reply.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;

class ArticleItemClickListener implements ArticleAdapter.ArticleItemListener {
    final PaihangActivity activity;

    ArticleItemClickListener(PaihangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // PaihangActivity.onActivityResult reads this position when request code 1 returns, to
        // find the item to update.
        activity.clickedPosition = position;
        UserPointRecorder.getInstance().setPoint("排行文章").setAction("进入").submit();
        Intent intent = new Intent(activity, ArticleOfDay.class);
        intent.putExtra("ArticleID", activity.articles.get(position).getID());
        intent.putExtra("URL", activity.articles.get(position).getUrl());
        intent.putExtra("PraiseCount", activity.articles.get(position).getPraiseCount());
        intent.putExtra("Photo", activity.articles.get(position).getPhoto());
        // The concatenation makes the extra a String even when the title is null.
        intent.putExtra("Title", "" + activity.articles.get(position).getTitle());
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onPraiseClick(int position, ImageView image, TextView count) {
        // The current flag picks the direction. For example, with isPraise 0 and count 5, the
        // heart turns red, the view shows 6 and the item stores 6 and flag 1. A second tap
        // restores 5 and 0.
        if (activity.articles.get(position).getIsPraise() == 0) {
            activity.praiseArticle(activity.articles.get(position).getID());
            image.setImageResource(R.mipmap.hear_art_red);
            activity.articles.get(position).setIsPraise(1);
            count.setText("" + (activity.articles.get(position).getPraiseCount()+1));
            activity.articles.get(position).setPraiseCount(activity.articles.get(position).getPraiseCount()+1);
        } else {
            activity.cancelPraise(activity.articles.get(position).getID());
            image.setImageResource(R.mipmap.heart_art);
            activity.articles.get(position).setIsPraise(0);
            count.setText("" + (activity.articles.get(position).getPraiseCount() - 1));
            activity.articles.get(position).setPraiseCount(activity.articles.get(position).getPraiseCount()-1);
        }
    }
}
