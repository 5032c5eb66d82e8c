/*
 * Reacts to taps in the article list on behalf of AllArticleActivity, reading and changing that
 * activity's articles list directly. An item tap opens the article detail screen for a result. A
 * like tap flips the praise state at once and sends the matching request to the server.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFirstArticle;

class ArticleItemListener implements ArticleAdapter.ArticleActionListener {
    final AllArticleActivity activity;

    ArticleItemListener(AllArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.selectedPosition = index;
        Intent intent = new Intent(activity, ArticleOfDay.class);
        intent.putExtra("ArticleID",activity.articles.get(index).getID());
        intent.putExtra("URL",activity.articles.get(index).getUrl());
        intent.putExtra("PraiseCount",activity.articles.get(index).getPraiseCount());
        intent.putExtra("Photo",activity.articles.get(index).getPhoto());
        intent.putExtra("Title","" + activity.articles.get(index).getTitle());
        // Request code 1 identifies this launch when the detail screen's result comes back to the
        // activity.
        activity.startActivityForResult(intent,1);
    }

    @Override
    public void onLikeClick(int index, ImageView imageView,TextView count) {
        // The toggle is optimistic: the icon, the count text and the model change immediately,
        // without waiting for the server. For example, an unpraised article with a count of 5
        // sends a praise request, shows the red heart and 6, and stores isPraise 1 and a count of
        // 6.
        if(activity.articles.get(index).getIsPraise() == 0){
            activity.praiseArticle(activity.articles.get(index).getID());
            imageView.setImageResource(R.mipmap.hear_art_red);
            activity.articles.get(index).setIsPraise(1);
            count.setText("" + (activity.articles.get(index).getPraiseCount() + 1));
            activity.articles.get(index).setPraiseCount(activity.articles.get(index).getPraiseCount() + 1);
        }
        else {
            activity.cancelPraise(activity.articles.get(index).getID());
            imageView.setImageResource(R.mipmap.heart_art);
            activity.articles.get(index).setIsPraise(0);
            count.setText("" + (activity.articles.get(index).getPraiseCount() -1));
            activity.articles.get(index).setPraiseCount(activity.articles.get(index).getPraiseCount() - 1);
        }
    }
}
