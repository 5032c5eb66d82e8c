/*
 * Renders a list of HomeSearchInfo records in a RecyclerView, using one shared row layout that
 * holds a question card, a doctor profile and a disease panel. inflateHolder builds each
 * HomeSearchViewHolder, which looks up its views once and attaches small forwarder objects. These
 * forwarders pass taps to ItemActionListener together with the row's current layout position.
 * bindSearchItem then uses consultationType to decide which sections are visible and fills them,
 * before filling the fields common to every row. The listener is captured when a holder is
 * created, so setItemActionListener must run before the list first lays out.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate the row, to load images with Glide and to build emoji spans. It is also
     * handed to every ImageGridAdapter.
     */
    Context context;
    /**
     * The caller's list is held by reference, not copied. getItemCount and bindSearchItem read
     * that same list, so changes to it appear only after the usual RecyclerView notify calls.
     */
    List<HomeSearchInfo> items;
    /**
     * Read only when a holder is created in inflateHolder. Holders built while this is null get no
     * click handlers, and a later setItemActionListener call does not reach them.
     */
    private ItemActionListener itemActionListener;
    /**
     * Overwritten by every inflateHolder call, so it points at the most recently created holder,
     * not the most recently bound one. RecyclerView may since have recycled it for any position.
     */
    HomeSearchViewHolder currentHolder;

    public HomeSearchAdapter(Context context, List<HomeSearchInfo> items) {

        this.context = context;
        this.items = items;
    }
    /**
     * Callbacks reached through the forwarder classes wired in HomeSearchViewHolder. Each position
     * argument is the holder's layout position read when the tap happens. onImageClick also
     * receives the tapped grid cell index, and onVoiceClick the row's readPriceText view.
     */
    public interface ItemActionListener {
        void onVoiceClick(int position, TextView textView);   //一元阅读，点击播放语音

        void onAvatarClick(int position);  // 头像点击事件

        void onPlayVoiceClick(int position, ImageView imageView, TextView textView);  //有图列表页，播放语音

        void onImageClick(int position, int imagePosition);  //有图列表页，图片点击事件

        void onDocCardClick(int position); //根布局点击事件

        void onDocClick(int position);  //一元阅读，点击医生头像事件

        void onDoctorPhotoClick(int position); //疾病内容布局点击事件

        void onContentClick(int position);  //6宫格第一个布局点击事件

        void onRootClick(int position);  //6宫格第二个布局点击事件

        void onItem3Click(int position);  //6宫格第三个布局点击事件

        void onItem4Click(int position);  //6宫格第四个布局点击事件

        void onItem5Click(int position);  //6宫格第五个布局点击事件

        void onItem6Click(int position);   //6宫格第六个布局点击事件
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same homesearch_item layout and rows differ
        // only in which sections bindSearchItem shows.
        return inflateHolder(parent,viewType);
    }

    @Override
    public int getItemCount() {
        // One row per HomeSearchInfo, with no header or footer rows, so an empty list shows
        // nothing.
        return items.size();
    }

    public void setItemActionListener(ItemActionListener listener) {
        // Only holders created after this call forward clicks, because inflateHolder passes the
        // listener into each holder's constructor.
        this.itemActionListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder only ever returns a
        // HomeSearchViewHolder.
        bindSearchItem((HomeSearchViewHolder) holder, position);
    }

    public HomeSearchViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row correct layout params while leaving
        // RecyclerView to attach it.
        currentHolder = new HomeSearchViewHolder(LayoutInflater.from(context).inflate(R.layout.homesearch_item, parent, false), itemActionListener);
        return currentHolder;
    }

    /**
     * Fills one recycled row in two stages. First a branch on consultationType shows or hides the
     * question, doctor and disease sections and fills the chosen one. Then fields that are set for
     * every type are filled, such as the avatar, name, price, action label and like state. Rows
     * are reused, so each field written here replaces what the row showed for its previous item.
     */
    public void bindSearchItem(HomeSearchViewHolder holder, int position) {
        final HomeSearchInfo info = items.get(position);

        // Type 1 is a question card: price, doctor cards, listen count and like views are shown,
        // while the doctor profile and disease panel are hidden.
        if (info.getConsultationType() == 1) {
            Log.e("ConsultationType", "" + info.getConsultationType());
            holder.ceLayout.setVisibility(View.VISIBLE);
            holder.diseaseLayout.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.VISIBLE);
            holder.doctorCardLayout.setVisibility(View.VISIBLE);
            holder.doctorCardLayout2.setVisibility(View.VISIBLE);
            holder.hearCountText.setVisibility(View.VISIBLE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.likeCountText.setVisibility(View.VISIBLE);
            holder.doctorLayout.setVisibility(View.GONE);
            // A non-empty word content shows only a fixed label, never the content itself.
            if (info.getWordContent() == null || "".equals(info.getWordContent())) {
                holder.wordContentText.setVisibility(View.GONE);
            } else {
                holder.wordContentText.setText("文字补充");
                holder.wordContentText.setVisibility(View.VISIBLE);
            }
            // Images are listed only when isIsOpenImage is true; otherwise the grid is hidden even
            // if image slots are filled.
            if (info.isIsOpenImage()) {
                // Non-empty slots are added in order 1 to 6, each prefixed with the fixed server
                // address, and empty slots are skipped. With only image1 and image3 set, the grid
                // has two cells and cell 1 is image3.
                List<String> mListBMP = new ArrayList<>();
                if (info.getImage1() != null && !info.getImage1().equals("")) {
                    mListBMP.add("https://server.example" + info.getImage1());
                }
                if (info.getImage2() != null && !info.getImage2().equals("")) {
                    mListBMP.add("https://server.example" + info.getImage2());
                }
                if (info.getImage3() != null && !info.getImage3().equals("")) {
                    mListBMP.add("https://server.example" + info.getImage3());
                }
                if (info.getImage4() != null && !info.getImage4().equals("")) {
                    mListBMP.add("https://server.example" + info.getImage4());
                }
                if (info.getImage5() != null && !info.getImage5().equals("")) {
                    mListBMP.add("https://server.example" + info.getImage5());
                }
                if (info.getImage6() != null && !info.getImage6().equals("")) {
                    mListBMP.add("https://server.example" + info.getImage6());
                }
                // A new ImageGridAdapter is set on every bind, so the reused grid shows only this
                // item's images; with no usable slot the grid is hidden instead.
                if (mListBMP != null && mListBMP.size() != 0) {
                    holder.imageGrid.setVisibility(View.VISIBLE);
                    holder.imageGrid.setAdapter(new ImageGridAdapter(context, mListBMP));

                } else {
                    holder.imageGrid.setVisibility(View.GONE);
                }
            } else {
                holder.imageGrid.setVisibility(View.GONE);
            }
        }
         else if (info.getConsultationType() == 2) {
            Log.e("ConsultationType", "" + info.getConsultationType());
            holder.ceLayout.setVisibility(View.VISIBLE);
            holder.photoLayout.setVisibility(View.VISIBLE);
            holder.wordContentText.setVisibility(View.GONE);
            holder.diseaseLayout.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.GONE);
            holder.doctorCardLayout.setVisibility(View.GONE);
            holder.doctorCardLayout2.setVisibility(View.GONE);
            holder.hearCountText.setVisibility(View.GONE);
            holder.likeIcon.setVisibility(View.VISIBLE);
            holder.likeCountText.setVisibility(View.VISIBLE);
            holder.doctorLayout.setVisibility(View.GONE);

            // Same compaction as type 1, with slots added in order. With all six present,
            // grid index 3 is image4 and index 4 is image5.
            List<String> mListBMP = new ArrayList<>();
            if (info.getImage1() != null && !info.getImage1().equals("")) {
                mListBMP.add("https://server.example" + info.getImage1());
            }
            if (info.getImage2() != null && !info.getImage2().equals("")) {
                mListBMP.add("https://server.example" + info.getImage2());
            }
            if (info.getImage3() != null && !info.getImage3().equals("")) {
                mListBMP.add("https://server.example" + info.getImage3());
            }
            if (info.getImage4() != null && !info.getImage4().equals("")) {
                mListBMP.add("https://server.example" + info.getImage4());
            }
            if (info.getImage5() != null && !info.getImage5().equals("")) {
                mListBMP.add("https://server.example" + info.getImage5());
            }
            if (info.getImage6() != null && !info.getImage6().equals("")) {
                mListBMP.add("https://server.example" + info.getImage6());
            }
            if (mListBMP != null && mListBMP.size() != 0) {
                holder.imageGrid.setVisibility(View.VISIBLE);
                holder.imageGrid.setAdapter(new ImageGridAdapter(context, mListBMP));
            } else {
                holder.imageGrid.setVisibility(View.GONE);
            }
        } else if(info.getConsultationType() ==3){
            Log.e("ConsultationType", "" + info.getConsultationType());
            holder.wordContentText.setVisibility(View.GONE);
            holder.doctorLayout.setVisibility(View.VISIBLE);
            holder.ceLayout.setVisibility(View.GONE);
            holder.diseaseLayout.setVisibility(View.GONE);
            // 医生信息填充

            if (info.getConsultCount() != 0) {
                holder.receiveCountText.setText("收到提问" + info.getConsultCount() + "次");
            } else {
                holder.receiveCountText.setText("收到提问" + 0 + "次");
            }
            if (info.getAnwerCount() != 0) {
                holder.answerCountText.setText("已回答"+info.getAnwerCount());
            }else {
                holder.answerCountText.setText("已回答"+0+"次");
            }
            if (info.getDoctorImageUrl() != null) {
                // When a URL is present, the photo is loaded with a circular crop.
                Glide.with(context).load(info.getDoctorImageUrl()).transform(new CircleCropTransformation(context))
                        .into(holder.doctorPhoto);
            }
            holder.doctorName.setText(info.getDoctorName());
            // The title and hospital name follow a run of dashes and are separated by three
            // spaces.
            holder.doctorTitle.setText("------" + info.getDoctorTitle() + "   " + info.getHospitalName());
            // Domain and introduction are cut at 30 characters. A string of 30 or more keeps its
            // first 30 characters plus an ellipsis, so exactly 30 characters still gets the
            // ellipsis while 29 are shown whole.
            if (info.getDomain().length() >= 30) {
                holder.domainText.setText(info.getDomain().substring(0, 30) + "...");
            } else {
                holder.domainText.setText("" + info.getDomain());
            }
            if (info.getIntroduce().length() >= 30) {
                holder.introduceText.setText(info.getIntroduce().substring(0, 30) + "...");
            } else {
                holder.introduceText.setText("" + info.getIntroduce());
            }
            // Vacation takes precedence over the free-coupon badge: the status icon is hidden
            // while the doctor is on vacation.
            if (info.getIsVacation() == 1) {
                //专家在休假
                holder.vacationIcon.setVisibility(View.VISIBLE);
                holder.vacationIcon.setImageResource(R.mipmap.grassing);
                holder.statusIcon.setVisibility(View.GONE);
            } else {
                holder.vacationIcon.setVisibility(View.GONE);
                // When the doctor is not on vacation, the free badge appears only for a day-use
                // coupon count above 0; a count of 0 or below hides it.
                if (info.getDayUseCouponCount() > 0) {
                    holder.statusIcon.setVisibility(View.VISIBLE);
                    holder.statusIcon.setImageResource(R.mipmap.mianfeixiz);
                } else {
                    holder.statusIcon.setVisibility(View.GONE);
                }
            }

            // Only 1 shows the duty icon; 0 and every other value hide it.
            if (info.getIsDuty() == 1) {
                holder.dutyIcon.setVisibility(View.VISIBLE);
            } else if (info.getIsDuty() == 0) {
                holder.dutyIcon.setVisibility(View.GONE);
            } else {
                holder.dutyIcon.setVisibility(View.GONE);
            }

        } else{//其他类型：疾病内容
            // Every other type value, including 0 and negatives, is rendered as the disease panel,
            // with the question card and doctor profile hidden.
            Log.e("ConsultationType", "" + info.getConsultationType());
            holder.wordContentText.setVisibility(View.GONE);
            holder.diseaseLayout.setVisibility(View.VISIBLE);
            holder.doctorLayout.setVisibility(View.GONE);
            holder.ceLayout.setVisibility(View.GONE);
            // 疾病内容填充
            if (info.getDiseaseTitle() != null) {
                // Each disease field is set on every bind; a null clears the text from the
                // previously bound item in that view.
                holder.diseaseTitleText.setText(info.getDiseaseTitle());
            } else {
                holder.diseaseTitleText.setText("");
            }
            if (info.getImage() != null) {
                // The image is loaded without a transform, unlike the circular doctor and user
                // photos.
                Glide.with(context).load(info.getImage()).into(holder.diseaseImage);
            } else {
                // Clearing the drawable stops a reused row from showing the previous item's
                // disease image.
                holder.diseaseImage.setImageDrawable(null);
            }
            if (info.getTitleIntroduce() != null) {
                holder.titleIntroText.setText(info.getTitleIntroduce());
            } else {
                holder.titleIntroText.setText("");
            }
            // The five name and introduction pairs map one to one onto the DiseaseName1 to
            // DiseaseName5 and DiseaseIntro1 to DiseaseIntro5 views.
            if (info.getDiseaseName1() != null) {
                holder.diseaseName1Text.setText(info.getDiseaseName1());
            } else {
                holder.diseaseName1Text.setText("");
            }
            if (info.getDiseaseIntro1() != null) {
                holder.diseaseIntro1Text.setText(info.getDiseaseIntro1());
            } else {
                holder.diseaseIntro1Text.setText("");
            }
            if (info.getDiseaseName2() != null) {
                holder.diseaseName2Text.setText(info.getDiseaseName2());
            } else {
                holder.diseaseName2Text.setText("");
            }
            if (info.getDiseaseIntro2() != null) {
                holder.diseaseIntro2Text.setText(info.getDiseaseIntro2());
            } else {
                holder.diseaseIntro2Text.setText("");
            }
            if (info.getDiseaseName3() != null) {
                holder.diseaseName3Text.setText(info.getDiseaseName3());
            } else {
                holder.diseaseName3Text.setText("");
            }
            if (info.getDiseaseIntro3() != null) {
                holder.diseaseIntro3Text.setText(info.getDiseaseIntro3());
            } else {
                holder.diseaseIntro3Text.setText("");
            }
            if (info.getDiseaseName4() != null) {
                holder.diseaseName4Text.setText(info.getDiseaseName4());
            } else {
                holder.diseaseName4Text.setText("");
            }
            if (info.getDiseaseIntro4() != null) {
                holder.diseaseIntro4Text.setText(info.getDiseaseIntro4());
            } else {
                holder.diseaseIntro4Text.setText("");
            }
            if (info.getDiseaseName5() != null) {
                holder.diseaseName5Text.setText(info.getDiseaseName5());
            } else {
                holder.diseaseName5Text.setText("");
            }
            if (info.getDiseaseIntro5() != null) {
                holder.diseaseIntro5Text.setText(info.getDiseaseIntro5());
            } else {
                holder.diseaseIntro5Text.setText("");
            }
        }
        // 用户头像加载

        Glide.with(context).load("https://server.example" + info.getCHILD_IMG())
                .transform(new CircleCropTransformation(context)).placeholder(R.mipmap.tou_quanzi).into(holder.userPhoto);

        //个人信息填充
        if (info.getNickName() == null) {
            // A null nickname clears the field, so a reused row never keeps the previous user's
            // name.
            holder.userName.setText("");
        } else {
            holder.userName.setText("" + info.getNickName());
        }

        // The price text is filled for every row; the type branches above decide whether it is
        // visible.
        holder.priceText.setText("¥" + info.getExpertPrice());
        if (info.getConsultationContent() != null) {
            holder.questionText.setText(info.getConsultationContent());
            // The plain text set just before is replaced by a span that EmojiSpanUtils builds from
            // the same content and the target TextView.
            SpannableString spanText = EmojiSpanUtils.buildEmojiText(0, context, holder.questionText, info.getConsultationContent());
            holder.questionText.setText(spanText);
        }
        // The voice length gets a double-apostrophe suffix, so 15 shows as 15''.
        holder.voiceTimeText.setText(info.getVoiceTime() + "''");

        // The title is shown, with emoji rendering, only when it is non-null and non-empty;
        // otherwise the view is hidden.
        if (info.getTitle() == null || info.getTitle().toString().equals("")) {
            holder.contentTitleText.setVisibility(View.GONE);
        } else {
            holder.contentTitleText.setVisibility(View.VISIBLE);
            SpannableString s = EmojiSpanUtils.buildEmojiText(0, context, holder.contentTitleText, "" + info.getTitle());
            holder.contentTitleText.setText(s);
        }

        // The action label is chosen by three flags in order: free items first, then unanswered
        // paid items (status 0), then paid items split by isListen. Within each group, a
        // type_content of 1 gives a reading label with the eye icon and hidden duration. Any other
        // value gives a listening label with the voice icon and visible duration. For example,
        // isFree 0, status 1, isListen 0 and type_content 2 gives the one-yuan listen label with
        // the duration shown.
        if (info.getIsFree() == 1) {
            holder.voiceIcon.setImageResource(R.mipmap.mianfeiting);
            if (info.getType_content() == 1) {
                holder.readPriceText.setText("限时免费读");
                holder.voiceTimeText.setVisibility(View.GONE);
                holder.animationImage.setImageResource(R.mipmap.eye_text);
            } else {
                holder.animationImage.setImageResource(R.mipmap.yuying3);
                holder.readPriceText.setText("限时免费听");
                holder.voiceTimeText.setVisibility(View.VISIBLE);
            }
        } else {
            holder.voiceIcon.setImageResource(R.mipmap.shape_answer);
            // Status 0 shows the waiting label whatever isListen or type_content hold.
            if (info.getConsultationStatus() == 0) {
                holder.readPriceText.setText("等待回答");
                holder.voiceTimeText.setVisibility(View.GONE);
                holder.animationImage.setImageResource(R.mipmap.yuying3);
            } else {
                // isListen 0 shows the pay-per-item labels; any other value shows the plain read
                // or play labels.
                if (info.getIsListen() == 0) {
                    if (info.getType_content() == 1) {
                        holder.readPriceText.setText("一元阅读");
                        holder.voiceTimeText.setVisibility(View.GONE);
                        holder.animationImage.setImageResource(R.mipmap.eye_text);
                    } else {
                        holder.readPriceText.setText("1元旁听");
                        holder.voiceTimeText.setVisibility(View.VISIBLE);
                        holder.animationImage.setImageResource(R.mipmap.yuying3);
                    }
                } else {
                    if (info.getType_content() == 1) {
                        holder.readPriceText.setText("点击阅读");
                        holder.voiceTimeText.setVisibility(View.GONE);
                        holder.animationImage.setImageResource(R.mipmap.eye_text);
                    } else {
                        holder.readPriceText.setText("点击播放");
                        holder.voiceTimeText.setVisibility(View.VISIBLE);
                        holder.animationImage.setImageResource(R.mipmap.yuying3);
                    }
                }
            }
        }

        holder.docName.setText("" + info.getDoctorName());
        // The doctor avatar in the answer strip loads only for a non-null, non-empty URL.
        if (info.getDoctorImageUrl() != null && !info.getDoctorImageUrl().equals("")) {
            Glide.with(context).load(info.getDoctorImageUrl()).transform(new CircleCropTransformation(context)).into(holder.docPhoto);
        }
        holder.createTimeText.setText("" + info.getCreateTime());
        holder.hearCountText.setText("听过  " + info.getHearCount());
        holder.commentCountText.setText("" + info.getCommentCount());

        // The introduction is cut shorter here than in the type 3 branch. Above 19 characters it
        // keeps the first 18 and adds an ellipsis, so 20 characters become 18 plus the ellipsis
        // while 19 are shown whole. A null or empty introduction leaves titleText as it was.
        String content = info.getIntroduce();
        if (content != null && !content.equals("")) {
            if (content.length() > 19) {
                String ct = content.substring(0, 18);
                holder.titleText.setText(ct + "...");
            } else {
                holder.titleText.setText(content);
            }
        }

        //是否点赞
        if (info.getIsPraise() == 0) {
            // Praise state 0 shows the empty heart and 1 the red heart; any other value leaves the
            // icon as the reused row last had it.
            holder.likeIcon.setImageResource(R.mipmap.heart_icon1);
        }
        if (info.getIsPraise() == 1) {
            holder.likeIcon.setImageResource(R.mipmap.heart_red_icon);
        }
        holder.likeCountText.setText(info.getPraiseCount() + "");
    }

    /**
     * Holds every view of the shared row layout, looked up once in the constructor so binding does
     * no lookups. It also wires the click forwarders. readPriceText, likeIcon and likeCountText
     * are package-visible, and VoiceClickListener passes readPriceText to its callback.
     */
    class HomeSearchViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout photoLayout;
        private TextView wordContentText;
        private TextView receiveCountText;
        private TextView answerCountText;
        private LinearLayout doctorLayout;
        private TextView doctorName;
        private TextView doctorTitle;
        private TextView introduceText;
        private TextView domainText;
        private ImageView doctorPhoto;
        private ImageView vacationIcon;
        private ImageView statusIcon;
        private ImageView dutyIcon;
        private RelativeLayout doctorCardLayout;
        private LinearLayout doctorCardLayout2;
        private ImageView animationImage;
        private ImageView userPhoto;
        private TextView userName;
        private TextView priceText;
        private TextView questionText;
        private ImageView docPhoto;
        TextView readPriceText;
        private TextView voiceTimeText;
        private TextView titleText;
        private TextView docName;
        private TextView createTimeText;
        private TextView commentCountText;
        private TextView hearCountText;
        private ImageView voiceIcon;
        private NoScrollGridView imageGrid;
        private TextView contentTitleText;
        private ImageView commentIcon;
        private LinearLayout ceLayout;
        ImageView likeIcon;
        TextView likeCountText;
        private TextView diseaseTitleText;
        private ImageView diseaseImage;
        private TextView titleIntroText;
        private LinearLayout diseaseLayout;
        private LinearLayout fourLayout;
        private RelativeLayout item1Layout;
        private RelativeLayout item2Layout;
        private RelativeLayout item3Layout;
        private RelativeLayout item4Layout;
        private RelativeLayout item5Layout;
        private RelativeLayout item6Layout;
        private TextView diseaseName1Text;
        private TextView diseaseIntro1Text;
        private TextView diseaseName2Text;
        private TextView diseaseIntro2Text;
        private TextView diseaseName3Text;
        private TextView diseaseIntro3Text;
        private TextView diseaseName4Text;
        private TextView diseaseIntro4Text;
        private TextView diseaseName5Text;
        private TextView diseaseIntro5Text;

        /**
         * Lets code outside bindSearchItem replace the action image in animationImage with any
         * drawable.
         */
        public void setAnimationDrawable(Drawable drawable) {
            animationImage.setImageDrawable(drawable);
        }

        /**
         * This is an inner class, so it needs an enclosing adapter instance, which each forwarder
         * also receives as HomeSearchAdapter.this.
         */
        public HomeSearchViewHolder(View itemView, final ItemActionListener listener) {
            super(itemView);
            photoLayout = (RelativeLayout) itemView.findViewById(R.id.relat_photo);

            wordContentText = (TextView) itemView.findViewById(R.id.wordContent);
            // Starts hidden, and bindSearchItem shows it only for type 1 items with non-empty word
            // content.
            wordContentText.setVisibility(View.GONE);
            receiveCountText = (TextView) itemView.findViewById(R.id.receivequestions);
            answerCountText = (TextView) itemView.findViewById(R.id.anwerCount);
            doctorLayout = (LinearLayout) itemView.findViewById(R.id.LinearLayout_doc);
            doctorName = (TextView) itemView.findViewById(R.id.name);
            doctorTitle = (TextView) itemView.findViewById(R.id.titlea);
            introduceText = (TextView) itemView.findViewById(R.id.jian_jie);
            domainText = (TextView) itemView.findViewById(R.id.ling_yu);
            doctorPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_png_);
            vacationIcon = (ImageView) itemView.findViewById(R.id.xiujia);
            statusIcon = (ImageView) itemView.findViewById(R.id.status);
            dutyIcon = (ImageView) itemView.findViewById(R.id.duty_status);
            doctorCardLayout = (RelativeLayout) itemView.findViewById(R.id.doctor_layout);
            doctorCardLayout2 = (LinearLayout) itemView.findViewById(R.id.doctor_layout2);
            animationImage = (ImageView) itemView.findViewById(R.id.animation);
            userPhoto = (ImageView) itemView.findViewById(R.id.user_photo_png);
            userName = (TextView) itemView.findViewById(R.id.name_user);
            priceText = (TextView) itemView.findViewById(R.id.price);
            questionText = (TextView) itemView.findViewById(R.id.question);
            docPhoto = (ImageView) itemView.findViewById(R.id.doc_photo_png);
            readPriceText = (TextView) itemView.findViewById(R.id.yiyuan);
            voiceTimeText = (TextView) itemView.findViewById(R.id.voice_time);
            titleText = (TextView) itemView.findViewById(R.id.title);
            docName = (TextView) itemView.findViewById(R.id.name_doc);
            createTimeText = (TextView) itemView.findViewById(R.id.time);
            commentCountText = (TextView) itemView.findViewById(R.id.pl_count);
            hearCountText = (TextView) itemView.findViewById(R.id.count);
            voiceIcon = (ImageView) itemView.findViewById(R.id.yuyin);
            imageGrid = (NoScrollGridView) itemView.findViewById(R.id.gridview);
            contentTitleText = (TextView) itemView.findViewById(R.id.content_title);
            commentIcon = (ImageView) itemView.findViewById(R.id.imageView_Pl);
            ceLayout = (LinearLayout) itemView.findViewById(R.id.LinearLayout_ce);
            likeIcon = (ImageView) itemView.findViewById(R.id.heart_like);
            likeCountText = (TextView) itemView.findViewById(R.id.like_tv);
            diseaseTitleText = (TextView) itemView.findViewById(R.id.DiseaseTitle);
            diseaseImage = (ImageView) itemView.findViewById(R.id.Image);
            titleIntroText = (TextView) itemView.findViewById(R.id.TitleIntroduce);
            diseaseLayout = (LinearLayout) itemView.findViewById(R.id.lin_);
            fourLayout = (LinearLayout) itemView.findViewById(R.id.lin_four);
            item1Layout = (RelativeLayout) itemView.findViewById(R.id.relative_item01);
            item2Layout = (RelativeLayout) itemView.findViewById(R.id.relative_item02);
            item3Layout = (RelativeLayout) itemView.findViewById(R.id.relative_item03);
            item4Layout = (RelativeLayout) itemView.findViewById(R.id.relative_item04);
            item5Layout = (RelativeLayout) itemView.findViewById(R.id.relative_item05);
            item6Layout = (RelativeLayout) itemView.findViewById(R.id.relative_item06);
            diseaseName1Text = (TextView) itemView.findViewById(R.id.DiseaseName1);
            diseaseIntro1Text = (TextView) itemView.findViewById(R.id.DiseaseIntro1);
            diseaseName2Text = (TextView) itemView.findViewById(R.id.DiseaseName2);
            diseaseIntro2Text = (TextView) itemView.findViewById(R.id.DiseaseIntro2);
            diseaseName3Text = (TextView) itemView.findViewById(R.id.DiseaseName3);
            diseaseIntro3Text = (TextView) itemView.findViewById(R.id.DiseaseIntro3);
            diseaseName4Text = (TextView) itemView.findViewById(R.id.DiseaseName4);
            diseaseIntro4Text = (TextView) itemView.findViewById(R.id.DiseaseIntro4);
            diseaseName5Text = (TextView) itemView.findViewById(R.id.DiseaseName5);
            diseaseIntro5Text = (TextView) itemView.findViewById(R.id.DiseaseIntro5);
            // With a null listener the row gets no click handlers at all, including the whole-row
            // click.
            if (listener !=null) {
                // Each forwarder keeps this holder and calls getLayoutPosition when tapped, so a
                // tap reports the row's current position even after inserts or removals have moved
                // it since binding.
                voiceIcon.setOnClickListener(new VoiceClickListener(this, HomeSearchAdapter.this, listener));
                // A grid tap reports both the row position and the cell index. That index points
                // into the compacted image list, not at the image slot number.
                imageGrid.setOnItemClickListener(new HomeSearchGridItemClickListener(this, HomeSearchAdapter.this, listener));
                userPhoto.setOnClickListener(new AvatarClickListener(this, HomeSearchAdapter.this, listener));
                docPhoto.setOnClickListener(new OnDocClickListener(this,HomeSearchAdapter.this,listener));//点击医生头像事件
                itemView.setOnClickListener(new OnDocCardClickListener(this,HomeSearchAdapter.this,listener));//整个item布局点击事件
                likeIcon.setOnClickListener(new OnPlayVoiceClickListener(this,HomeSearchAdapter.this,listener));
                fourLayout.setOnClickListener(new OnDoctorPhotoClickListener(this,HomeSearchAdapter.this,listener));//疾病内容点击事件
                item1Layout.setOnClickListener(new OnContentClickListener(this,HomeSearchAdapter.this,listener));//6宫格第一个布局点击事件
                item2Layout.setOnClickListener(new OnRootClickListener(this,HomeSearchAdapter.this,listener));//6宫格第二个布局点击事件
                item3Layout.setOnClickListener(new ItemThreeClickListener(this,HomeSearchAdapter.this,listener));//6宫格第三个布局点击事件
                item4Layout.setOnClickListener(new ItemFourClickListener(this,HomeSearchAdapter.this,listener));//6宫格第四个布局点击事件
                item5Layout.setOnClickListener(new ItemFiveClickListener(this,HomeSearchAdapter.this,listener));//6宫格第五个布局点击事件
                item6Layout.setOnClickListener(new ItemSixClickListener(this,HomeSearchAdapter.this,listener));//6宫格第六个布局点击事件
            }
        }
    }
}
