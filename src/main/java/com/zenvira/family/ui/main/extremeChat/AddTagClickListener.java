/*
 * Adds the text typed in the activity's addEditText as a new selected tag. It refuses a name that
 * already exists in the tag list and updates the RecyclerView adapter with a single insertion.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.support.design.widget.Snackbar;
import android.view.View;

import com.zenvira.family.R;

class AddTagClickListener implements View.OnClickListener {

    final ChooseTagActivity activity;

    AddTagClickListener(ChooseTagActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // Nothing happens unless the activity's hasChanges flag is set.
        if(activity.hasChanges) {
            for (ChooseTagActivity.Tag tag : activity.tags) {
                // This is an exact, case-sensitive match against every existing name. A duplicate
                // shows a short Snackbar and stops before anything is added.
                if (tag.getName().equals(activity.addEditText.getText().toString())) {
                    Snackbar.make(activity.findViewById(R.id.rootView), "已经存在相同的标签哦~", Snackbar.LENGTH_SHORT).show();
                    return;
                }
            }

            ChooseTagActivity.Tag newTag = activity.new Tag(activity);

            newTag.setName(activity.addEditText.getText().toString());

            activity.tags.add(newTag);

            activity.tags.get(activity.tags.size() - 1).setState(1);

            // The new tag is selected (state 1), inserted at index size minus one, and also recorded in
            // selectedTagNames.
            activity.adapter.notifyItemInserted(activity.tags.size() - 1);

            activity.selectedTagNames.add(activity.addEditText.getText().toString());
        }

    }
}
