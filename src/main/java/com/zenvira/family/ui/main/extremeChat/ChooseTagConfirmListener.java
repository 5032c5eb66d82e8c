/*
 * Confirms the tag choice in ChooseTagActivity. When a tag has been selected, it joins the names
 * of every tag whose state is 1 into one string. It returns that string, together with the list of
 * selected names, as the activity result.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class ChooseTagConfirmListener implements View.OnClickListener{

    final ChooseTagActivity activity;

    ChooseTagConfirmListener(ChooseTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // With no selection the click does nothing, and the screen stays open.
        if (activity.hasSelectedTag) {
            for (ChooseTagActivity.Tag tag : activity.tags) {
                if (tag.getState() == 1) {
                    // The separator is added only once the builder is non-empty, so tags A and B
                    // give "A，B", with no leading separator.
                    activity.selectedTags.append(activity.selectedTags.length() == 0 ? tag.getName() : "，" + tag.getName());
                }
            }

            Intent intent = new Intent();
            intent.putExtra("pitchOn", activity.selectedTags.toString());
            // The cast selects the Serializable overload of putExtra.
            intent.putExtra("add_tags", (Serializable) activity.selectedTagNames);
            activity.setResult(128, intent);
            activity.finish();
        }

    }

}
