/*
 * Routes image taps on either side of the chat to previewImage with the item position, which is
 * read as an index into dialogs.
 */
package com.zenvira.family.ui.talk;

import com.zenvira.family.ui.main.home.HomeChatAdapter;

class ImageClickListener implements HomeChatAdapter.OnChatItemClickListener {
    final ChatOnLineActivity activity;

    ImageClickListener(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDocPhotoClicked(int i) {

    }

    @Override
    public void onRightImageClicked(int i) {
        activity.previewImage(i);
    }

    @Override
    public void onLeftImageClicked(int i) {
        activity.previewImage(i);
    }
}
