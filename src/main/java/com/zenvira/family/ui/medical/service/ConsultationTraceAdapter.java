/*
 * Fills each row of a list of expert follow-up questions from a GetExpertConsultationTraceList
 * item and wires the row's play, image, expand and refund controls to callbacks. bindItem sets the
 * text, images and free or paid state, then sends two requests (overtime and existing refund)
 * whose callbacks later change the same row's refund button. A refund tap opens a confirmation
 * dialog, and its positive button calls applyRefund, whose callback greys out the button and shows
 * a Snackbar. The item being bound is kept in the shared currentItem field, and the request
 * builders read their id and userid parameters from it.
 */
package com.zenvira.family.ui.medical.service;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.GetExpertConsultationTraceList;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专家追问记录
 */
public class ConsultationTraceAdapter extends RecyclerView.Adapter<ConsultationTraceAdapter.ConsultationViewHolder>  {

    private Context context;
    /**
     * Rows to show, kept as the passed reference; may be null, in which case getItemCount reports
     * 0.
     */
    private List<GetExpertConsultationTraceList> items ;
    /**
     * Receives play, toggle and image-grid clicks from every row.
     */
    OnItemActionListener listener;
    /**
     * Item of the row bound most recently; set at the start of each bindItem and read by the three
     * request builders for the id and userid parameters.
     */
    GetExpertConsultationTraceList currentItem;
    /**
     * Item view of the most recently created holder; the refund callbacks use it as the anchor for
     * their Snackbar.
     */
    View rootView;

