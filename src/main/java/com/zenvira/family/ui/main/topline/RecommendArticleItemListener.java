/*
 * Handles row taps and like taps for the recommended article list, working on RecommendFragment's
 * shared articles list. A row tap records a user action and remembers the position in the
 * fragment. It then opens ArticleOfDay with the article's id, URL, praise count, photo and title,
 * expecting a result under request code 1. A like tap toggles the article's praise state. It sends
 * the matching server request, then updates the heart image, count text and model right away,
 * without waiting for the reply.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleAdapter;
import com.zenvira.family.ui.main.profile.ArticleOfDay.ArticleOfDay;

class RecommendArticleItemListener implements ArticleAdapter.ArticleActionListener {
        final RecommendFragment fragment;

        RecommendArticleItemListener( RecommendFragment fragment )
        {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick( int position )
        {
            UserPointRecorder.getInstance().setPoint("\u6bcf\u65e5\u7cbe\u9009\u6587\u7ae0").setAction("\u8fdb\u5165").submit();
            // The position is stored so RecommendFragment.onActivityResult knows which article to
            // update when ArticleOfDay returns.
            fragment.clickedPosition = position;
            Intent intent = new Intent( fragment.getContext() , ArticleOfDay.class );
            intent.putExtra( "ArticleID" , fragment.articles.get( position ).getID() );
            intent.putExtra( "URL" , fragment.articles.get( position ).getUrl() );
            intent.putExtra( "PraiseCount" , fragment.articles.get( position ).getPraiseCount() );
            intent.putExtra( "Photo" , fragment.articles.get( position ).getPhoto() );
            // Concatenating with an empty string sends a null title as the text "null" rather than
            // a null extra.
            intent.putExtra( "Title" , fragment.articles.get( position ).getTitle() + "" );
            // Request code 1 matches the check in RecommendFragment.onActivityResult.
            fragment.startActivityForResult( intent , 1 );
        }

        @Override
        public void onLikeClick( int position , ImageView likeImage , TextView likeCount )
        {
            // The toggle direction comes from the model, not the icon: 0 means not yet praised.
            if ( fragment.articles.get( position ).getIsPraise() == 0 )
            {
                fragment.praiseArticle( fragment.articles.get( position ).getID() );
                likeImage.setImageResource( R.mipmap.hear_art_red );
                fragment.articles.get( position ).setIsPraise( 1 );
                // The text is set from the old count plus one before the model is updated, so both
                // end at the same value: a count of 5 shows 6 and is stored as 6.
                likeCount.setText(
                        ( "" + ( fragment.articles.get( position ).getPraiseCount() + 1 ) ) );
                fragment.articles.get( position ).setPraiseCount( fragment.articles.get( position ).getPraiseCount() + 1 );
            }
            else
            {
                // This branch mirrors the one above: a count of 5 shows 4 and is stored as 4.
                fragment.cancelPraise( fragment.articles.get( position ).getID() );
                likeImage.setImageResource( R.mipmap.heart_art );
                fragment.articles.get( position ).setIsPraise( 0 );
                likeCount.setText(
                        ( "" + ( fragment.articles.get( position ).getPraiseCount() - 1 ) ) );
                fragment.articles.get( position ).setPraiseCount( fragment.articles.get( position ).getPraiseCount() - 1 );
            }
        }
}
