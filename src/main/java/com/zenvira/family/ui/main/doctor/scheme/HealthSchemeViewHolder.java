/*
 * Holds one timeline row and sets which side shows the date and which shows the title. The
 * constructor attaches the shared click listener to the whole row. It looks up the child views
 * only for view type 2, so the getters return null for header rows. bindPosition stores the
 * position in the row's tag, which HealthSchemeClickListener reads back, and then sets visibility
 * by parity for item rows.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;

public class HealthSchemeViewHolder extends RecyclerView.ViewHolder {
    private View rootView;
    private View leftLayout;
    private TextView leftTitle;
    private TextView leftDate;
    private View rightLayout;
    private TextView rightTitle;
    private TextView rightDate;

    private int viewType;

    public HealthSchemeViewHolder(View itemView, View.OnClickListener clickListener, int viewType) {
        super(itemView);
        rootView = itemView;
        itemView.setOnClickListener(clickListener);
        this.viewType = viewType;

        if (this.viewType == 2) {
            leftLayout = rootView.findViewById(R.id.v_left);
            leftTitle = (TextView) rootView.findViewById(R.id.tv_left_title);
            leftDate = (TextView) rootView.findViewById(R.id.tv_left_date);

            rightLayout = rootView.findViewById(R.id.v_right);
            rightTitle = (TextView) rootView.findViewById(R.id.tv_right_title);
            rightDate = (TextView) rootView.findViewById(R.id.tv_right_date);
        }
    }

    public void bindPosition(int pos) {
        rootView.setTag(pos);
        if (viewType == 2) {
            // An even position shows the left date and the right title, matching the text the
            // adapter sets for position 2; an odd position such as 1 shows the left title and the
            // right date.
            if (pos % 2 == 0) {
                leftTitle.setVisibility(View.GONE);
                leftDate.setVisibility(View.VISIBLE);

                rightTitle.setVisibility(View.VISIBLE);
                rightDate.setVisibility(View.GONE);
            } else {
                leftTitle.setVisibility(View.VISIBLE);
                leftDate.setVisibility(View.GONE);

                rightTitle.setVisibility(View.GONE);
                rightDate.setVisibility(View.VISIBLE);
            }
        }
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getLeftDate() {
        return leftDate;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public TextView getRightDate() {
        return rightDate;
    }
}
