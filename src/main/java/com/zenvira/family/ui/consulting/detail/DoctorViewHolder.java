/*
 * Holds the views of one doctor row in a RecyclerView list, looked up once in the constructor and
 * exposed through getters so an adapter can fill them. The constructor registers the given click
 * listener on the whole row and hides parts of the row according to a layout type. setPosition
 * stores the position as the row's tag, where a click listener can read it back from the clicked
 * view.
 */
package com.zenvira.family.ui.consulting.detail;

import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;

@SuppressWarnings("all")
public class DoctorViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shadows the itemView field of RecyclerView.ViewHolder with the same view; setPosition tags
     * this one.
     */
    private View itemView;

    private ImageView headImage;

    private AppCompatRatingBar ratingBar;

    private TextView doctorNameText;

    private TextView titleText;

    private TextView distanceText;

    private TextView checkText;

    private TextView officeText;

    private TextView onlineValueText;

    private TextView telephoneValueText;

    private TextView fieldText;

    private TextView patientText;

    private TextView visitText;

    private TextView zcText;

    /**
     * type picks which parts are hidden. 1 hides distance, both prices, the check text and the
     * data layout; 2 hides distance and both prices; 3 hides only the check text; any other value
     * hides nothing.
     */
    public DoctorViewHolder(int type,View itemView, View.OnClickListener listener) {
        super(itemView);
        this.itemView = itemView;
        // One listener instance can serve every row, since each click arrives with the row view
        // and its position tag.
        this.itemView.setOnClickListener(listener);
        headImage = (ImageView) itemView.findViewById(R.id.iv_head);
        ratingBar = (AppCompatRatingBar) itemView.findViewById(R.id.ratingBar);
        doctorNameText = (TextView) itemView.findViewById(R.id.tv_doctor_name);
        titleText = (TextView) itemView.findViewById(R.id.tv_doctor_title);
        distanceText = (TextView) itemView.findViewById(R.id.tv_distance);
        checkText = (TextView) itemView.findViewById(R.id.tv_check);
        officeText = (TextView) itemView.findViewById(R.id.tv_office);
        onlineValueText = (TextView) itemView.findViewById(R.id.tv_online_value);
        telephoneValueText = (TextView) itemView.findViewById(R.id.tv_telephone_value);
        fieldText = (TextView) itemView.findViewById(R.id.tv_field);
        patientText = (TextView) itemView.findViewById(R.id.tv_patient);
        visitText = (TextView) itemView.findViewById(R.id.tv_visit);
        zcText = (TextView) itemView.findViewById(R.id.tv_zc);
        // Hidden views use GONE, so they take no layout space rather than leaving blank gaps.
        switch (type) {
            case 1:
                distanceText.setVisibility(View.GONE);
                onlineValueText.setVisibility(View.GONE);
                telephoneValueText.setVisibility(View.GONE);
                checkText.setVisibility(View.GONE);
                ((LinearLayout) itemView.findViewById(R.id.layout_data)).setVisibility(View.GONE);
                break;
            case 2:
                distanceText.setVisibility(View.GONE);
                onlineValueText.setVisibility(View.GONE);
                telephoneValueText.setVisibility(View.GONE);
                break;
            case 3:
                checkText.setVisibility(View.GONE);
                break;
        }
    }

    public void setPosition(int position) {
        // The position is boxed into an Integer tag. Holders are reused, so this must be called on
        // each bind for the tag to match the row being shown.
        itemView.setTag(position);
    }

    /**
     * The getters return the views found in the constructor, including any hidden by type; filling
     * a hidden view does not make it visible.
     */
    public TextView getVisitText() {
        return visitText;
    }

    public ImageView getHeadImage() {
        return headImage;
    }

    public TextView getDistanceText() {
        return distanceText;
    }

    public AppCompatRatingBar getRatingBar() {
        return ratingBar;
    }

    public TextView getCheckText() {
        return checkText;
    }

    public TextView getDoctorNameText() {
        return doctorNameText;
    }

    public TextView getTitleText() {
        return titleText;
    }

    public TextView getOfficeText() {
        return officeText;
    }

    public TextView getOnlineValueText() {
        return onlineValueText;
    }

    public TextView getTelephoneValueText() {
        return telephoneValueText;
    }

    public TextView getFieldText() {
        return fieldText;
    }

    public TextView getPatientText() {
        return patientText;
    }

    public TextView getZcText() {
        return zcText;
    }
}
