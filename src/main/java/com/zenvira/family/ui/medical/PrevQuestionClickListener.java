/*
 * Previous-question handler for the HealthActivity questionnaire: it steps currentIndex back,
 * re-enables next, hides submit, shows that question and restores its saved option from the
 * "option" preferences.
 */
package com.zenvira.family.ui.medical;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;

class PrevQuestionClickListener implements View.OnClickListener {
    final HealthActivity activity;

    PrevQuestionClickListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At index 0 nothing moves.
        if (activity.currentIndex > 0) {
            activity.optionGroup.clearCheck();
            activity.nextButton.setClickable(true);
            activity.nextButton.setImageResource(R.mipmap.next_noquestion);
            activity.submitButton.setVisibility(View.GONE);
            activity.currentIndex--;
            // With ten questions, index 3 becomes 2 and the progress shows "3/10".
            activity.progressText.setText((activity.currentIndex + 1) + "/" + activity.questions.size());
            activity.showQuestion(activity.currentIndex);
            SharedPreferences spf = activity.getSharedPreferences("option", activity.MODE_PRIVATE);
            int id = activity.questions.get(activity.currentIndex).getID();
            // Uses the same key and -1 default as the next handler, so an answer saved for a
            // question id shows in either direction.
            int select = spf.getInt("题目" + id, -1);//选项 A:0..B:1..C:2..E:4   -1取默认值
            Log.d("last", id + "," + select);
            if (select != -1) {
                activity.optionButtons[select].setChecked(true);
            }
        }
        // Disables previous once the first question is showing, whether or not this tap moved.
        if (activity.currentIndex == 0) {
            activity.previousButton.setClickable(false);
            activity.previousButton.setImageResource(R.mipmap.last_cancle);
        }
    }
}
