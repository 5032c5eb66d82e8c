/*
 * Callback for a tap on a child view inside a list row, given the row position.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

public interface AnswerItemChildClickListener {

    void onItemChildClick(View view, int position);
}