    /**
     * Takes a raw List, so elements are only checked as GetExpertConsultationTraceList when
     * bindItem assigns them to currentItem.
     */
    public ConsultationTraceAdapter(List items,Context context) {
        this.items = items;
        this.context = context;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public ConsultationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ConsultationViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public ConsultationViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ConsultationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_zhuiwen, parent, false));
    }
    /**
     * Binds one row; position must be a valid index into items. The label is one-based, so
     * position 0 shows "追问1:".
     */
    public void bindItem(ConsultationViewHolder holder, int position) {
        holder.numberView.setText("追问"+(position+1)+":");
        // Stored before anything else is read, because checkOvertime and queryRefundStatus at the
        // end of this method read this same field.
        currentItem = items.get(position);
        holder.introView.setText(currentItem.getDoctorTitle());
        if(currentItem.getDoctorName() != null) {
            holder.doctorNameView.setText(currentItem.getDoctorName());
        }else {
            holder.doctorNameView.setText("");
        }
        holder.questionView.setText(currentItem.getConsultationContent());
        // A non-empty photo URL is loaded round-cropped with the default doctor photo as
        // placeholder. Otherwise any pending Glide load on this recycled view is cleared first, so
        // it cannot later replace the default image.
        if(currentItem.getImageUrl()!=null&&!currentItem.getImageUrl().equals("")) {
            Glide.with(FamilyApplication.getInstance()).load(currentItem.getImageUrl()).transform(new CircleCropTransformation(FamilyApplication.getInstance())).placeholder(R.mipmap.doc_photo).into(holder.doctorPhotoView);
        }else {
            Glide.clear(holder.doctorPhotoView);
            holder.doctorPhotoView.setImageResource(R.mipmap.doc_photo);
        }
        holder.timeView.setText(currentItem.getCreateTime()+"");
        holder.hearCountView.setText("听过 " + currentItem.getHearCount());
        holder.priceView.setText("¥" + currentItem.getExpertPrice());
        // The voice length label is hidden when the voice time is 0; otherwise it is shown with a
        // '' suffix, so 35 shows as 35''.
        if("" + currentItem.getVoiceTime() == null || currentItem.getVoiceTime() == 0){
            holder.voiceTimeView.setVisibility(View.GONE);
        }else {
            holder.voiceTimeView.setVisibility(View.VISIBLE);
            holder.voiceTimeView.setText(currentItem.getVoiceTime()+"''");
        }
        // Whenever the word content is null or empty, every branch below hides textLayout.
        holder.supplementView.setText(""+currentItem.getWordContent());

        // In both the free and the paid branch, status 0 shows 等待回答 with the yuying3 icon. For an
        // answered row, type_content 1 selects a 读 label with the eye_text icon, and any other
        // value selects a 听 label with the yuying3 icon.
        if(currentItem.getIsFree()==1) {
            //免费的追问
            holder.voiceView.setImageResource(R.mipmap.mianfeiting);
            //咨询状态，0未回答
            if(currentItem.getConsultationStatus()==0){
                holder.hospitalView.setText("等待回答");
                holder.animationView.setImageResource(R.mipmap.yuying3);
                holder.textLayout.setVisibility(View.GONE);
            }else {
                //免费追问
                if(currentItem.getType_content()==1){
                    holder.hospitalView.setText("限时免费读");
                    holder.animationView.setImageResource(R.mipmap.eye_text);
                }else {
                    holder.hospitalView.setText("限时免费听");
                    holder.animationView.setImageResource(R.mipmap.yuying3);
                }
                //补充回复
                if(currentItem.getWordContent()!=null&&!currentItem.getWordContent().equals(""))
                {
                    holder.textLayout.setVisibility(View.VISIBLE);
                }else{
                    holder.textLayout.setVisibility(View.GONE);
                }
            }
        }else {
            //需要支付
               holder.textLayout.setVisibility(View.GONE);

                holder.voiceView.setImageResource(R.mipmap.shape_answer);
            //咨询状态，0未回答
            if(currentItem.getConsultationStatus()==0) {
                holder.hospitalView.setText("等待回答");
                holder.animationView.setImageResource(R.mipmap.yuying3);
            }else {
                // isListen 1 gives the open labels 点击阅读 or 点击播放; any other value gives the
                // one-yuan labels 一元阅读 or 一元旁听.
                if(currentItem.getIsListen()==1){
                    //已监听
                    if(currentItem.getType_content()==1){
                        holder.hospitalView.setText("点击阅读");
                        holder.animationView.setImageResource(R.mipmap.eye_text);
                    }else {
                        holder.hospitalView.setText("点击播放");
                        holder.animationView.setImageResource(R.mipmap.yuying3);
                    }
                    //补充回复
                    if(currentItem.getWordContent()!=null&&!currentItem.getWordContent().equals(""))
                    {
                        holder.textLayout.setVisibility(View.VISIBLE);
                    }else{
                        holder.textLayout.setVisibility(View.GONE);
                    }
                }else {
                    if(currentItem.getType_content()==1){
                        holder.hospitalView.setText("一元阅读");
                        holder.animationView.setImageResource(R.mipmap.eye_text);
                    }else {
                        holder.hospitalView.setText("一元旁听");
                        holder.animationView.setImageResource(R.mipmap.yuying3);
                    }
                }
            }
        }


        //六张图片
        if(currentItem.isIsOpenImage()) {
            List<String> imageLists = new ArrayList<>();
            if (currentItem.getImage1() != null && !currentItem.getImage1().equals("")) {
                imageLists.add("https://app.example" + currentItem.getImage1());
            }
            if (currentItem.getImage2() != null && !currentItem.getImage2().equals("")) {
                imageLists.add("https://app.example" + currentItem.getImage2());
            }
            if (currentItem.getImage3() != null && !currentItem.getImage3().equals("")) {
                imageLists.add("https://app.example" + currentItem.getImage3());
            }
            if (currentItem.getImage4() != null && !currentItem.getImage4().equals("")) {
                imageLists.add("https://app.example" + currentItem.getImage4());
            }
            if (currentItem.getImage5() != null && !currentItem.getImage5().equals("")) {
                imageLists.add("https://app.example" + currentItem.getImage5());
            }
            if (currentItem.getImage6() != null && !currentItem.getImage6().equals("")) {
                imageLists.add("https://app.example" + currentItem.getImage6());
            }
            if(imageLists!=null&&imageLists.size()!=0){
                //网络图片
                holder.imageGrid.setVisibility(View.VISIBLE);
                // A new grid adapter is set on each bind, so a recycled row does not keep the
                // previous item's images.
                holder.imageGrid.setAdapter(new ImageGridAdapter(context,imageLists));
            }else{
                //网络图片
                holder.imageGrid.setVisibility(View.GONE);
            }
        }else {
            holder.imageGrid.setVisibility(View.GONE);
        }
        //退款申请按钮是否可见
        if(currentItem.getIsshow()==1){
            holder.refundButton.setVisibility(View.VISIBLE);
            holder.refundButton.setText("申请退费");
        }else {
            holder.refundButton.setVisibility(View.GONE);
            holder.refundButton.setText("");
        }

        //判断是否超时
        checkOvertime(holder);
        queryRefundStatus(holder);
    }

    //超时判断，可退费时显示申请退费按钮
    private void checkOvertime(final ConsultationViewHolder holder){
        StatusResponseHandler handler=new OvertimeCheckCallback(this, holder);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "IsOvertimeTowDay");
        params.put("type", "1");
        params.put("id",""+currentItem.getUuiD());
        params.put("userid",""+currentItem.getUser_ID());
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "SaveRefundApply", null, params, handler, handler);
    }



    //查询是否已申请退款的接口
    private void queryRefundStatus(final ConsultationViewHolder holder){
        StatusResponseHandler handler=new RefundQueryCallback(this, holder);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "IsRefundApply");
        params.put("type", "1");
        params.put("id",""+currentItem.getUuiD());
        params.put("userid",""+currentItem.getUser_ID());
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "SaveRefundApply", null, params, handler, handler);
    }

    //申请退款的接口
    void applyRefund(final TextView textView){
        StatusResponseHandler handler=new RefundApplyCallback(this, textView);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SaveRefundApply");
        params.put("type", "1");
        params.put("id",""+currentItem.getUuiD());
        params.put("userid",""+currentItem.getUser_ID());
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "SaveRefundApply", null, params, handler, handler);
    }

    void confirmRefund(final TextView textView){
        // Asks the user to confirm with 确定 or 取消; only the positive button leads on to
        // applyRefund.
        DialogUtil.createConfirmDialog(context,"","确认提交申请退费？","确定","取消",new RefundConfirmListener(this, textView),true).show();
    }

    /**
     * Row callbacks; each one gets the row's layout position at click time and the views it may
     * change, and onGridItemClick also gets the index of the tapped image.
     */
    public interface OnItemActionListener {

        void onPlayClick(int position,ImageView imageView,TextView textView);

        void onToggleClick(int position, ImageView icon, TextView view);

        void onGridItemClick(int position, int index);
    }

    /**
     * Caches a row's views once per inflated row. As an inner class it reads the adapter's
     * listener and overwrites the adapter's rootView when it is constructed.
     */
    class ConsultationViewHolder extends RecyclerView.ViewHolder {

        //编号
        TextView numberView;

        TextView introView;
        TextView doctorNameView;
        TextView questionView;
        ImageView doctorPhotoView;
        ImageView voiceView;
        TextView hospitalView;
        TextView timeView;
        TextView hearCountView;
        TextView priceView;
        TextView voiceTimeView;//声音长度
        NoScrollGridView imageGrid;//GridView嵌入ScrollView
        ImageView animationView;
        LinearLayout textLayout;//补充文字
        LinearLayout openCloseLayout;//展开收口

        TextView supplementView;//补充文字
        ImageView arrowView;
        //申请退费
        TextView refundButton;
        public ConsultationViewHolder(View itemView) {
            super(itemView);
            rootView=itemView;
            introView = (TextView) itemView.findViewById(R.id.jianjie);
            doctorNameView = (TextView) itemView.findViewById(R.id.docname);
            questionView = (TextView) itemView.findViewById(R.id.question);
            doctorPhotoView = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            voiceView = (ImageView) itemView.findViewById(R.id.yuyin);
            hospitalView = (TextView) itemView.findViewById(R.id.yiyuan);
            timeView = (TextView) itemView.findViewById(R.id.time);
            hearCountView = (TextView) itemView.findViewById(R.id.hear_count);
            priceView = (TextView) itemView.findViewById(R.id.price1);
            voiceTimeView = (TextView) itemView.findViewById(R.id.voice_time);
            imageGrid = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            animationView = (ImageView) itemView.findViewById(R.id.animation);
            textLayout = (LinearLayout) itemView.findViewById(R.id.text);
            openCloseLayout = (LinearLayout) itemView.findViewById(R.id.openOrClose);
            supplementView=(TextView)itemView.findViewById(R.id.text_supplements);
            arrowView=(ImageView)itemView.findViewById(R.id.jiantou);
            numberView=(TextView)itemView.findViewById(R.id.No);
            refundButton=(TextView) itemView.findViewById(R.id.applyForRefund_zuiwen);
            // Click handlers are attached only if a listener exists when the holder is created. A
            // listener set later does not reach holders that were already created.
            if (listener != null) {
                voiceView.setOnClickListener(new PlayClickListener(this, ConsultationTraceAdapter.this));
                imageGrid.setOnItemClickListener(new GridItemClickListener(this, ConsultationTraceAdapter.this));
                openCloseLayout.setOnClickListener(new ToggleClickListener(this, ConsultationTraceAdapter.this));
                refundButton.setOnClickListener(new RefundButtonClickListener(this, ConsultationTraceAdapter.this));
            }
        }

        /**
         * Lets a caller swap the status icon for any drawable outside bindItem; every branch of
         * the next bind resets this icon.
         */
        public void showAnimation(Drawable drawable) {
            animationView.setImageDrawable(drawable);
        }
    }
}
