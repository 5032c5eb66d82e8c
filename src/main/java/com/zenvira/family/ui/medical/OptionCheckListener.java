/*
 * Records the answer whenever the option group's selection changes. It finds the first checked
 * button of the five and saves its index in the "option" preferences, keyed by question ID. It
 * then takes that option's score from the question's five values. For titled questions it calls
 * onOptionChecked and puts the score in the activity's answers map under the title. When
 * questionType is one of the listed codes, the chosen value replaces questionType, which steers
 * the next loadQuestions call.
 */
package com.zenvira.family.ui.medical;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.RadioGroup;

class OptionCheckListener
        implements RadioGroup.OnCheckedChangeListener {
    private final HealthActivity activity;

    OptionCheckListener(HealthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scans buttons 0 to 4 and stops at the first checked one; if none is checked, as after
        // clearCheck, it returns without writing.
        for (int i = 0; ; i++) {
            if (i >= 5) {
                return;
            }
            if (activity.optionButtons[i].isChecked()) {
                if (activity.questions.get(activity.currentIndex).getQuestTitle() != null) {
                    activity.onOptionChecked();
                }
                SharedPreferences.Editor editor = activity.getSharedPreferences("option", Context.MODE_PRIVATE).edit();
                editor.putInt("题目" + activity.questions.get(activity.currentIndex).getID(), i);
                editor.commit();
                int[] optionValues = {activity.questions.get(activity.currentIndex).getValue1(), activity.questions.get(activity.currentIndex).getValue2(), activity.questions.get(activity.currentIndex).getValue3(), activity.questions.get(activity.currentIndex).getValue4(), activity.questions.get(activity.currentIndex).getValue5()};
                // The index picks the matching value, so checking the third button (i = 2) scores
                // getValue3().
                int score = optionValues[i];
                if ((activity.questionType == 7) || (activity.questionType == 101) || (activity.questionType == 102) || (activity.questionType == 103) || (activity.questionType == 104) || (activity.questionType == 100)) {
                    activity.questionType = optionValues[i];
                }
                Log.d("getValue", score + "");
                String title = activity.questions.get(activity.currentIndex).getQuestTitle();
                if (title != null) {
                    activity.answers.put(title, score + "");
                }
                return;
            }
        }
    }
}
