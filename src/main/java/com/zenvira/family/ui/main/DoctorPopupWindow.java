/*
 * Full-screen popup that shows a list of items as a single-choice grid and reports the tapped
 * position to a PopupSelectionListener. The constructor picks one of four layouts by type.
 * setupView then fills that layout's gridview through an ArrayAdapter, checks the first item, and
 * sets the outside-touch, focus and size options.
 */
package com.zenvira.family.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.zenvira.family.R;

import java.util.ArrayList;
import java.util.List;

public class DoctorPopupWindow extends PopupWindow {

    /**
     * Raw list handed straight to an ArrayAdapter, so each element is shown through its toString.
     */
    private List items = new ArrayList<>();
    View contentView;
    private Context context;
    private GridView gridView;

    //type表示加载1,2,3,4种布局
    public DoctorPopupWindow(int type,Context context, List items, PopupSelectionListener listener) {
        this.context = context;
        this.items = items;
        // Each type from 1 to 4 selects a layout; the chosen one must contain a GridView with id
        // gridview, since setupView looks it up there.
        if(type == 1){
            contentView = LayoutInflater.from(context).inflate(R.layout.doctcor_item, null);
        }else if(type == 2){
            contentView = LayoutInflater.from(context).inflate(R.layout.doctorpopwindos_right, null);
        }else if(type == 4){
            contentView = LayoutInflater.from(context).inflate(R.layout.consult_right, null);
        }else if(type == 3){
            contentView = LayoutInflater.from(context).inflate(R.layout.ta_hot_layout, null);
        }
        setupView(listener);
    }

    private void setupView(PopupSelectionListener listener) {
        gridView = (GridView) contentView.findViewById(R.id.gridview);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.layout_my_doc_grid_item,R.id.text,items);
        gridView.setAdapter(adapter);
        gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        // Pre-checks the first entry so one choice appears selected when the popup opens; an empty
        // list leaves nothing checked.
        if (adapter.getCount() > 0) {
            gridView.setItemChecked(0, true);
        }
        // PopupItemClickListener forwards the tapped position without dismissing the popup.
        gridView.setOnItemClickListener(new PopupItemClickListener(this,listener));
        //点击外边消失
        this.setOutsideTouchable(true);
        //设置popupwindow的布局
        this.setContentView(contentView);
        //设置popupwindow的高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow的宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popupwindow可点击
        this.setFocusable(true);
        //触动事件
        contentView.setOnTouchListener(new OutsideTouchListener(this));
    }

    public interface PopupSelectionListener {
        void onItemSelected(int position);
    }

}
