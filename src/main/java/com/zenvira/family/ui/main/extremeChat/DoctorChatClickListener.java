/*
 * Opens the chat screen for the consultation shown in QuestTheOrderDetailsActivity. It copies the
 * doctor id, history flag, consultation id and state from the loaded detail into the intent.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.view.View;

import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;

class DoctorChatClickListener implements View.OnClickListener {

    final QuestTheOrderDetailsActivity activity;
    final GetRapidlyConsultationDetailInfo info;

    DoctorChatClickListener(QuestTheOrderDetailsActivity activity, GetRapidlyConsultationDetailInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ConsultingToChatActivity.class);
        intent.putExtra("docid", info.getDoctor_id());          // 医生id
        intent.putExtra("history", info.getIslishi());          // 是否是历史会话
        intent.putExtra("Id", info.getId());                    //即时咨询id
        intent.putExtra("type", info.getType());                // 状态
        // Started for a result with request code 676, so the outcome comes back to this activity's
        // onActivityResult under that code.
        activity.startActivityForResult(intent, 676);
    }

}
