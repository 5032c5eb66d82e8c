/*
 * Shows ranking groups as rows, each with a title and a nested vertical list of articles. rankList
 * and articleLists run in parallel: row n takes its title from rankList and its articles from
 * articleLists at index n, so articleLists needs at least as many entries as rankList. Each bind
 * builds a new DayArticleAdapter and a RankArticleListener for that row, and the listener calls
 * back into insertPraise and cancelPraise, which send requests with the current login id. Row taps
 * and more-button taps go to the ItemActionListener set from outside.
 */
package com.zenvira.family.ui.main.topline;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.model.PaihangArticle;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankingAdapter extends RecyclerView.Adapter {
    /**
     * Ranking groups; its size alone sets the row count.
     */
    private List<PaihangArticle> rankList;
    /**
     * Articles per group, indexed like rankList and read directly by RankArticleListener.
     */
    List<List<GetFirstArticle>> articleLists;

    /**
     * Used for layout managers and inner adapters, and cast to MainActivity in
     * RankArticleListener.
     */
    Context context;
    /**
     * Set each time a view holder is created and reread before each praise or cancel request.
     */
    private int loginUserId;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        bindViewHolder((RankViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Both lists are stored as given, not copied, so callers change them in place and then notify
     * this adapter.
     */
    public RankingAdapter(List rankList, Context context, List<List<GetFirstArticle>> list) {
        this.rankList = rankList;
        this.articleLists = list;
        this.context = context;
    }


    /**
     * Must be set before any row is tapped, because ItemClickListener and MoreClickListener call
     * it directly.
     */
    ItemActionListener actionListener;

    public void setActionListener(ItemActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public RankViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.paihang_article_item, parent, false);
        // Reread on every inflation; praise requests reread it again so they use the current login.
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        loginUserId = systemSetting.getValue("loginUser", 0);
        return new RankViewHolder(view);
    }


    public void bindViewHolder(final RankViewHolder holder, final int position) {

        Log.d("=====on==", "===BindViewHolder====");
        PaihangArticle rankItem = rankList.get(position);

        holder.titleView.setText("" + rankItem.getKey().getNAME());


        // The layout manager and inner adapter are rebuilt on every bind, because a recycled
        // holder may have shown another group.
        LinearLayoutManager manager = new LinearLayoutManager(context);

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        holder.innerRecycler.setLayoutManager(manager);

        innerAdapter = new DayArticleAdapter(articleLists.get(position), context);

        holder.innerRecycler.setAdapter(innerAdapter);

        innerAdapter.notifyDataSetChanged();


        // The listener captures this row's position as its outer index, so it is replaced on every
        // bind.
        innerAdapter.setListener(new RankArticleListener(this,position));
    }

    /**
     * Holds only the inner adapter from the most recent bind.
     */
    private DayArticleAdapter innerAdapter;


    /**
     * Rereads the login id so that the request carries the user logged in now, and sends 0 when
     * none is stored.
     */
    void insertPraise(int articleId) {
        String url = "https://service.example/Mobile/Mobile.do";

        RankPraiseCallback praiseCallback = new RankPraiseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertArticlePraise");
        params.put("ArticleID", "" + articleId);
        loginUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        params.put("UserID", "" + loginUserId);

        VolleyManager.getInstance().sendRequest(url, "InsertArticlePraise", null, params, praiseCallback, praiseCallback);
    }


    /**
     * Same as insertPraise but with the cancel action name and RankCancelPraiseCallback.
     */
    final void cancelPraise(int articleId) {
        String url = "https://service.example/Mobile/Mobile.do";

        RankCancelPraiseCallback praiseCallback = new RankCancelPraiseCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelArticlePraise");
        params.put("ArticleID", "" + articleId);
        loginUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        params.put("UserID", "" + loginUserId);


        VolleyManager.getInstance().sendRequest(url, "CancelArticlePraise", null, params, praiseCallback, praiseCallback);
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    public interface ItemActionListener {
        void onArticleClick(int position);

        void onPraiseClick(int position);
    }

    /**
     * Listeners are attached once per holder and read the position at tap time, so they stay
     * correct after rebinding.
     */
    class RankViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView moreButton;

        RecyclerView innerRecycler;

        public RankViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_label);
            moreButton = (TextView) itemView.findViewById(R.id.more);
            innerRecycler = (RecyclerView) itemView.findViewById(R.id.swipe_target);
            itemView.setOnClickListener(new ItemClickListener(this,RankingAdapter.this));

            moreButton.setOnClickListener(new MoreClickListener(this,RankingAdapter.this));
        }

    }


}
