/*
 * Callback for a tap on a whole answer row, given the tapped view and its adapter position.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

public interface AnswerItemClickListener {

    void onItemClick(View view, int position);
}
