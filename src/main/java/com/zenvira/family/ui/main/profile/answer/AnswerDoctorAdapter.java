/*
 * Renders a list of doctor profiles as RecyclerView rows inflated from answer_item_doc, with every
 * row using the single DoctorViewHolder type. The listener given to setOnItemClickListener is
 * handed to each holder when it is created. Each bind stores the row's position as the item view's
 * tag, which a click listener can read back. Binding loads a circle-cropped photo with Glide and
 * trims long domain and introduction text. It also switches the vacation, free-coupon, duty and
 * reply-time indicators on or off for each profile.
 */
package com.zenvira.family.ui.main.profile.answer;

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

public class AnswerDoctorAdapter extends RecyclerView.Adapter {


    private List<AnswerDoctorProfile> profiles;
    private View.OnClickListener itemClickListener;
    private Context context;
    /**
     * Flag value meaning yes for getIsVacation and getIsDuty; only an exact 1 counts, so any other
     * number is treated as off.
     */
    private final int stateOn = 1;
    private final int stateOff = 0;


    public AnswerDoctorAdapter(List<AnswerDoctorProfile> profiles, Context context)
    {

        this.profiles= profiles;
        this.context  = context;

    }


    /**
     * The listener is handed to each holder only when that holder is created, so it must be set
     * before the list first lays out; holders made earlier keep whatever listener was set at their
     * creation.
     */
    public void setOnItemClickListener(View.OnClickListener listener)
    {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createDoctorViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever builds DoctorViewHolder instances.
        bindDoctor((DoctorViewHolder) holder,position);
    }


    public DoctorViewHolder createDoctorViewHolder(ViewGroup parent, int viewType)
    {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_item_doc,parent,false);


        return new DoctorViewHolder(view,itemClickListener);
    }



//    * 回答时间| 今日免费 | 头像 | 姓名 | 医院  | 简介 | 擅长  ||
    public void bindDoctor(DoctorViewHolder holder, int position)
    {
        AnswerDoctorProfile profile = profiles.get(position);
        // The tag is rewritten on every bind, so a recycled view always reports the row it
        // currently shows.
        holder.setPosition(position);

        // With no image URL the row shows the placeholder again, so a recycled row does not keep
        // an earlier photo.
        if(profile.getImageUrl()!=null)
            Glide.with(context).load(profile.getImageUrl()).transform(new CircleCropTransformation(context)).into(holder.docPhotoPng);
        else {
            Glide.clear(holder.docPhotoPng);
            holder.docPhotoPng.setImageResource(R.mipmap.placeholder);
        }

        if(profile.getAnwerCount()!=0) {
            holder.answerCountText.setText("已回答" + profile.getAnwerCount()+"次");
        }else{
            holder.answerCountText.setText("已回答"+0+"次");
        }

        holder.nameText.setText(profile.getDoctorName());
        holder.titleText.setText(profile.getDoctorTitle()+"   "+profile.getHospitalName());
        // Domain and introduction of 30 or more characters are cut to their first 30 plus "...",
        // so a 45-character text shows as 33 characters; both getters must return non-null because
        // length() is called on them.
        if(profile.getDomain().length()>=30) {
            holder.domainText.setText(profile.getDomain().substring(0,30)+"...");
        }else {
            holder.domainText.setText(""+profile.getDomain());
        }
        if(profile.getIntroduce().length()>=30) {
            holder.introText.setText(profile.getIntroduce().substring(0,30)+"...");
        }else {
            holder.introText.setText("" + profile.getIntroduce());
        }

        //是否休假
        if(profile.getIsVacation()== stateOn) {
            holder.stopsIcon.setVisibility(View.VISIBLE);

            holder.stopsIcon.setImageResource(R.mipmap.grassing);
            holder.statusIcon.setVisibility(View.GONE);
        }else {
            holder.stopsIcon.setVisibility(View.GONE);
            if (profile.getDayUseCouponCount() > 0) {
                holder.statusIcon.setVisibility(View.VISIBLE);
                holder.statusIcon.setImageResource(R.mipmap.mianfeixiz);
            } else
                holder.statusIcon.setVisibility(View.GONE);

        }

        //是否当班
        if(profile.getIsDuty()== stateOn)
        {
            holder.dutyIcon.setVisibility(View.VISIBLE);
        }
        else if(profile.getIsDuty() == stateOff)
        {
            holder.dutyIcon.setVisibility(View.GONE);
        }
        else
        {
            holder.dutyIcon.setVisibility(View.GONE);
        }
        //显示回复时间
        if(profile.getAvgTime()!=0) {
            holder.replayText.setText(profile.getAvgTime()+"小时内回复");
            holder.replayText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.replayText.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }



    class DoctorViewHolder extends RecyclerView.ViewHolder{

        private View itemView;

        private TextView answerCountText;
        private ImageView docPhotoView;
        private TextView nameText;
        private TextView titleText;
        private TextView introText;
        private TextView domainText;
        private ImageView docPhotoPng;
        private ImageView statusIcon;
        private ImageView dutyIcon;
        private ImageView stopsIcon;
        private TextView replayText;


        /**
         * Looks up each child view once per row so binding never searches the layout again; the
         * click listener goes on the whole row view.
         */
        public DoctorViewHolder(View itemView, View.OnClickListener clickListener)
        {
            super(itemView);
            this.itemView = itemView;
            this.itemView.setOnClickListener(clickListener);

            //回复时间
            replayText = (TextView) itemView.findViewById(R.id.replay);
            //停诊
            stopsIcon = (ImageView) itemView.findViewById(R.id.stops);
            //已回复
            answerCountText = (TextView) itemView.findViewById(R.id.anwerCount);
            //头像
            docPhotoView = (ImageView) itemView.findViewById(R.id.doc_photo);
            //姓名
            nameText = (TextView) itemView.findViewById(R.id.name);
            //title
            titleText = (TextView) itemView.findViewById(R.id.title);
            //简介
            introText = (TextView) itemView.findViewById(R.id.jian_jie);
            //擅长
            domainText = (TextView) itemView.findViewById(R.id.ling_yu);

            //头像
            docPhotoPng = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            //免费
            statusIcon = (ImageView) itemView.findViewById(R.id.status);
            //当班
            dutyIcon = (ImageView) itemView.findViewById(R.id.duty_status);

        }

        public void setPosition(int position)
        {
            itemView.setTag(position);
        }
    }
}
