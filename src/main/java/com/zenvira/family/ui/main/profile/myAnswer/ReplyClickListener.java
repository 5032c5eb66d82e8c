/*
 * Reply button handler for the answer detail activity. It picks the reply screen from the answer's
 * content type: 1 opens UnReplyTextActivity, and any other value opens UnReplyActivity. Both get
 * the AnswerInfo under "object", "answer" under "type" and the doctor id under "docID". The detail
 * activity then finishes, so pressing back does not return to it.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenvira.family.ui.main.home.UnReplyTextActivity;

class ReplyClickListener implements View.OnClickListener {
    final MyAnswerDetilsActivity activity;

    ReplyClickListener(MyAnswerDetilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // answerInfo must be non-null here, because its content type is read before anything else.
        if(activity.answerInfo.getType_content()==1) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(activity,UnReplyTextActivity.class);
            bundle.putSerializable("object", activity.answerInfo);
            bundle.putString("type","answer");
            bundle.putInt("docID",activity.docId);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();
        }else {

            Bundle bundle = new Bundle();
            Intent intent = new Intent(activity, UnReplyActivity.class);
            bundle.putSerializable("object", activity.answerInfo);
            bundle.putString("type", "answer");
            bundle.putInt("docID",activity.docId);
            intent.putExtras(bundle);
            activity.startActivity(intent);
            activity.finish();
        }

    }
}
