/*
 * Binds HotTip entries to doc_xq_item rows and routes taps in each row through five small listener
 * classes to one HotTipActionListener. Each holder finds its views once. The voice icon handler is
 * attached only if a listener existed at creation, while the other four handlers read the
 * adapter's listener field when tapped. bindHolder fills texts, avatars and an optional image
 * grid, then picks the status label and icon from the free, answered, listened and content-type
 * flags. The adapter-wide animation field holds the AnimationDrawable started for a row whose
 * status is true.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class HotTipAdapter extends RecyclerView.Adapter<HotTipAdapter.HotTipViewHolder> {

    List<HotTip> tips;
    Context context;
    public HotTipAdapter(Context context,List<HotTip> tips){
        this.tips=tips;
        this.context=context;
    }
    /**
     * Passed to each holder at creation for the voice icon, and read again by the grid, like,
     * photo and row handlers on every tap.
     */
    HotTipActionListener listener;

    public void setListener(HotTipActionListener listener) {
        this.listener = listener;
    }

    /**
     * Shared by all rows: binding a row with status true replaces it with a new drawable, so only
     * the most recently bound playing row is referenced here.
     */
    private AnimationDrawable animation;

    @Override
    public HotTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder( parent,  viewType);
    }

    public HotTipViewHolder createHolder(ViewGroup parent, int viewType) {
        return new HotTipViewHolder(LayoutInflater.from(context).inflate(R.layout.doc_xq_item,parent,false),listener);
    }

    @Override
    public void onBindViewHolder(HotTipViewHolder holder, int position) {
      bindHolder( holder,  position) ;
    }

    public void bindHolder(HotTipViewHolder holder, int position) {
        HotTip tip=tips.get(position);
        holder.doctorNameText.setText(tip.getDoctorName());//设置医生姓名
        //判断是否文字补充
        if(tip.getWordContent() != null && !"".equals(tip.getWordContent())){
            // The label shows only when the word content is non-null and non-empty; the content
            // itself is not displayed here.
            holder.wordSupplementText.setText("文字补充");
            holder.wordSupplementText.setVisibility(View.VISIBLE);
        }else{
            holder.wordSupplementText.setVisibility(View.GONE);
        }
        //1追问
        if(tip.getType() == 1){
            // type 1 marks an unanswered follow-up question; any other type hides the label.
            holder.followUpText.setVisibility(View.VISIBLE);
            holder.followUpText.setText("追问未回答");
        }else{
            holder.followUpText.setVisibility(View.GONE);
        }
        if(tip.getCommentCount() != 0){
            // Both branches yield the count as text, with 0 shown as "0".
            holder.commentCountText.setText(tip.getCommentCount()+"");//评论数目
        }else{
            holder.commentCountText.setText("0");
        }
        // The user image value is a path appended to a fixed media host, then circle-cropped like
        // the doctor photo.
        Glide.with(context).load("https://media.example"+tip.getUserImg())
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.tou_quanzi)
                .into(holder.userPhoto);//设置用户头像
        if(tip.getNickName()==null){
            // A null nickname clears the text so a recycled row does not show the previous user's
            // name.
            holder.userNameText.setText("");
        }else {
            holder.userNameText.setText(tip.getNickName() + "");//设置名称
        }
        //1喜欢0不喜欢PraiseCount
        if(tip.getIsPraise() == 0){
            holder.likeIcon.setImageResource(R.mipmap.heart_icon1);
        }
        // isPraise values other than 0 and 1 leave whichever heart the recycled row last showed.
        if(tip.getIsPraise() == 1){
            holder.likeIcon.setImageResource(R.mipmap.heart_red_icon);
        }
        holder.likeCountText.setText( tip.getPraiseCount()+"");//点赞数目
        String imageUrl=tip.getImageUrl();
        if((tip.getExpertPrice()+"")!=null){
            // The price text is the yuan sign followed by the value as Java string concatenation
            // renders it.
            holder.priceText.setText("¥"+tip.getExpertPrice());//问题价格
        }
        if(tip.getCreateTime()!=null){
            holder.timeText.setText(tip.getCreateTime());//设置时间
        }
        if((tip.getHearCount()+"")!=null){
            holder.listenCountText.setText("听过  "+tip.getHearCount());//设置听的人次
        }
        if(tip.getConsultationContent()!=null){
            holder.questionText.setText(tip.getConsultationContent());//设置问题
        }
        // The voice length shows only when nonzero, with two apostrophes appended: 35 becomes
        // 35''.
        if(((tip.getVoiceTime()+"")!=null)&&(tip.getVoiceTime()!=0)){
            holder.voiceTimeText.setVisibility(View.VISIBLE);
            holder.voiceTimeText.setText(tip.getVoiceTime()+"''");//设置音频时间
        }else {
            holder.voiceTimeText.setVisibility(View.GONE);
        }
        holder.introText.setText(tip.getDoctorTitle());//设置医生头衔
        // Unlike the user avatar and the grid images, the doctor image URL is loaded as returned,
        // without the media host prefix.
        Glide.with(context).load(imageUrl)
                .transform(new CircleCropTransformation(context))
                .placeholder(R.mipmap.doc_photo)
                .into(holder.doctorPhoto);//设置医生图像
        // A true status loads a new instance of the frame animation into the shared field and
        // starts it; the same instance is re-applied at the end of bindHolder.
        if(tip.isStatus()){
            animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.animationdr);
            holder.animationIcon.setImageDrawable(animation);
            animation.start();
        }else{
            // Stops the shared animation only when this row's icon still shows it, so rebinding
            // another row does not stop a different row's playback.
            if(animation!=null && holder.animationIcon.getDrawable()==animation){
                animation.stop();
                animation=null;
            }
            holder.animationIcon.setImageResource(R.mipmap.yuying3);
        }
        // Only when images are enabled: up to six image paths, skipping null or empty ones, each
        // prefixed with the media host; the grid gets a new ImageGridAdapter on each bind.
        if(tip.isIsOpenImage()){//判断是否需要展示图片
            List<String> data = new ArrayList<>();
            if((tip.getImage1()!=null) && !(tip.getImage1().equals(""))){
                data.add("https://media.example"+tip.getImage1());
            }
            if((tip.getImage2()!=null) && !(tip.getImage2().equals(""))){
                data.add("https://media.example"+tip.getImage2());
            }
            if((tip.getImage3()!=null) && !(tip.getImage3().equals(""))){
                data.add("https://media.example"+tip.getImage3());
            }
            if((tip.getImage4()!=null) && !(tip.getImage4().equals(""))){
                data.add("https://media.example"+tip.getImage4());
            }
            if((tip.getImage5()!=null) && !(tip.getImage5().equals(""))){
                data.add("https://media.example"+tip.getImage5());
            }
            if((tip.getImage6()!=null) && !(tip.getImage6().equals(""))){
                data.add("https://media.example"+tip.getImage6());
            }
            // The grid is hidden when all six paths were null or empty, and also when images are
            // disabled.
            if(data == null || data.size() == 0){
                holder.imageGrid.setVisibility(View.GONE);
            }else{
                holder.imageGrid.setVisibility(View.VISIBLE);
                holder.imageGrid.setAdapter(new ImageGridAdapter(context, data));
            }
        }else{
            holder.imageGrid.setVisibility(View.GONE);
        }
        // Every branch of this block replaces the animation icon image, so any animation set above
        // is overwritten until the final status check re-applies it.
        if(tip.getIsFree() == 1){//限时免费
            holder.voiceIcon.setImageResource(R.mipmap.mianfeiting);
            if(tip.getType_content() == 1){//1文字0语音
                holder.statusText.setText("限时免费读");
                holder.animationIcon.setImageResource(R.mipmap.eye_text);
            }else{
                holder.statusText.setText("限时免费听");
                holder.animationIcon.setImageResource(R.mipmap.yuying3);
            }
        }else{
            holder.voiceIcon.setImageResource(R.mipmap.shape_answer);
            // Example: isFree 0, consultationStatus 1, isListen 0 and type_content 0 give the
            // one-yuan listen label with the voice icon; type_content 1 switches to the read label
            // and eye icon.
            if(tip.getConsultationStatus() == 0){//1回答，0等待回答
                holder.statusText.setText("等待回答");
                holder.animationIcon.setImageResource(R.mipmap.yuying3);
            }else{
                if(tip.getIsListen() == 0){//1听过，0没听过
                    if(tip.getType_content() == 1){//1文字0语音
                        holder.statusText.setText("一元阅读");
                        holder.animationIcon.setImageResource(R.mipmap.eye_text);
                    }else{
                        holder.statusText.setText("一元旁听");
                        holder.animationIcon.setImageResource(R.mipmap.yuying3);
                    }
                }else{
                    if(tip.getType_content() == 1){//1文字0语音
                        holder.statusText.setText("点击阅读");
                        holder.animationIcon.setImageResource(R.mipmap.eye_text);
                    }else{
                        holder.statusText.setText("点击播放");
                        holder.animationIcon.setImageResource(R.mipmap.yuying3);
                    }
                }
            }
        }
        // Needed because the status block above replaced the icon image; this restores and
        // restarts the animation created earlier in this bind.
        if(tip.isStatus()){
            holder.animationIcon.setImageDrawable(animation);
            animation.start();
        }
    }

    @Override
    public int getItemCount() {
        return tips.size();
    }

    /**
     * The like, animation and count views are package-visible because the separate listener
     * classes pass them to the callback.
     */
    public class HotTipViewHolder extends RecyclerView.ViewHolder {

        private TextView introText,doctorNameText,wordSupplementText;
        // 点赞
        TextView likeCountText;
        ImageView likeIcon;

        private TextView followUpText;//追问未回答
        private ImageView userPhoto;//用户头像
        private TextView userNameText;//用户名称
        private TextView voiceTimeText;// 语音时间
        ImageView animationIcon;// 动画
        private ImageView voiceIcon;// 播放
        private TextView questionText;// 问题
        private TextView timeText;
        private TextView listenCountText;// 听的人次
        private TextView priceText;
        private TextView commentCountText;// 评论数目
        private ImageView doctorPhoto;//医生头像
        private NoScrollGridView imageGrid;//网格布局，用了展示图片
        private TextView statusText;//一元旁听

        public HotTipViewHolder(View view,HotTipActionListener listener) {
            super(view);
            introText = (TextView) view.findViewById(R.id.jianjie);
            doctorNameText = (TextView) view.findViewById(R.id.docname);
            wordSupplementText = (TextView) view.findViewById(R.id.wordContent);
            likeCountText = (TextView) view.findViewById(R.id.like_tv);
            likeIcon = (ImageView) view.findViewById(R.id.heart_like);
            followUpText = (TextView) view.findViewById(R.id.zhuiwen_);
            userPhoto=(ImageView)view.findViewById(R.id.user_photo_png);
            userNameText=(TextView)view.findViewById(R.id.name_user);
            voiceTimeText=(TextView)view.findViewById(R.id.voice_time);
            animationIcon=(ImageView)view.findViewById(R.id.animation);
            voiceIcon=(ImageView) view.findViewById(R.id.yuyin);
            questionText=(TextView) view.findViewById(R.id.question);
            timeText=(TextView)view.findViewById(R.id.time);
            listenCountText=(TextView)view.findViewById(R.id.count);
            priceText=(TextView)view.findViewById(R.id.price);
            commentCountText=(TextView)view.findViewById(R.id.pl_count);
            doctorPhoto=(ImageView)view.findViewById(R.id.doc_photo_png);
            imageGrid = (NoScrollGridView) view.findViewById(R.id.gridview);
            statusText = (TextView) view.findViewById(R.id.yiyuan);

            // Handlers are attached once per holder and report getLayoutPosition at tap time, so
            // they stay correct as rows are recycled.
            if(listener!=null){
                voiceIcon.setOnClickListener(new HotTipImageClickListener(this, HotTipAdapter.this));
            }
            imageGrid.setOnItemClickListener(new HotTipGridClickListener(this, HotTipAdapter.this));
            likeIcon.setOnClickListener(new HotTipLikeClickListener(this, HotTipAdapter.this));
            userPhoto.setOnClickListener(new HotTipPhotoClickListener(this, HotTipAdapter.this));
            view.setOnClickListener(new HotTipItemClickListener(this, HotTipAdapter.this));
        }

    }

    public interface HotTipActionListener{
        void onItemClick(int position);
        void onImageClick(int position,ImageView icon);
        void onSubItemClick(int position,int subPosition);
        void onPraiseClick(int position, ImageView icon, TextView countText);
        void onPlayClick(int position);
    }
}
