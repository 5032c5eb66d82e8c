/*
 * Handles taps inside one ranking group's inner article list. Each instance is bound to one group,
 * so this.position picks the group in RankingAdapter.articleLists while the method argument picks
 * the article inside it. A tap opens the article page for a result through the hosting
 * MainActivity. A like toggles the praise through the adapter and updates the icon, the count text
 * and the model at once.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;

class RankArticleListener implements DayArticleAdapter.OnArticleActionListener
        {
final RankingAdapter outer;

/**
 * Index of the outer ranking row this listener was created for in bindViewHolder.
 */
final int position;

        RankArticleListener(RankingAdapter rankingAdapter,int position)
        {
        outer =rankingAdapter;
        this.position=position;
        }

@Override
public void onItemClick(int position) {

        UserPointRecorder.getInstance().setPoint("排行文章").setAction("进入").submit();
        // outer.context must be the MainActivity, because the call that starts the article casts
        // it to that type.
        Intent intent = new Intent(outer.context, ArticleOfDay.class);

        intent.putExtra("ArticleID",outer.articleLists.get(this.position).get(position).getID());

        intent.putExtra("URL",outer.articleLists.get(this.position).get(position).getUrl());
        intent.putExtra("PraiseCount",outer.articleLists.get(this.position).get(position).getPraiseCount());

        intent.putExtra("Photo",outer.articleLists.get(this.position).get(position).getPhoto());

        intent.putExtra("Title",""+outer.articleLists.get(this.position).get(position).getTitle());

        ((MainActivity)outer.context).startActivityForResult(intent,1);


        }

@Override
public void onLikeClick(int position, ImageView imageView,TextView textView) {

        // isPraise 0 means not praised and sends a praise, and any other value cancels. Example:
        // an unpraised count of 12 becomes 13 in both the text and the model.
        if (outer.articleLists.get(this.position).get(position).getIsPraise()==0) {

        outer.insertPraise(outer.articleLists.get(this.position).get(position).getID());
        imageView.setImageResource(R.mipmap.hear_art_red);
        outer.articleLists.get(this.position).get(position).setIsPraise(1);

        textView.setText(""+(outer.articleLists.get(this.position).get(position).getPraiseCount()+1));
        outer.articleLists.get(this.position).get(position).setPraiseCount(outer.articleLists.get(this.position).get(position).getPraiseCount()+1);

        }
        else
        {
        outer. cancelPraise(outer.articleLists.get(this.position).get(position).getID());
        imageView.setImageResource(R.mipmap.heart_art);
        outer.articleLists.get(this.position).get(position).setIsPraise(0);

        textView.setText(""+(outer.articleLists.get(this.position).get(position).getPraiseCount()-1));
        outer.articleLists.get(this.position).get(position).setPraiseCount(outer.articleLists.get(this.position).get(position).getPraiseCount()-1);
        }

        }
        }
