/*
 * View holder that finds the checkbox, name text and photo of one baby item and attaches the given
 * click listener to the whole item. setBabyId stores the adapter position on both the item and its
 * checkbox, so click handlers can map a view back to a list index.
 */
package com.zenvira.family.view.babyListView;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;

/**
 * 本类主要作用是初始化一个RecyclerView ViewHolder
 *
 */
public class BabyViewHolder extends RecyclerView.ViewHolder {

    private View rootView;//整个holder
    private AppCompatCheckBox checkbox;
    private TextView textViewBabyName;
    private ImageView simpleDraweeViewBabyphoto;

    public BabyViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        this.rootView = itemView;
        rootView.setOnClickListener(listener);
        checkbox = (AppCompatCheckBox) itemView.findViewById(R.id.checkBox);
        textViewBabyName = (TextView) itemView.findViewById(R.id.consulting_tv_babyname);
        simpleDraweeViewBabyphoto = (ImageView) itemView.findViewById(R.id.consuting_iv_head);
    }


    /**
     * Called on every bind, so a recycled holder's tags always match its current position.
     */
    public void setBabyId(int id) {
        rootView.setTag(id);
        checkbox.setTag(id);
    }

    public AppCompatCheckBox getCheckbox() {
        return checkbox;
    }

    public TextView getTextViewBabyName() {
        return textViewBabyName;
    }

    public ImageView getSimpleDraweeViewBabyphoto() {
        return simpleDraweeViewBabyphoto;
    }

}
