/*
 * RecyclerView adapter for the activity's doctor list, with one inflated row per entry. Each row
 * shows a circular photo, the name, a title line, the introduction and the question and answer
 * counts. The adapter keeps the list passed to its constructor, so changes the callbacks make to
 * that list appear after notifyDataSetChanged. Each view holder wires a row tap and a cancel tap
 * to listeners. Those listeners report the holder's current position to itemListener, which has to
 * be set before any tap.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.MyDoctor;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MyDoctor> doctors;

    /**
     * Receives row taps and cancel taps; it stays null until setItemListener is called.
     */
    DoctorItemListener itemListener;

    public DoctorAdapter(Context context, List<MyDoctor> doctors) {
        this.context = context;
        this.doctors = doctors;
    }

    public void setItemListener(DoctorItemListener listener) {
        itemListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder always returns a DoctorViewHolder.
        bindHolder((DoctorViewHolder) holder, position);
    }

    public DoctorViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_doc_item, parent, false);
        DoctorViewHolder holder = new DoctorViewHolder(view);
        return holder;
    }

    public void bindHolder(DoctorViewHolder holder, int position) {
        MyDoctor item = doctors.get(position);

        Glide
                .with(context)
                .load(item.getImageUrl())
                .transform(new CircleCropTransformation(context))
                .into(holder.photoView);
        // Only the name goes through emptyIfNull, so a missing name shows as blank.
        holder.nameView.setText(emptyIfNull(item.getDoctorName()));
        // Title, department and hospital are joined on one line, with two spaces between each
        // part.
        holder.jobView.setText(item.getDoctorTitle() + "  " + item.getDepartName() + "  " + item.getHospitalName());
        holder.introView.setText("简介：" + item.getIntroduce());
        holder.questionCountView.setText("收到提问 " + item.getConsultationCount());
        holder.answerCountView.setText("已回答 " + item.getAnswerCount());
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    private String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Holds one row's views. Its listeners are set once here and read getLayoutPosition at tap
     * time, so a recycled row still reports the index it currently shows.
     */
    class DoctorViewHolder extends RecyclerView.ViewHolder  {
        private ImageView photoView;
        private TextView nameView;
        private TextView cancelView;
        private TextView jobView;
        private TextView introView;
        private TextView questionCountView;
        private TextView answerCountView;



        public DoctorViewHolder(View itemView) {
            super(itemView);
            photoView = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            nameView = (TextView) itemView.findViewById(R.id.doc_name);
            cancelView = (TextView) itemView.findViewById(R.id.cancle);
            jobView = (TextView) itemView.findViewById(R.id.doc_job);
            introView = (TextView) itemView.findViewById(R.id.introduction);
            questionCountView = (TextView) itemView.findViewById(R.id.question_count);
            answerCountView = (TextView) itemView.findViewById(R.id.answer_count);

            itemView.setOnClickListener(new HolderClickListener(this, DoctorAdapter.this));
            cancelView.setOnClickListener(new CancelClickListener(this, DoctorAdapter.this));
        }
    }



    public interface DoctorItemListener {
        void onItemClick(int position);

        void onCancelClick(int position);
    }
}
