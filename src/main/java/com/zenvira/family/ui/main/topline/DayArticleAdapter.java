/*
 * Binds a list of GetFirstArticle records to RecyclerView rows inflated from one item layout. Each
 * row shows capped counters, up to two tags, a Glide-loaded photo, the title and source, and a
 * plain or red heart. Each view holder looks up its views once and installs two click listeners.
 * These hand the row's position back through the OnArticleActionListener given to setListener. The
 * adapter keeps the caller's list and reads it on every bind and count, so changes to it show
 * after a notify call.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
 * This extends the raw adapter type, so onBindViewHolder receives a plain ViewHolder and casts it.
 * Every holder comes from createArticleHolder, so the cast holds.
 */
public class DayArticleAdapter extends RecyclerView.Adapter {
    private List<GetFirstArticle> articles;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindArticleHolder((DayArticleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createArticleHolder(parent, viewType);
    }

    /**
     * The caller's list reference is kept as is. Its elements must be GetFirstArticle, or the
     * assignment in bindArticleHolder throws ClassCastException.
     */
    public DayArticleAdapter(List articles, Context context){
        this.articles = articles;
        this.context = context;
    }
    /**
     * This stays null until setListener is called, and both click listeners call it directly, so
     * it must be set before rows can be tapped.
     */
    OnArticleActionListener listener;

    public void setListener(OnArticleActionListener listener) {
        this.listener = listener;
    }
    public DayArticleAdapter.DayArticleViewHolder createArticleHolder(ViewGroup parent, int viewType){
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_all_article_item2, parent, false);
        return new DayArticleAdapter.DayArticleViewHolder(itemView);
    }

    public void bindArticleHolder(DayArticleAdapter.DayArticleViewHolder holder, int position) {
        Log.d("==AllAdapter3==", "+++==========+++");
        GetFirstArticle article = articles.get(position);
        // Each counter is capped for display: a count of 1500 shows as 999, while 999 and anything
        // below show as they are.
        if (article.getCommonCount() > 999) {
            holder.commentCount.setText("999");
        } else {
            holder.commentCount.setText(article.getCommonCount() + "");
        }
        if (article.getPraiseCount() > 999) {
            holder.likeCount.setText("999");
        } else {
            holder.likeCount.setText(article.getPraiseCount() + "");
        }
        if (article.getClicks() > 999) {
            holder.clickCount.setText("999");
        } else {
            holder.clickCount.setText(article.getClicks() + "");
        }
        // Tags arrive as one space-separated string, and only the first two pieces are shown. For
        // "a b c", tag1 shows a and tag2 shows b; for "a", only tag1 is visible. An empty string
        // splits into one empty piece, so tag1 stays visible with no text.
        if(article.getTags() !=null){//判断Tag标签的个数，来设置tag标签的显示
            String tagstr = article.getTags();//获取标签
            String[] temptags = tagstr.split(" ");//将标签转换成数组

            if (temptags.length == 1){
                holder.tag1Text.setVisibility(View.VISIBLE);
                holder.tag1Text.setText(temptags[0]);
                holder.tag2Text.setVisibility(View.INVISIBLE);
            }

            if(temptags.length >= 2){
                holder.tag1Text.setVisibility(View.VISIBLE);
                holder.tag1Text.setText(temptags[0]);
                holder.tag2Text.setVisibility(View.VISIBLE);
                holder.tag2Text.setText(temptags[1]);
            }
        }else{
            // INVISIBLE hides both labels but keeps their space in the row layout.
            holder.tag1Text.setVisibility(View.INVISIBLE);
            holder.tag2Text.setVisibility(View.INVISIBLE);
        }


        // Glide loads the photo asynchronously with center-crop scaling into the row's image view.
        Glide.with(context).load(article.getPhoto()).centerCrop().into(holder.dayImage);
        // Concatenating with an empty string turns a null title or source into the text "null"
        // instead of passing null to setText.
        holder.dayText.setText("" + article.getTitle());
        holder.timeText.setText(""+article.getFrom());
        // An isPraise of 0 shows the plain heart; any other value shows the red one.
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

    public interface OnArticleActionListener{
        void onItemClick(int position);
        void onLikeClick(int position, ImageView likeImage, TextView likeCount);
    }

    /**
     * This is a non-static inner class, so each holder can hand its enclosing adapter,
     * DayArticleAdapter.this, to its click listeners.
     */
    class DayArticleViewHolder extends RecyclerView.ViewHolder{

        ImageView dayImage;
        ImageView likeImage;
        TextView dayText;
        TextView likeCount;
        TextView commentCount;
        TextView clickCount;
        TextView timeText;
        TextView tag1Text;
        TextView tag2Text;


        public DayArticleViewHolder(View itemView) {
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

            // The row and its like icon each get their own listener, and each reports this
            // holder's position to the adapter's listener.
            itemView.setOnClickListener(new DayArticleItemClickListener(this, DayArticleAdapter.this));
            likeImage.setOnClickListener(new DayArticleLikeClickListener(this, DayArticleAdapter.this));
        }
    }
}
