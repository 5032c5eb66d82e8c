/*
 * Routes taps on a consulting list row to other screens. A tap on one of the row's images opens
 * ImagePagerActivity over that entry's images. A tap on the row opens CommenActivity with the
 * entry. A tap on the reply control opens ChatActivity with the entry's author. Each handler reads
 * activity.consultingList at position - 1.
 */
package com.zenvira.family.ui.main.find;

import android.content.Intent;
import android.os.Bundle;

import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.ui.main.home.CommenActivity;
import com.zenvira.family.ui.main.home.ConsultingAdapter;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ConsultingItemListener implements ConsultingAdapter.ItemEventListener {
    final TzXqActivity activity;

    ConsultingItemListener(TzXqActivity activity){
        this.activity = activity;
    }
    @Override
    public void onGridItemClick(int position, int index) {
        // Adapter positions run one ahead of consultingList indexes, so position 1 reads element
        // 0. Position 0 would fall outside the list.
        ConsultingInfo consultingInfo = activity.consultingList.get(position - 1);
        ArrayList<String> arrayUrl = new ArrayList<String>();
        // Only non-null, non-empty image fields are kept, in slot order, each prefixed with the
        // fixed media host. If image1 is empty and image2 is set, image2 becomes entry 0. The list
        // can therefore hold fewer than six URLs, and image_index is taken as a position in this
        // compacted list.
        if ( consultingInfo.getImage1()!= null && !consultingInfo.getImage1().equals("")) {
            arrayUrl.add( "https://media.example" + consultingInfo.getImage1());
        }
        if (consultingInfo.getImage2()!= null && !consultingInfo.getImage2().equals("")) {
            arrayUrl.add("https://media.example" + consultingInfo.getImage2());
        }
        if (consultingInfo.getImage3()!= null && !consultingInfo.getImage3().equals("")) {
            arrayUrl.add("https://media.example" + consultingInfo.getImage3());
        }
        if (consultingInfo.getImage4()!= null && !consultingInfo.getImage4().equals("")) {
            arrayUrl.add( "https://media.example" + consultingInfo.getImage4());
        }
        if (consultingInfo.getImage5()!= null && !consultingInfo.getImage5().equals("")) {
            arrayUrl.add("https://media.example" + consultingInfo.getImage5());
        }
        if (consultingInfo.getImage6()!= null && !consultingInfo.getImage6().equals("")) {
            arrayUrl.add("https://media.example" + consultingInfo.getImage6());
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", arrayUrl);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }

    @Override
    public void onItemClick(int position) {
        // 点击了item
        ConsultingInfo consultingInfo = activity.consultingList.get(position - 1);
        Intent intent = new Intent(activity, CommenActivity.class);
        intent.putExtra("object", consultingInfo);
        // The whole entry is passed as "object", and its uuid is also passed separately as a
        // string extra.
        intent.putExtra("uuid", consultingInfo.getUuid() + "");
        activity.startActivity(intent);
    }

    @Override
    public void onReplyClick(int position) {
        // 点击的是消息
        ConsultingInfo consultingInfo = activity.consultingList.get(position - 1);
        // The chat screen opens only for another user's entry; tapping reply on one's own entry
        // does nothing.
        if (activity.loginUserId != consultingInfo.getUserID()) {
            Intent intent = new Intent(activity, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", consultingInfo.getNickName());
            bundle.putString("reciver", consultingInfo.getUserID() + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
