/*
 * Binds the fragment's doctor list to rows inflated from one layout, filling photo, rating, name,
 * title, distance, online state, department, prices, field and case counts. The list is held by
 * reference, so getItemCount reflects whatever the owner has put in it. The click listener and
 * item style are handed to each DoctorViewHolder when it is created.
 */
package com.zenvira.family.ui.consulting.detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

/**
 * 医生列表
 */
public class DoctorListAdapter extends RecyclerView.Adapter<DoctorViewHolder> {

    private List<DoctorProfile> doctors;
    private Context context;
    private Resources resources;
    private int itemStyle;
    private View.OnClickListener clickListener;

    /**
     * itemStyle, limited to 1 through 3, is stored and passed unchanged to every view holder this
     * adapter creates.
     */
    public DoctorListAdapter(Context context, List<DoctorProfile> doctors, @IntRange(from = 1, to = 3) int itemStyle) {
        this.context = context;
        this.resources = context.getResources();

        this.doctors = doctors;
        this.itemStyle = itemStyle;
    }

    /**
     * Only holders created after this call receive the listener, because onCreateViewHolder reads
     * the field at creation time, so set it before the list first lays out.
     */
    public void setItemClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public DoctorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.accurate_doctor_item, viewGroup, false);
        return new DoctorViewHolder(itemStyle, view, clickListener);
    }

    @Override
    public void onBindViewHolder(DoctorViewHolder holder, int position) {
        DoctorProfile profile = doctors.get(position);

        // 医生ID，保存起来
        holder.setPosition(profile.getDoctorId());

        // 圆形图片
        if (profile.getPhotoUrl() != null) {
            // The profile holds a relative path that is joined to the server host. With no photo
            // URL, the head image shows the default photo.
            Glide.with(context).load("https://consult.example" + profile.getPhotoUrl())
                    .transform(new CircleCropTransformation(context)).into(holder.getHeadImage());
        } else {
            // Clearing first cancels any load still pending from the row this holder showed
            // before, so that load cannot overwrite the default photo.
            Glide.clear(holder.getHeadImage());
            holder.getHeadImage().setImageResource(R.mipmap.doc_photo);
        }

        holder.getRatingBar().setRating(profile.getRating());
        // 医生姓名
        holder.getDoctorNameText().setText(profile.getName());
        // 医生职称
        holder.getTitleText().setText(profile.getTitle());
        holder.getZcText().setText(profile.getTitle());
        // 距离
        holder.getDistanceText().setText(profile.getDistance());

        Drawable check_drawable;
        // Status 0 means offline; any other value, not only 1, is shown as online with its own
        // icon and highlight colour.
        if (profile.getOnlineStatus() == 0) {
            // 未上线
            check_drawable = resources.getDrawable(R.mipmap.offline);
            holder.getCheckText().setCompoundDrawablesWithIntrinsicBounds(check_drawable, null, null, null);
            // Text, icon and colour are all reset on every bind in both branches, so a recycled
            // row never keeps the other state.
            holder.getCheckText().setText("离线");
            holder.getCheckText().setTextColor(resources.getColor(R.color.text_black_name));
        } else {
            // 已上线
            check_drawable = resources.getDrawable(R.mipmap.online);
            holder.getCheckText().setCompoundDrawablesWithIntrinsicBounds(check_drawable, null, null, null);
            holder.getCheckText().setText("在线");
            holder.getCheckText().setTextColor(resources.getColor(R.color.text_check_true));
        }
        // 科室
        holder.getOfficeText().setText(profile.getDepartment());
        // 图文咨询价格
        holder.getOnlineValueText().setText(profile.getOnlineValue());
        // 电话咨询价格
        holder.getTelephoneValueText().setText(profile.getTelephoneValue());
        // 专业领域
        holder.getFieldText().setText(profile.getField());
        // 接过病例
        holder.getPatientText().setText(profile.getCases());
        // 接过回访
        holder.getVisitText().setText(profile.getFollowUp());

    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, the same instance the fragment also holds.
        return doctors.size();
    }

}
