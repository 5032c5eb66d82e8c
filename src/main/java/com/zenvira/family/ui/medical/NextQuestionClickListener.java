/*
 * Next-question handler for the HealthActivity questionnaire. It refuses to advance until one of
 * the five options is checked. Then it moves currentIndex forward, updates the progress text and
 * the navigation buttons, shows the new question and restores any answer saved for it in the
 * "option" preferences.
 */
package com.zenvira.family.ui.medical;

import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;

class NextQuestionClickListener implements View.OnClickListener {
    final HealthActivity activity;

    NextQuestionClickListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each of the five option buttons is checked by index, so optionButtons must hold at least
        // five entries.
        if (!activity.optionButtons[0].isChecked() &&
                !activity.optionButtons[1].isChecked() &&
                !activity.optionButtons[2].isChecked() &&
                !activity.optionButtons[3].isChecked() &&
                !activity.optionButtons[4].isChecked()) {
            Snackbar.make(v, "请选择一个选项后再点击下一题", Snackbar.LENGTH_SHORT).show();
        } else {
            if (activity.currentIndex < activity.questions.size() - 1) {//不是最后一题   才可以进行下一题
                // Clearing before the index moves keeps the old question's choice from showing on
                // the next one.
                activity.optionGroup.clearCheck();
                activity.previousButton.setClickable(true);
                activity.previousButton.setImageResource(R.mipmap.last_noquestion);
                activity.submitButton.setVisibility(View.GONE);
                activity.currentIndex++;

                // Progress is 1-based: with ten questions, index 2 becomes 3 and the text shows
                // "4/10".
                activity.progressText.setText((activity.currentIndex + 1) + "/" + activity.questions.size());

                activity.showQuestion(activity.currentIndex);
                //点击下一题  获取本地SharedPreferences保存的数据  实现回显
                SharedPreferences spf = activity.getSharedPreferences("option", activity.MODE_PRIVATE);
                int id = activity.questions.get(activity.currentIndex).getID();
                // The saved value indexes optionButtons directly, 0 for A up to 4 for E; -1 means
                // nothing is saved and leaves all options unchecked. Restoring after showQuestion
                // puts the check on the new question's buttons.
                int select = spf.getInt("题目" + id, -1);//选项 A:0..B:1..C:2..E:4   -1取默认值
                Log.d("next", id + "," + select);
                if (select != -1) {
                    activity.optionButtons[select].setChecked(true);
                }
            }
            // This also runs when no move happened, so a tap on the last question only reapplies
            // the disabled next button and the visible submit button.
            if (activity.currentIndex == activity.questions.size() - 1) {
                activity.nextButton.setClickable(false);
                activity.nextButton.setImageResource(R.mipmap.next_cancle);
                activity.submitButton.setVisibility(View.VISIBLE);
            }
        }
    }
}
