/*
 * Binds each GetFirstArticle in a caller-owned list to an inflated row. A row shows the comment,
 * like and click counts, up to two tags, a photo, the title, the source text and a praise heart.
 * The adapter keeps the caller's list by reference, so the owner changes items in place and then
 * calls notifyDataSetChanged. Each ArticleViewHolder looks up its views once and attaches click
 * listeners to the whole row and to the heart image. setItemListener stores the
 * ArticleItemListener, whose methods take a row position and, for praise, that row's heart image
 * and like-count view.
 */
package com.zenvira.family.ui.main.topline;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFirstArticle;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter {
    /**
     * This is the same instance the constructor received. getItemCount and bindArticle read it
     * directly, so adapter positions are indexes into the owner's list.
     */
    private List<GetFirstArticle> articles;
    private Context context;
    /**
     * Package-private and null until setItemListener is called.
     */
    ArticleItemListener itemListener;

    public ArticleAdapter(List<GetFirstArticle> articles, Context context) {
        this.articles = articles;
        this.context = context;
    }

    public void setItemListener(ArticleItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createArticleHolder(parent, viewType);
    }

    public ArticleViewHolder createArticleHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_article_item2, parent, false);
        ArticleViewHolder viewHolder = new ArticleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindArticle((ArticleViewHolder) holder, position);
    }

    /**
     * Rows are recycled, so each branch sets every view it controls. splitting a non-null tag
     * string on one space always gives at least one element, so exactly one of the two tag
     * branches runs. For example, "a b c" shows "a" and "b", and "" shows tag1 with empty text.
     */
    public void bindArticle(ArticleViewHolder holder, int position) {
        GetFirstArticle article = articles.get(position);
        // Counters are capped at 999 for display
        if (article.getCommonCount() > 999) {
            holder.commentCount.setText("999");
        } else {
            // The "" + forces a String, because setText(int) would treat the count as a resource
            // ID. For example, 1500 comments shows "999" and 42 shows "42".
            holder.commentCount.setText("" + article.getCommonCount());
        }
        if (article.getPraiseCount() > 999) {
            holder.likeCount.setText("999");
        } else {
            holder.likeCount.setText("" + article.getPraiseCount());
        }

        if (article.getClicks() > 999) {
            holder.clickCount.setText("999");
        } else {
            holder.clickCount.setText("" + article.getClicks());
        }
        // A null tag string hides both tag views. INVISIBLE keeps their space in the layout.
        if (article.getTags() != null) {
            String[] tags = article.getTags().split(" ");
            if (tags.length == 1) {
                holder.tag1Text.setVisibility(View.VISIBLE);
                holder.tag1Text.setText(tags[0]);
                holder.tag2Text.setVisibility(View.INVISIBLE);
            }
            if (tags.length >= 2) {
                holder.tag1Text.setVisibility(View.VISIBLE);
                holder.tag1Text.setText(tags[0]);
                holder.tag2Text.setVisibility(View.VISIBLE);
                holder.tag2Text.setText(tags[1]);
            }
        }else {
            holder.tag1Text.setVisibility(View.INVISIBLE);
            holder.tag2Text.setVisibility(View.INVISIBLE);
        }

        // Glide loads the photo asynchronously and center-crops it into dayImage.
        Glide.with(context).load(article.getPhoto()).centerCrop().into(holder.dayImage);
        holder.dayText.setText("" + article.getTitle());
        // The literal text "null" is treated like a missing value, so it never appears in the row.
        if ("null".equals(article.getFrom()) || article.getFrom() == null) {
            holder.timeText.setText("");
        } else {
            holder.timeText.setText("" + article.getFrom());
        }
        // An isPraise of 0 shows heart_art; any other value shows hear_art_red.
        if (article.getIsPraise() == 0) {
            holder.likeImage.setImageResource(R.mipmap.heart_art);
        } else {
            holder.likeImage.setImageResource(R.mipmap.hear_art_red);
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageView dayImage;
        ImageView likeImage;
        TextView dayText, timeText;
        TextView tag1Text;
        TextView tag2Text;

        TextView likeCount;
        TextView commentCount;
        TextView clickCount;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            dayImage = (ImageView) itemView.findViewById(R.id.day_image);
            likeImage = (ImageView) itemView.findViewById(R.id.like_image);
            dayText = (TextView) itemView.findViewById(R.id.day_text);
            likeCount = (TextView) itemView.findViewById(R.id.like);
            commentCount = (TextView) itemView.findViewById(R.id.comment);
            clickCount = (TextView) itemView.findViewById(R.id.eye);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            tag1Text = (TextView) itemView.findViewById(R.id.tag1);
            tag2Text = (TextView) itemView.findViewById(R.id.tag2);
            // ArticleAdapter.this hands the outer adapter to both listeners together with this
            // holder.
            itemView.setOnClickListener(new ArticleAdapterItemClickListener(this, ArticleAdapter.this));
            likeImage.setOnClickListener(new ArticleAdapterLikeClickListener(this, ArticleAdapter.this));
        }
    }

    /**
     * PaihangActivity supplies the implementation through ArticleItemClickListener.
     */
    public interface ArticleItemListener {
        void onItemClick(int position);

        void onPraiseClick(int position, ImageView image, TextView count);
    }

}
