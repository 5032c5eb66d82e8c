/*
 * Callback for a long press on a child view inside a list row, given the row position.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

public interface AnswerItemChildLongClickListener {

    void onItemChildLongClick(View view, int position);
}
