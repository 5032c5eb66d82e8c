/*
 * Handles a tap on a row of the doctor consultation list. It records the position on
 * MyDoctorQuestActivity and reads that row's entry from chatList. It then opens the chat screen
 * with the entry's ids, state and comment flag.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;

import com.zenvira.family.model.GetRapidlyChatListInfo;

class DoctorQuestItemClickListener implements RapidlyChatAdapter.ItemClickListener {

    final MyDoctorQuestActivity activity;

    DoctorQuestItemClickListener(MyDoctorQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Set before the chat screen starts, so the position is already stored when the result for
        // request 676 arrives.
        activity.clickedPosition = position;
        GetRapidlyChatListInfo info = activity.chatList.get(position);
        Intent intent = new Intent(activity, ConsultingToChatActivity.class);
        intent.putExtra("docid", info.getDoctor_id());          // 医生id
        intent.putExtra("history", info.getIslishi());          // 是否是历史会话
        intent.putExtra("Id", info.getId());                    //即时咨询id
        intent.putExtra("type", info.getType());                // 状态
        intent.putExtra("IsComment", info.getIsComment());      // 是否已评论
        activity.startActivityForResult(intent, 676);
    }

}
