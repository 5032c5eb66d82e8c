/*
 * Binds consultation questions to recycler_view_ask_item rows. It reads the list it was
 * constructed with directly, so items the owner adds or clears appear after a notify call, and
 * getItemCount reports that list's size. Each new QuestionViewHolder receives whatever click
 * listener is current when it is created. Binding fills the holder's text views from a
 * QuestionInfo and loads the doctor image through Glide.
 */
package com.zenvira.family.ui.main.profile.consultation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.base.myAsk.QuestionInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter {

    private List<QuestionInfo> questions;
    private AnswerItemClickListener listener;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       // The cast holds because createQuestionHolder is the only holder factory and always returns
       // a QuestionViewHolder.
       bindQuestion((QuestionViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createQuestionHolder(parent,viewType);
    }

    public QuestionAdapter(Context context,List<QuestionInfo> questions) {
        this.questions = questions;
        this.context = context;
    }

    public QuestionViewHolder createQuestionHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_ask_item, parent,false);
        // The listener is handed over at creation; a later setListener call does not reach holders
        // already made.
        return new QuestionViewHolder(view,listener);
    }


    public void bindQuestion(QuestionViewHolder holder,int position){
        QuestionInfo question = questions.get(position);
        holder.getQuestionText().setText(question.getConsultationContent());
        holder.getDoctorNameText().setText(question.getDoctorName());
        holder.getAnswerTimeText().setText(question.getCreateTime());
        // Concatenating with an empty string turns the count into text before it is set.
        holder.getHeardCountText().setText(""+question.getHearCount());
        holder.getHeardCountText().setText(""+question.getHearCount());
        holder.getDoctorJobText().setText(question.getIntroduce());

        String url = question.getImageUrl();
        // Without a URL, any prior load is cancelled and the layout's placeholder shows again, so a
        // recycled row does not keep another doctor's avatar.
        if (url != null) {
            // A URL is loaded asynchronously and cropped to a circle before it fills the head
            // image.
            Glide.with(context).load(url).
                    transform(new CircleCropTransformation(context)).into(holder.getDoctorHeadImage());
        } else {
            Glide.clear(holder.getDoctorHeadImage());
            holder.getDoctorHeadImage().setImageResource(R.mipmap.placeholder);
        }

    }
    @Override
    public int getItemCount() {
        return questions.size();
    }
    public void setListener(AnswerItemClickListener listener) {
        this.listener = listener;
    }
}
