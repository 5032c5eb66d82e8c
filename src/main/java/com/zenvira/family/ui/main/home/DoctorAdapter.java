/*
 * Lists doctor profiles, one doctor_item row per profile, each with a photo, name, title and
 * hospital, an answer count and a shortened introduction. All rows share one View.OnClickListener.
 * Each bind stores the row's adapter position as the itemView tag, so that listener can tell which
 * profile was tapped. setItemClickListener must be called before rows are created, because holders
 * attach the listener when they are built.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder> {
    private final int itemType = 1;
    private final int headerType = 0;

    private List<AnswerDoctorProfile> doctorProfiles;
    private Context context;
    private View.OnClickListener itemClickListener;

    public DoctorAdapter(List<AnswerDoctorProfile> doctorProfiles, Context context) {
        this.doctorProfiles = doctorProfiles;
        this.context = context;
    }

    /**
     * Holders already created keep the listener they were given; only later holders receive a new
     * one.
     */
    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public DoctorViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.doctor_item, parent, false);
        DoctorViewHolder holder = new DoctorViewHolder(view, itemClickListener);
        return holder;
    }

    public void bindDoctor(DoctorViewHolder holder, int position) {
        AnswerDoctorProfile doctorProfile = doctorProfiles.get(position);
        holder.bindPosition(position);

        if (doctorProfile.getAnwerCount() != 0) {
            // The count is embedded in the answered-times text, e.g. 4 gives "已回答4次".
            holder.answerCountView.setText("已回答" + doctorProfile.getAnwerCount() + "次");
        } else {
            holder.answerCountView.setText("已回答0次");
        }

        // With a null URL, any pending Glide load on the recycled view is cleared before the
        // default photo is set, so a late image cannot replace it.
        if (doctorProfile.getImageUrl() != null) {
            Glide.with(context).load(doctorProfile.getImageUrl())
                    .transform(new CircleCropTransformation(context))
                    .into(holder.photoPngView);
        } else {
            Glide.clear(holder.photoPngView);
            holder.photoPngView.setImageResource(R.mipmap.doc_photo);
        }

        holder.nameView.setText(doctorProfile.getDoctorName());
        // Title and hospital share one view, on two lines.
        holder.titleView.setText(doctorProfile.getDoctorTitle() + "\n" + doctorProfile.getHospitalName());

        // Introductions of 30 or more characters are cut to the first 30 plus "...", e.g. 45
        // characters show 30 and "...", and exactly 30 also gets "...". getIntroduce() is
        // dereferenced directly, so it must be non-null.
        int startIndex = 0;
        int endIndex = 30;
        int length = doctorProfile.getIntroduce().length();
        if (length >= endIndex) {
            holder.introView.setText("简介：" + doctorProfile.getIntroduce().substring(startIndex, endIndex) + "...");
        } else {
            holder.introView.setText("简介：" + doctorProfile.getIntroduce());
        }
    }

    @Override
    public int getItemCount() {
        return doctorProfiles.size();
    }

    class DoctorViewHolder extends RecyclerView.ViewHolder {
        private View itemView;

        private ImageView photoPngView;
        private ImageView photoView;
        private TextView nameView;
        private TextView titleView;
        private TextView introView;
        private TextView answerCountView;

        public DoctorViewHolder(View itemView, View.OnClickListener itemClickListener) {
            super(itemView);

            this.itemView = itemView;
            // Every holder gets the same listener object, which reads the tag set by bindPosition
            // to identify the row.
            this.itemView.setOnClickListener(itemClickListener);

            answerCountView = (TextView) itemView.findViewById(R.id.anwerCount);
            photoView = (ImageView) itemView.findViewById(R.id.doc_photo);
            nameView = (TextView) itemView.findViewById(R.id.name);
            titleView = (TextView) itemView.findViewById(R.id.title);
            introView = (TextView) itemView.findViewById(R.id.jian_jie);
            photoPngView = (ImageView) itemView.findViewById(R.id.doc_photo_png);
        }

        /**
         * 把 position 绑定到 itemView 的 tag
         */
        public void bindPosition(int position) {
            itemView.setTag(position);
        }
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        bindDoctor(holder, position);
    }

}
