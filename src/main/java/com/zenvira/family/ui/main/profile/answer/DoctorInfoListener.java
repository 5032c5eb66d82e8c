/*
 * Loads the doctor's profile into the activity from a reply parsed through DoctorInfoTypeToken.
 * The progress dialog is dismissed on success and on each error callback. The first doctor record
 * is copied into activity fields before the header views are filled. Other handlers in this
 * package read those fields later; ShareItemClickListener, for example, uses doctorName, introduce
 * and imageUrl. The method also fills tag chips in tagsView, shows or hides the quick-consult
 * entry and sets the bind control's text, icon and click state.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorInfoListener extends StatusResponseHandler {
    DoctorInfoListener(DocXqActivity docXqActivity) {
        this.activity = docXqActivity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<GetNewExpertDoctorInfo>> doctorInfoInfo = GsonUtil.getInstance().fromJsonType(new DoctorInfoTypeToken(this).getType(), response);
        // The dismiss comes before the empty check, so the dialog closes even when no doctor is
        // returned.
        activity.progressDialog.dismiss();
        // A missing or empty list returns early and leaves every activity field and header view as
        // it was.
        if (doctorInfoInfo.getData() == null || doctorInfoInfo.getData().size() == 0) {
            return;
        }
        else {
            activity.doctorInfo = doctorInfoInfo.getData().get(0);
            activity.imageUrl = activity.doctorInfo.getImageUrl();

            Log.d("url", "" + activity.imageUrl);
            activity.canConsumeCount = activity.doctorInfo.getCanConsumeCount();
            Log.e("Freeclinic", "" + activity.doctorInfo.getCanConsumeCount());
            activity.doctorName = activity.doctorInfo.getDoctorName();
            activity.introduce = activity.doctorInfo.getIntroduce();
            // babyName is replaced only when a notice is present, so a null notice keeps any
            // earlier value.
            if (activity.doctorInfo.getNotice() != null)
                activity.babyName = activity.doctorInfo.getNotice();

            // Glide loads the image asynchronously into doc_photo_png, applies
            // CircleCropTransformation and shows doc_photo until the image arrives.
            Glide.with(activity)
                    .load(activity.imageUrl)
                    .transform(new CircleCropTransformation(activity))
                    .placeholder(R.mipmap.doc_photo)
                    .into((ImageView) activity.headView.findViewById(R.id.doc_photo_png));
            ((TextView) activity.headView.findViewById(R.id.name)).setText(activity.doctorName);
            ((TextView) activity.headView.findViewById(R.id.title)).setText(activity.doctorInfo.getDoctorTitle());
            (( TextView) activity.headView.findViewById(R.id.tv_record)).setText(activity.doctorInfo.getIntroduce());
            activity.isVacation = activity.doctorInfo.getIsVacation();
            activity.price = activity.doctorInfo.getPrice();
            // isVacation and price are stored before bindBabyView is called, so anything it reads
            // from them already holds this doctor's values.
            activity.bindBabyView();
            ((TextView) activity.headView.findViewById(R.id.text_HospitalName)).setText(doctorInfoInfo.getData().get(0).getHospitalName() + "  " + doctorInfoInfo.getData().get(0).getDoctorTitle());

            // Tags are split on the full-width comma "，", not the ASCII one: "a，b，c" gives three
            // chips, while "a,b" stays as one chip.
            if (null != activity.doctorInfo.getTags() && activity.doctorInfo.getTags().length() > 0) {
                activity.tagNames = activity.doctorInfo.getTags().split("，");

                // One MarginLayoutParams instance is shared by all chips, with margins in pixels:
                // 20 on the left and 10 on top.
                ViewGroup.MarginLayoutParams viewLayout = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                viewLayout.leftMargin = 20;
                viewLayout.topMargin = 10;

                for (int i = 0; i < activity.tagNames.length; i++) {
                    TextView textView = new TextView(activity);
                    textView.setText(activity.tagNames[i]);
                    textView.setTextColor(Color.parseColor("#3e2723"));
                    textView.setBackgroundResource(R.drawable.doc_incl);
                    textView.setPadding(10, 10, 10, 10);
                    // Chips are appended without clearing tagsView first, so each successful reply
                    // adds its tags after any chips already there.
                    activity.tagsView.addView(textView, viewLayout);
                }
            }

            ((TextView)activity.headView.findViewById(R.id.pic_char)).setText(activity.doctorInfo.getRapidlyPrice() + "/次");
            (( TextView)activity.headView.findViewById(R.id.photo_pic)).setText(activity.doctorInfo.getPrice() + "/次");
            // getIsRapidly equal to 1 shows chatConsul; any other value hides it.
            if(activity.doctorInfo.getIsRapidly()==1){
                activity.headView.findViewById(R.id.chatConsul).setVisibility(View.VISIBLE);
            }else {
                activity.headView.findViewById(R.id.chatConsul).setVisibility(View.GONE);
            }
            // 如果已经绑定了，重新设置绑定控件的文字和Clickable
            if (activity.doctorInfo.getIsBand() == 1) {
                activity.bindText.setText("已绑定");
                activity.doctorLinkImage.setImageResource(R.mipmap.link_gray);
                // For a bound doctor, removing the listener makes taps do nothing; the unbound
                // branch only sets clickable and attaches no listener itself.
                activity.bindLayout.setOnClickListener(null);
            } else {
                activity.bindText.setText("绑定");
                activity.doctorLinkImage.setImageResource(R.mipmap.link);
                activity.bindLayout.setClickable(true);
            }
        }
    }

    @Override
    public void onRequestError(String code) {
        // Each error callback dismisses the dialog as well, so it closes when a request fails too.
        activity.progressDialog.dismiss();
    }

    @Override
    public void onServerError(String code) {
        activity.progressDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }

    private final DocXqActivity activity;
}
