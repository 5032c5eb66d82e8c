/*
 * Holds the views of one health log row and turns a tap on the row into a call to an
 * AnswerItemClickListener. HealthLogAdapter fills the views through the getters and passes the
 * listener at creation, with null for its header row.
 */
package com.zenvira.family.ui.main.find;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;

public class HealthLogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private TextView logContent;
    private ImageView logImage;
    private TextView ageView;
    private TextView dayView;
    private TextView yearMonthView;
    private LinearLayout timeBg;
    private AnswerItemClickListener listener;

    public LinearLayout getTimeBg() {
        return timeBg;
    }

    public TextView getLogContent() {
        return logContent;
    }

    public TextView getAgeText() {
        return ageView;
    }

    public TextView getYearMonth() {
        return yearMonthView;
    }

    public TextView getDay() {
        return dayView;
    }

    public ImageView getLogImage() {
        return logImage;
    }

    /**
     * Views are looked up in the given itemView. For a view lacking these ids the fields stay
     * null, so the getters suit only rows inflated from the item layout.
     */
    public HealthLogViewHolder(View itemView, AnswerItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        logContent = (TextView) itemView.findViewById(R.id.tv_log_content);
        logImage = (ImageView) itemView.findViewById(R.id.log_image);
        ageView = (TextView) itemView.findViewById(R.id.tv_baby_age);
        dayView = (TextView) itemView.findViewById(R.id.tv_time_day);
        yearMonthView = (TextView) itemView.findViewById(R.id.tv_time_year_monuth);
        timeBg = (LinearLayout) itemView.findViewById(R.id.ll_time_bg);
        itemView.setOnClickListener(this);
    }


    /**
     * The reported position is the adapter layout position, which includes the header at 0, so the
     * first log arrives as position 1.
     */
    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, getLayoutPosition());
        }
    }
}
