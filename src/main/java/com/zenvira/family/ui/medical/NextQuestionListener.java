package com.zenvira.family.ui.medical;

import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.model.QuestionInfo;

import java.util.ArrayList;

/**
 * Moves to the next question. When the current entry has no title, it instead replaces the whole
 * question list with the set chosen by questionType.
 */
class NextQuestionListener implements View.OnClickListener {
    private final HealthActivity activity;

    NextQuestionListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        // A choice is required before moving on. Duration -1 is Snackbar's short length.
        if ((!activity.optionButtons[0].isChecked()) && (!activity.optionButtons[1].isChecked()) && (!activity.optionButtons[2].isChecked()) && (!activity.optionButtons[3].isChecked()) && (!activity.optionButtons[4].isChecked())) {
            Snackbar.make(paramView, "请选择一个选项后再点击下一题", -1).show();
        } else if (((QuestionInfo) activity.questions.get(activity.currentIndex)).getQuestTitle() == null) {
            activity.progressText.setText("");
            SharedPreferences localSharedPreferences = activity.getSharedPreferences("option", 0);
            int j = ((QuestionInfo) activity.questions.get(activity.currentIndex)).getID();
            int k = localSharedPreferences.getInt("题目" + j, -1);
            Log.d("next", j + "," + k);
            if (k != -1) {
                activity.optionButtons[k].setChecked(true);
                Log.e("提交", "提交结果5");
            }
            // A fresh list is assigned before loadQuestions, so no old questions are carried into
            // the new set.
            activity.questions = new ArrayList<>();
            activity.loadQuestions(activity.questionType);
            // clearCheck fires OptionCheckListener with no button checked, so nothing is stored
            // for the new list.
            activity.optionGroup.clearCheck();
            activity.showQuestions();
            Log.e("提交", "提交结果4");
        } else {
            // Clearing first fires OptionCheckListener with nothing checked, so the answer already
            // stored for this question stays as it is.
            activity.optionGroup.clearCheck();
            activity.previousButton.setClickable(true);
            activity.previousButton.setImageResource(R.mipmap.last_noquestion);
            if (activity.currentIndex < activity.questions.size() - 1) {
                // Advances only when a later question exists. For example, at index 2 of 5 it
                // moves to 3 and shows "4/5".
                activity.currentIndex = (1 + activity.currentIndex);
                activity.progressText.setText(1 + activity.currentIndex + "/" + activity.questions.size());
                activity.showQuestion(activity.currentIndex);
                SharedPreferences localSharedPreferences = activity.getSharedPreferences("option", 0);
                int j = ((QuestionInfo) activity.questions.get(activity.currentIndex)).getID();
                // -1 means this question ID was never answered. Otherwise the saved button is
                // checked again.
                int k = localSharedPreferences.getInt("题目" + j, -1);
                Log.d("next", j + "," + k);
                if (k != -1) {
                    activity.optionButtons[k].setChecked(true);
                    Log.e("提交", "提交结果3");
                }
                Log.e("提交", "提交结果1");
            }
            // On the last question the next button is disabled and submit is shown. With a single
            // question this happens right away.
            if (activity.currentIndex == -1 + activity.questions.size()) {
                activity.nextButton.setClickable(false);
                activity.nextButton.setImageResource(R.mipmap.next_cancle);
                activity.submitButton.setVisibility(View.VISIBLE);
                Log.e("提交", "提交结果2");
            }
        }
    }
}
