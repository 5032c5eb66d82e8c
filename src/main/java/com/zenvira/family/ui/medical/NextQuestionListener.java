/*
 * Moves the HealthActivity questionnaire forward when the next button is tapped. It refuses to
 * move on until one of the five options is checked. If the current entry has no title, it reloads
 * the question set for questionType. Otherwise it steps currentIndex forward, shows that question
 * and restores any answer saved in the "option" preferences under the question ID. On reaching the
 * last question it disables next and reveals the submit button.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;

import com.zenvira.family.R;

import java.util.ArrayList;

class NextQuestionListener implements View.OnClickListener {
    private final HealthActivity activity;

    NextQuestionListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A choice is required before moving on.
        if ((!activity.optionButtons[0].isChecked()) && (!activity.optionButtons[1].isChecked()) && (!activity.optionButtons[2].isChecked()) && (!activity.optionButtons[3].isChecked()) && (!activity.optionButtons[4].isChecked())) {
            Snackbar.make(view, "请选择一个选项后再点击下一题", Snackbar.LENGTH_SHORT).show();
        } else if (activity.questions.get(activity.currentIndex).getQuestTitle() == null) {
            activity.progressText.setText("");
            SharedPreferences optionPrefs = activity.getSharedPreferences("option", Context.MODE_PRIVATE);
            int questionId = activity.questions.get(activity.currentIndex).getID();
            int savedOption = optionPrefs.getInt("题目" + questionId, -1);
            Log.d("next", questionId + "," + savedOption);
            // -1 means nothing is stored for this question ID; a stored index is an option
            // position from 0 to 4.
            if (savedOption != -1) {
                activity.optionButtons[savedOption].setChecked(true);
                Log.e("提交", "提交结果5");
            }
            // Starts from an empty list before loading, then clears the selection before
            // showQuestions so no old choice stays checked.
            activity.questions = new ArrayList<>();
            activity.loadQuestions(activity.questionType);
            activity.optionGroup.clearCheck();
            activity.showQuestions();
            Log.e("提交", "提交结果4");
        } else {
            // Cleared before advancing so the previous question's choice does not carry over to
            // the next one.
            activity.optionGroup.clearCheck();
            activity.previousButton.setClickable(true);
            activity.previousButton.setImageResource(R.mipmap.last_noquestion);
            // The guard keeps the index inside the list: with 10 questions at index 8 it moves to
            // 9 and the progress reads "10/10".
            if (activity.currentIndex < activity.questions.size() - 1) {
                activity.currentIndex = (1 + activity.currentIndex);
                activity.progressText.setText(1 + activity.currentIndex + "/" + activity.questions.size());
                activity.showQuestion(activity.currentIndex);
                SharedPreferences optionPrefs = activity.getSharedPreferences("option", Context.MODE_PRIVATE);
                int questionId = activity.questions.get(activity.currentIndex).getID();
                // The key is "题目" plus the question ID, the same key OptionCheckListener writes.
                int savedOption = optionPrefs.getInt("题目" + questionId, -1);
                Log.d("next", questionId + "," + savedOption);
                if (savedOption != -1) {
                    activity.optionButtons[savedOption].setChecked(true);
                    Log.e("提交", "提交结果3");
                }
                Log.e("提交", "提交结果1");
            }
            // Checked after advancing, so landing on index size - 1 swaps the next button for
            // submit at once.
            if (activity.currentIndex == -1 + activity.questions.size()) {
                activity.nextButton.setClickable(false);
                activity.nextButton.setImageResource(R.mipmap.next_cancle);
                activity.submitButton.setVisibility(View.VISIBLE);
                Log.e("提交", "提交结果2");
            }
        }
    }
}
