package com.zenvira.family.ui.main.extremeChat;

class ChatTabListener implements ConsultingChatAdapter.OnChatItemClickListener {
    final ConsultingToChatActivity activity;

    ChatTabListener(ConsultingToChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(int position) {
        activity.openImagePreview(position);
    }

    @Override
    public void onImageLongClick(int position) {
        activity.openImagePreview(position);
    }

}
