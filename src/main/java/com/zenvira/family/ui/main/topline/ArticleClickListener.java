/*
 * Handles taps on rows of the choice-article list that ChoiceArticleFragment owns, either opening
 * an article or toggling its praise. A row tap stores the position in the fragment so that
 * onActivityResult can later update the same item, then starts the article page for a result with
 * request code 1. A praise tap sends the request through the fragment and updates the icon, the
 * count text and the model right away, without waiting for the reply.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;

class ArticleClickListener implements ArticleAdapter.ArticleItemListener
        {
final ChoiceArticleFragment fragment;

        ArticleClickListener(ChoiceArticleFragment fragment)
        {
        this.fragment=fragment;
        }

@Override
public void onItemClick(int postion) {
        // Must be set before the activity starts, because onActivityResult reads it to find which
        // article the returned praise status belongs to.
        fragment.clickedPosition = postion;

        UserPointRecorder.getInstance().setPoint("精选文章").setAction("进入").submit();

        Intent intent = new Intent(fragment.getContext(), ArticleOfDay.class);
        intent.putExtra("ArticleID",fragment.articles.get(postion).getID());

        intent.putExtra("URL",fragment.articles.get(postion).getUrl());
        intent.putExtra("PraiseCount",fragment.articles.get(postion).getPraiseCount());

        intent.putExtra("Photo",fragment.articles.get(postion).getPhoto());

        intent.putExtra("Title",""+fragment.articles.get(postion).getTitle());

        fragment.startActivityForResult(intent,1);
        }

@Override
public void onPraiseClick(final int position, ImageView praiseCount,TextView csTextView) {

        // isPraise 0 means not yet praised, and any other value takes the cancel branch. Example:
        // count 5 with isPraise 0 shows 6 and stores 6.
        if (fragment.articles.get(position).getIsPraise()==0)
        {
        fragment.praiseArticle(fragment.articles.get(position).getID());
        praiseCount.setImageResource(R.mipmap.hear_art_red);
        fragment.articles.get(position).setIsPraise(1);

        csTextView.setText(""+(fragment.articles.get(position).getPraiseCount()+1));
        fragment.articles.get(position).setPraiseCount(fragment.articles.get(position).getPraiseCount()+1);

        }
        else
        {
        fragment.cancelPraise(fragment.articles.get(position).getID());
        praiseCount.setImageResource(R.mipmap.heart_art);
        fragment.articles.get(position).setIsPraise(0);

        csTextView.setText(""+(fragment.articles.get(position).getPraiseCount()-1));
        fragment.articles.get(position).setPraiseCount(fragment.articles.get(position).getPraiseCount()-1);
        }

        }
        }
