/*
 * Binds a list of GetFirstArticle items into rows of layout_all_article_item: each row shows the
 * title, time, category, a Glide-loaded center-cropped picture, three counters capped at 999 and a
 * heart icon chosen by getIsPraise. Each view holder, once built, attaches a row click listener
 * and a like-image click listener. These look up the adapter's ArticleActionListener and the
 * holder's current position at tap time. The adapter keeps the caller's list object itself, so the
 * caller changes it and then calls notifyDataSetChanged.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetFirstArticle;

import java.util.List;

/**
 * 文章列表 适配器
 */
public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {

    /**
     * The caller's list, read by both onBindViewHolder and getItemCount; it must not be null,
     * since getItemCount calls size on it.
     */
    private List<GetFirstArticle> articles;
    private Context context;

    public ArticleAdapter(List<GetFirstArticle> articles, Context context) {
        this.articles = articles;
        this.context = context;
    }

    /**
     * Package-private so ArticleItemClickListener can call it directly; setListener must run
     * before the first row tap, because that listener calls onItemClick without a null check.
     */
    ArticleActionListener listener;

    public void setListener(ArticleActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_article_item, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ArticleViewHolder holder, final int position) {
        GetFirstArticle article = articles.get(position);
        // Counts above 999 show as 999, so 1500 shows "999", while 999 itself takes the else
        // branch and also shows "999".
        if (article.getCommonCount() > 999) {
            //控制（评论）字数超过999，显示999；
            holder.commentText.setText("999");
        } else {
            // Appending an empty string makes the count text; passing the int alone would pick
            // TextView.setText(int), which treats it as a string resource id.
            holder.commentText.setText(article.getCommonCount() + "");
        }

        if (article.getPraiseCount() > 999) {
            //控制（点赞人数）字数超过999，显示999；
            holder.likeText.setText("999");
        } else {
            holder.likeText.setText(article.getPraiseCount() + "");
        }

        if (article.getClicks() > 999) {
            //控制（点击人数）字数超过999，显示999；
            holder.eyeText.setText("999");
        } else {
            holder.eyeText.setText(article.getClicks() + "");
        }

        //第三方框架，轻量级的java图片加载和缓存库
        Glide.with(context).load(article.getBigPhoto()).centerCrop().into(holder.dayImage);
        // String concatenation shows a null title, time or category as the word null.
        holder.dayText.setText(article.getTitle() + "");
        holder.timeText.setText(article.getArticleTime() + "");
        holder.labelText.setText(article.getCategoryName() + "");

        // Only 0 shows the plain heart; any other value, such as 1 or -1, shows the red one.
        if (article.getIsPraise() == 0) {
            //返回0显示未点赞图标，否则显示红心图标
            holder.likeImage.setImageResource(R.mipmap.heart_art);
        } else {
            holder.likeImage.setImageResource(R.mipmap.hear_art_red);
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Listeners are attached once per holder here, not in onBindViewHolder, so they must read the
     * row position when clicked rather than store it.
     */
    class ArticleViewHolder extends RecyclerView.ViewHolder {
        TextView dayText;
        TextView likeText, commentText, eyeText, labelText, timeText;
        ImageView dayImage, likeImage;

        public ArticleViewHolder(View view) {
            super(view);
            dayImage = view.findViewById(R.id.day_image);
            likeImage = view.findViewById(R.id.like_image);
            dayText = view.findViewById(R.id.day_text);
            likeText = view.findViewById(R.id.like);
            commentText = view.findViewById(R.id.comment);
            eyeText = view.findViewById(R.id.eye);
            labelText = view.findViewById(R.id.tv_label);
            timeText = view.findViewById(R.id.tv_time);

            // ArticleAdapter.this is passed so the click reads the adapter's listener field when
            // tapped, picking up a listener set after the holder was built.
            view.setOnClickListener(new ArticleItemClickListener(this, ArticleAdapter.this));
            likeImage.setOnClickListener(new PraiseClickListener(this, ArticleAdapter.this));
        }


    }

    /**
     * Callbacks receive the adapter position; onLikeClick also gets the row's heart image and like
     * count view so the handler can update them in place.
     */
    public interface ArticleActionListener {
        //文章list条目点击事件
        void onItemClick(int position);

        //文章点赞点击事件
        void onLikeClick(int position, ImageView likeImage, TextView likeText);
    }

}
