/*
 * Holds the sub-views of one share_list_content row. The constructor looks up every view and sets
 * the click listener on the row root. It then uses caseType to show one of four sections: content,
 * picture, second hospital name or check entry. setItemTag stores a value on the root view.
 */
package com.zenvira.family.ui.healthfilemodule.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;

/**
 * 健康档案列表项
 */
public class RecordViewHolder extends RecyclerView.ViewHolder {
    /**
     * Private field holding the same root view given to the base class; setItemTag writes through
     * it.
     */
    private View itemView;
    public LinearLayout contentLayout;
    public TextView hospitalNameText;
    public TextView illnessText;
    public TextView complaintText;
    public TextView timeText;
    public LinearLayout pictureLayout;
    public ImageView pictureImage;
    public TextView hospitalName2Text;
    public RelativeLayout checkLayout;
    public TextView checkNameText;//检查单名称
    /**
     * Every lookup runs before the switch because each case toggles views found above. Types 1 and
     * 6 show the content block; 3, 4, 5 and 7 show the picture block; 2 shows the second hospital
     * name; 8 shows the check entry. Any other value leaves the layout's own visibility.
     */
    public RecordViewHolder(int caseType, View itemView, View.OnClickListener itemClickListener) {
        super(itemView);
        this.itemView = itemView;
        this.itemView.setOnClickListener(itemClickListener);
        contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_list_case_file_content);
        hospitalNameText = (TextView) itemView.findViewById(R.id.tv_list_hospital_name);
        illnessText = (TextView) itemView.findViewById(R.id.text_public_illness);
        complaintText = (TextView) itemView.findViewById(R.id.tv_list_chief_complaint_content);
        timeText = (TextView) itemView.findViewById(R.id.tv_list_create_medical_record_time);
        pictureLayout = (LinearLayout) itemView.findViewById(R.id.ll_list_upload_picture);
        pictureImage = (ImageView) itemView.findViewById(R.id.sdv_list_picture);
        hospitalName2Text = (TextView) itemView.findViewById(R.id.tv_list_hospital_name2);
        checkLayout=(RelativeLayout)itemView.findViewById(R.id.rl_check_list);
        checkNameText=(TextView)itemView.findViewById(R.id.tv_check_name);
        switch (caseType) {
            case 1:
                contentLayout.setVisibility(View.VISIBLE);
                pictureLayout.setVisibility(View.GONE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);

                break;
            case 2:
                contentLayout.setVisibility(View.GONE);
                pictureLayout.setVisibility(View.GONE);
                hospitalName2Text.setVisibility(View.VISIBLE);
                checkLayout.setVisibility(View.GONE);
                break;
            case 3:
                contentLayout.setVisibility(View.GONE);
                pictureLayout.setVisibility(View.VISIBLE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                break;
            case 4:
                contentLayout.setVisibility(View.GONE);
                pictureLayout.setVisibility(View.VISIBLE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                break;
            case 5:
                contentLayout.setVisibility(View.GONE);
                pictureLayout.setVisibility(View.VISIBLE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                break;
            // Type 6 also relabels the illness label with the same project string used as the
            // detail screen's title.
            case 6:
                illnessText.setText(R.string.text_project);
                contentLayout.setVisibility(View.VISIBLE);
                pictureLayout.setVisibility(View.GONE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                break;
            case 7:
                contentLayout.setVisibility(View.GONE);
                pictureLayout.setVisibility(View.VISIBLE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.GONE);
                break;
            case 8:
                contentLayout.setVisibility(View.GONE);
                pictureLayout.setVisibility(View.GONE);
                hospitalName2Text.setVisibility(View.GONE);
                checkLayout.setVisibility(View.VISIBLE);
                break;
        }
    }
    /**
     * Stores the tag on the row root so it can be read back from the clicked view.
     */
    public void setItemTag(String tag) {
        itemView.setTag(tag);
    }
}
