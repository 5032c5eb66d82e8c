/*
 * Binds ListenInfo entries from a shared list to rows of recycler_view_listen_item. Each
 * ListenViewHolder receives the adapter's current click listener when it is created. bindListen
 * then fills the row's text views and loads a round head image through Glide with
 * CircleCropTransformation. The list is held by reference, so callers change it and then notify.
 */
package com.zenvira.family.ui.main.profile.listen;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

import java.util.List;

public class ListenAdapter extends RecyclerView.Adapter<ListenViewHolder> {
    private List<ListenInfo> listenInfos;
    /**
     * Read only in onCreateViewHolder, so it must be set before rows are created; holders made
     * earlier keep null and ignore taps.
     */
    private AnswerItemClickListener clickListener;
    private Context context;

    public ListenAdapter(Context context,List<ListenInfo> listenInfos) {
        this.listenInfos = listenInfos;
        this.context=context;
    }


    @Override
    public ListenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_listen_item, parent, false);
        return new ListenViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(ListenViewHolder holder, int position) {
        bindListen(holder, position);
    }

    @Override
    public int getItemCount() {
        return listenInfos.size();
    }

    public void setClickListener(AnswerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void bindListen(ListenViewHolder holder,int position){
        // position ranges from 0 to getItemCount() - 1, indexing the same list the fragment fills.
        ListenInfo info=listenInfos.get(position);


        holder.getQuestionView().setText(info.getConsultationContent());
        holder.getDoctorNameView().setText(info.getDoctorName());
        // createTime and hearCount are shown as raw numbers through string concatenation, with no
        // formatting.
        holder.getAnswerTimeView().setText(""+info.getCreateTime());
        holder.getHeardCountView().setText(""+info.getHearCount());
        holder.getDoctorJobView().setText(info.getIntroduce());

        String imageUrl=info.getImageUrl();
        // The load is tied to the adapter's context, and the transform crops the image to a circle
        // before it is drawn into the head view.
        Glide.with(context)
                .load(imageUrl)
                .transform(new CircleCropTransformation(context))
                .into(holder.getHeadImageView());
    }
}
