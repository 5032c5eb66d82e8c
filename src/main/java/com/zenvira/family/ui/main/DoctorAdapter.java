/*
 * Binds a list of AnswerDoctorProfile objects to doctorframent_item rows in a RecyclerView. Each
 * holder looks up its views once and, when a DoctorClickListener was set, gets a
 * DoctorItemClickListener that reports taps by position. Binding loads the photo through Glide
 * with a circle crop and a placeholder. It writes empty strings for null fields so recycled rows
 * don't keep old text, and chooses which of the duty, vacation and coupon labels show from the
 * profile flags.
 */
package com.zenvira.family.ui.main;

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

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.DoctorViewHolder> {
    List<AnswerDoctorProfile> doctors;
    Context context;
    /**
     * Captured by each holder when it is created, so setListener must run before the RecyclerView
     * creates holders; holders built earlier get no click handler.
     */
    DoctorClickListener listener;

    public DoctorAdapter(List<AnswerDoctorProfile> data,Context context){
        doctors = data;
        this.context=context;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public DoctorViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new DoctorViewHolder(LayoutInflater.from(context).inflate(R.layout.doctorframent_item,parent,false),listener);
    }

    public void setListener(DoctorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        bindHolder( holder,  position);
    }

    /**
     * Each call sets every view, by text, visibility or image, because holders are reused across
     * positions.
     */
    public void bindHolder(DoctorViewHolder holder, int position) {
        AnswerDoctorProfile profile=doctors.get(position);
        //Glide加载
        Glide.with(context).load(profile.getImageUrl())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.doc_photo)
                .into(holder.photoView);
        if(profile.getDoctorName() !=null){
            holder.nameText.setText(profile.getDoctorName());
        }else{
            holder.nameText.setText("");
        }
        if(profile.getDoctorTitle() !=null){
            holder.titleText.setText(profile.getDoctorTitle());
        }else{
            holder.titleText.setText("");
        }
        // Example: isVacation 1 shows only the vacation label; isVacation 0 with dayUseCouponCount
        // 3 hides the vacation label and shows the coupon label.
        if(profile.getIsVacation() == 1){
            //是否休假1是0否
            holder.dutyText.setVisibility(View.GONE);
            holder.vacationText.setVisibility(View.VISIBLE);
            holder.couponText.setVisibility(View.GONE);
        }else{
            holder.dutyText.setVisibility(View.VISIBLE);
            holder.vacationText.setVisibility(View.GONE);
            if(profile.getDayUseCouponCount() > 0){
                holder.couponText.setVisibility(View.VISIBLE);
            }else{
                holder.couponText.setVisibility(View.GONE);
            }
        }
        //是否值班
        if(profile.getIsDuty() == 1 && profile.getIsVacation() != 1){
            // This check overrides the duty visibility chosen above: the label shows only for
            // isDuty 1 while not on vacation, so isVacation 0 with isDuty 0 ends with it hidden.
            holder.dutyText.setVisibility(View.VISIBLE);
            holder.dutyText.setText("值班中");
        }else{
            holder.dutyText.setVisibility(View.GONE);
            holder.dutyText.setText("");
        }
        if(profile.getIntroduce() !=null){
            // Only the introduction carries a fixed label prefix; a null introduction clears the
            // text, prefix included.
            holder.introText.setText("简介："+profile.getIntroduce());
        }else{
            holder.introText.setText("");
        }
        if(profile.getDepartName() !=null){
            holder.departmentText.setText(profile.getDepartName());
        }else{
            holder.departmentText.setText("");
        }
        if(profile.getDomain()!=null){
            holder.domainText.setText(profile.getDomain());
        }else{
            holder.domainText.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return doctors.size();
    }

    /**
     * Holds the row's views, found once per holder; the click handler, if any, is attached here
     * rather than in bindHolder.
     */
    class DoctorViewHolder extends RecyclerView.ViewHolder {

        private ImageView photoView;//医生头像
        private TextView nameText;// 医生名字
        private TextView titleText;// 医生职位
        private TextView couponText;//免费数目
        private TextView departmentText;//科室
        private TextView dutyText;//是否值班
        private TextView introText;
        private TextView domainText;//领域
        private TextView vacationText;


        public DoctorViewHolder(View view, DoctorClickListener listener) {
            super(view);
            vacationText = (TextView) view.findViewById(R.id.takeAVacation);
            photoView=(ImageView)view.findViewById(R.id.doc_photo_png);
            nameText=(TextView)view.findViewById(R.id.doctorname);
            titleText=(TextView)view.findViewById(R.id.title);
            departmentText=(TextView)view.findViewById(R.id.keshi);
            couponText=(TextView)view.findViewById(R.id.free);
            dutyText=(TextView) view.findViewById(R.id.beOnDuty);
            introText=(TextView)view.findViewById(R.id.Intro);
            domainText=(TextView)view.findViewById(R.id.domain);

            if(listener!=null){
                // The handler reads the holder's position when tapped, so it stays correct after
                // the row moves.
                view.setOnClickListener(new DoctorItemClickListener(this,DoctorAdapter.this,listener));
            }
        }

    }

    public interface DoctorClickListener{
        void onItemClick(int position);
    }
}
