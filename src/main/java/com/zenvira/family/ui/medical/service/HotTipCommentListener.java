/*
 * Reacts to taps inside the comment list of the hot tip detail screen. Every handler maps the list
 * position to activity.consultingInfos at position - 1, so position 1 is the first comment. A grid
 * tap opens an image viewer, and a row tap records a usage point and opens the comment screen for
 * a result. A reply tap opens a chat with the commenter.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.os.Bundle;

import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.home.CommenActivity;
import com.zenvira.family.ui.main.home.ConsultingAdapter;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class HotTipCommentListener implements ConsultingAdapter.ItemEventListener {
    final HotTipXqActivity activity;

    HotTipCommentListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGridItemClick(int position, int index) {
        ConsultingInfo consultingInfo = activity.consultingInfos.get(position - 1);
        // Up to six image paths are gathered in field order, skipping null or empty ones, and each
        // is prefixed with a fixed host. For example, image1 and image3 set gives two URLs. The
        // tapped index is passed unchanged as the start position.
        ArrayList<String> urlList = new ArrayList<>();
        if ((consultingInfo.getImage1() != null) && (!consultingInfo.getImage1().equals(""))) {
            urlList.add("https://app.example" + consultingInfo.getImage1());
        }
        if ((consultingInfo.getImage2() != null) && (!consultingInfo.getImage2().equals(""))) {
            urlList.add("https://app.example" + consultingInfo.getImage2());
        }
        if ((consultingInfo.getImage3() != null) && (!consultingInfo.getImage3().equals(""))) {
            urlList.add("https://app.example" + consultingInfo.getImage3());
        }
        if ((consultingInfo.getImage4() != null) && (!consultingInfo.getImage4().equals(""))) {
            urlList.add("https://app.example" + consultingInfo.getImage4());
        }
        if ((consultingInfo.getImage5() != null) && (!consultingInfo.getImage5().equals(""))) {
            urlList.add("https://app.example" + consultingInfo.getImage5());
        }
        if ((consultingInfo.getImage6() != null) && (!consultingInfo.getImage6().equals(""))) {
            urlList.add("https://app.example" + consultingInfo.getImage6());
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", urlList);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        UserPointRecorder.getInstance().setPoint("问题详情－评论").setAction("进入").submit();
        ConsultingInfo consultingInfo = activity.consultingInfos.get(position - 1);
        Intent intent = new Intent(activity, CommenActivity.class);
        intent.putExtra("object", consultingInfo);
        intent.putExtra("uuid", consultingInfo.getUuid() + "");
        // Request code 34 lets the activity tell this screen's result apart when it returns to
        // onActivityResult.
        activity.startActivityForResult(intent, 34);
    }

    @Override
    public void onReplyClick(int position) {
        ConsultingInfo consultingInfo = activity.consultingInfos.get(position - 1);
        // No chat opens when the commenter is the logged-in user.
        if (activity.loginUserId != consultingInfo.getUserID()) {
            Intent intent = new Intent(activity, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", consultingInfo.getNickName());
            // The receiver ID travels as a string built from the numeric user ID.
            bundle.putString("reciver", consultingInfo.getUserID() + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
