/*
 * Routes taps on both the user's own images and the doctor's images to the same preview in the
 * activity, passing the clicked adapter position unchanged.
 */
package com.zenvira.family.ui.main.extremeChat;

class ChatTabListener implements ConsultingChatAdapter.OnChatItemClickListener {
    final ConsultingToChatActivity activity;

    ChatTabListener(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMineImageClick(int position) {
        activity.openImagePreview(position);
    }

    @Override
    public void onDocImageClick(int position) {
        activity.openImagePreview(position);
    }

}
