/*
 * Wraps one day item built from the platform's simple list item layout, whose single text view is
 * text1. It exposes the position tag and background color that DayAdapter sets on each bind.
 */
package com.zenvira.family.ui.main.doctor.booking;

import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class DayViewHolder extends RecyclerView.ViewHolder {

    private View rootView;

    private TextView textView;

    public DayViewHolder(View rootView,
                         View.OnClickListener clickListener) {
        super(rootView);
        this.rootView = rootView;
        this.rootView.setOnClickListener(clickListener);
        textView = (TextView) this.rootView.findViewById(android.R.id.text1);
    }

    public void setBackgroundColor(@ColorInt int color){
        rootView.setBackgroundColor(color);
    }

    public void setPosition(int position) {
        // DayClickListener reads this back as an Integer.
        this.rootView.setTag(position);
    }

    public TextView getTextView() {
        return textView;
    }

}
