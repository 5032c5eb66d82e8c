/*
 * Handles row actions in the follow-up list for NoAnswerActivity, subtracting one from each
 * adapter position to index activity.answerList past the header. A voice tap on an answered entry
 * hands it to ListenPayController and stores the returned player on the activity. On an unanswered
 * entry it opens the answer flow instead. An image tap rebuilds that entry's picture URL list and
 * opens the pager at the tapped index.
 */
package com.zenvira.family.ui.main.home;

import android.content.Intent;
import android.widget.ImageView;

import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class NoAnswerItemListener implements NoAnswerAdapter.ItemActionListener {
    final NoAnswerActivity activity;

    NoAnswerItemListener(NoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceClick(int position, ImageView iconView) {
        // Only entries whose getIsAnser() is 1 go to the player. The callback receives the adapter
        // position, not the list index; for example, position 3 stands for answerList.get(2).
        if (activity.answerList.get(position - 1).getIsAnser() == 1) {
            activity.player = ListenPayController
                    .getInstance(activity)
                    .setListenFlag(1)
                    .setPlayIcon(iconView)
                    .setAnchorView(activity.recyclerView)
                    .setBizType(activity.answerList.get(position - 1).getType_content())
                    .setTitle(activity.answerList.get(position - 1).getMaincontent())
                    .setAudioUrl("https://health-app.example"
                            + activity.answerList.get(position - 1).getVoiceUrl())
                    .setStateListener(new VoicePlayerCallback(this, position))
                    .pay();
        } else {
            activity.openAnswer(activity.answerList.get(position - 1), 1);
        }
    }

    @Override
    public void onImagesClick(int position, int pos) {
        // Uses the same null-or-empty filter and base URL as the adapter's grid, so pos points at
        // the same picture the user tapped.
        NoAnswerInfo info = activity.answerList.get(position - 1);
        ArrayList<String> urls = new ArrayList<>();

        if (info.getImage1() != null && !info.getImage1().equals("")) {
            urls.add("https://health-app.example" + info.getImage1());
        }
        if (info.getImage2() != null && !info.getImage2().equals("")) {
            urls.add("https://health-app.example" + info.getImage2());
        }
        if (info.getImage3() != null && !info.getImage3().equals("")) {
            urls.add("https://health-app.example" + info.getImage3());
        }
        if (info.getImage4() != null && !info.getImage4().equals("")) {
            urls.add("https://health-app.example" + info.getImage4());
        }
        if (info.getImage5() != null && !info.getImage5().equals("")) {
            urls.add("https://health-app.example" + info.getImage5());
        }
        if (info.getImage6() != null && !info.getImage6().equals("")) {
            urls.add("https://health-app.example" + info.getImage6());
        }

        // 跳转图片预览器，传入图片集合
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls",
                urls);
        intent.putExtra("image_index", pos);
        activity.startActivity(intent);
    }
}
