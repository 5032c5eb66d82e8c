/*
 * Shows a doctor list in a RecyclerView with one extra header row at the top. Position 0 is the
 * header view supplied through setHeaderView, and each later position p shows doctors.get(p - 1),
 * so the item count is the list size plus one. Doctor rows are inflated from a layout and filled
 * from GetRapidlyDoctorListInfo fields. Clicks go through DoctorItemClickListener to an
 * OnDoctorClickListener, whose position still counts the header.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyDoctorListInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter {

    /**
     * This is a raw list, cast to GetRapidlyDoctorListInfo on bind. The caller's list is kept
     * rather than copied, so its changes show after a notify call.
     */
    List doctors;

    Context context;

    /**
     * These are the view type codes returned by getItemViewType: 0 for the header row and 1 for
     * doctor rows.
     */
    private final int headerType = 0;
    private final int itemType = 1;

    private View headerView;

    /**
     * This is read only when a holder is constructed, so it must be set before rows are created to
     * take effect.
     */
    private DoctorAdapter.OnDoctorClickListener clickListener;

    class DoctorViewHolder extends RecyclerView.ViewHolder{

        private ImageView avatar;
        private TextView doctorName;
        private TextView doctorTitle;
        private TextView answerCount;
        private TextView commentCount;
        private ImageView imageTextIcon, telephoneIcon;
        private TextView specialty;

        public DoctorViewHolder(View itemView, DoctorAdapter.OnDoctorClickListener clickListener) {
            super(itemView);

            avatar = (ImageView) itemView.findViewById(R.id.doc_image);
            doctorName = (TextView) itemView.findViewById(R.id.doc_name);
            doctorTitle = (TextView) itemView.findViewById(R.id.title);
            answerCount = (TextView) itemView.findViewById(R.id.answer);
            commentCount = (TextView) itemView.findViewById(R.id.haveToAnswer);
            imageTextIcon = (ImageView) itemView.findViewById(R.id.imageText);
            telephoneIcon = (ImageView) itemView.findViewById(R.id.telephone);
            specialty = (TextView) itemView.findViewById(R.id.lingyu);

            // The header holder passes null here, so the header row gets no click handler.
            if(clickListener!=null){
                itemView.setOnClickListener(new DoctorItemClickListener(this,DoctorAdapter.this,clickListener));
            }
        }

    }

    public DoctorAdapter(List doctors, Context context) {
        this.doctors = doctors;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDoctorViewHolder(parent,viewType);
    }

    public DoctorAdapter.DoctorViewHolder createDoctorViewHolder(ViewGroup parent, int viewType) {
        DoctorAdapter.DoctorViewHolder holder = null;
        // The header holder wraps the stored headerView as is. setHeaderView must run before the
        // first layout, because the ViewHolder constructor rejects a null view.
        if(viewType == headerType){
            return new DoctorAdapter.DoctorViewHolder(headerView, null);
        }else if(viewType == itemType){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.extrem_adapt_item, parent, false);
            holder = new DoctorAdapter.DoctorViewHolder(view, clickListener);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so it appears once, even for an empty doctor list where
        // the count is 1.
        if(position == 0){
            return headerType;
        }
        return itemType;
    }

    public void setHeaderView(View headerView){
        this.headerView = headerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((DoctorAdapter.DoctorViewHolder)holder,position);
    }

    public void bindViewHolder(DoctorAdapter.DoctorViewHolder holder, int position) {

        int type = getItemViewType(position);

        // Header rows skip binding entirely.
        if(type != headerType && type == itemType){

            // Subtract one to skip the header: position 1 reads doctors.get(0), and position 3
            // reads doctors.get(2).
            GetRapidlyDoctorListInfo doctorListInfo = (GetRapidlyDoctorListInfo) doctors.get(position - 1);

            // Null fields are set to empty text rather than skipped, so a recycled row never keeps
            // the previous doctor's values.
            if(doctorListInfo.getDoctorName()!=null){
                holder.doctorName.setText(doctorListInfo.getDoctorName());
            }else{
                holder.doctorName.setText("");
            }

            if (doctorListInfo.getDoctorTitle() != null) {
                holder.doctorTitle.setText(doctorListInfo.getDoctorTitle());
            }else{
                holder.doctorTitle.setText("");
            }

            holder.answerCount.setText("已回答" + doctorListInfo.getAnswerCount());

            holder.commentCount.setText(" 评价 " + doctorListInfo.getCommentCount());

            if(doctorListInfo.getTags()!=null) {
                holder.specialty.setText(doctorListInfo.getTags());
            }else{
                holder.specialty.setText("");
            }

            String url = doctorListInfo.getImageUrl();

            // Glide shows the doc_photo placeholder while loading and crops the result to a
            // circle.
            Glide.with(context).load(url).placeholder(R.mipmap.doc_photo).transform(new CircleCropTransformation(context)).into(holder.avatar);
        }
    }

    public void setOnDoctorClickListener(DoctorAdapter.OnDoctorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header row.
        return doctors.size()+1;
    }

    public interface OnDoctorClickListener {
        public void onDoctorClick(int position);
    }

}
