/*
 * Handles the child-profile reply for HealthActivity. onOperation parses the JSON into the
 * activity's babyInfo and, when data is present, sets childImagePath and photoUrl. It then fills
 * either the healthy or the unhealthy result card, chosen by the activity's isHealthy flag at the
 * moment the reply arrives. ShareItemClickListener later reads childImagePath and photoUrl when it
 * builds share content. The error callbacks do nothing, so the cards keep whatever they showed
 * before.
 */
package com.zenvira.family.ui.medical;

import com.bumptech.glide.Glide;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.GsonUtil;

class BabyInfoResponseListener extends StatusResponseHandler {
    private final HealthActivity activity;

    BabyInfoResponseListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onOperation(String response) {

        // The TypeToken subclass keeps the generic ResponseEntity<testBabyInfo> type at runtime,
        // which Gson needs to build the nested data object; each reply replaces any earlier
        // babyInfo.
        activity.babyInfo = GsonUtil.getInstance().fromJsonType(new BabyInfoResponseType(this).getType(), response);
        //判断从儿童端拿到的数据是否为空
        if (activity.babyInfo.getData() != null) {
            // The raw path is kept because ShareItemClickListener compares it with the string
            // "null" to pick a fallback image.
            activity.childImagePath = activity.babyInfo.getData().getCHILD_IMG();
            activity.photoUrl = ("https://health.example" + activity.childImagePath);
            Log.e("头像Photo_URL", activity.photoUrl);
            if (activity.isHealthy) {
                //如果用户是健康的  则显示下列数据
                String childName = activity.babyInfo.getData().getChild_Name();
                // Names of up to four characters show whole; a six-character name shows its first
                // four characters followed by "...".
                if (childName.length() < 5) {
                    activity.healthyNameText.setText(activity.babyInfo.getData().getChild_Name());
                } else {
                    activity.healthyNameText.setText(childName.substring(0, 4) + "...");
                }
                activity.healthyAgeText.setText(activity.babyInfo.getData().getNL() + "");
                // Sex code 2 selects the female icon and medal; any other value, including
                // unexpected codes, gets the male ones.
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    activity.healthySexImage.setImageResource(R.mipmap.nv);
                    activity.medalImage.setImageResource(R.mipmap.xunzhang_);
                } else {
                    activity.healthySexImage.setImageResource(R.mipmap.nan);
                    activity.medalImage.setImageResource(R.mipmap.xuanzhang_nan);
                }
                // Glide loads asynchronously, crops to a circle and shows the placeholder until
                // the image arrives.
                Glide.with(activity).load("https://health.example" + activity.babyInfo.getData().getCHILD_IMG()).transform(new CircleCropTransformation(activity)).placeholder(R.mipmap.test_pic).into(activity.healthyAvatarImage);
            } else {
                //如果用户是不健康的  则显示下列数据
                String childName = activity.babyInfo.getData().getChild_Name();
                if (childName.length() < 5) {
                    activity.unhealthyNameText.setText(activity.babyInfo.getData().getChild_Name());
                } else {
                    activity.unhealthyNameText.setText(childName.substring(0, 4) + "...");
                }
                if (activity.babyInfo.getData().getChild_Sex() == 2) {
                    activity.unhealthySexImage.setImageResource(R.mipmap.nv);
                } else {
                    activity.unhealthySexImage.setImageResource(R.mipmap.nan);
                }
                // With a null age the label keeps its previous text.
                if (activity.babyInfo.getData().getNL() != null) {
                    activity.unhealthyAgeText.setText(activity.babyInfo.getData().getNL());
                }
                Glide.with(activity).load("https://health.example" + activity.babyInfo.getData().getCHILD_IMG()).transform(new CircleCropTransformation(activity)).placeholder(R.mipmap.test_pic).into(activity.unhealthyAvatarImage);

            }

        }
    }

    @Override
    public void onRequestError(String response) {
    }

    @Override
    public void onServerError(String response) {
    }
}
