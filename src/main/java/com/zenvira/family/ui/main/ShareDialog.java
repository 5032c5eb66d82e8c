package com.zenvira.family.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分享面板: a bottom sheet that opens as soon as it is created. Its grid holds one HashMap per
 * platform with the label under "ItemText" (the labels that the share listeners compare), and a
 * cancel button below. The screen hands in the listener for a platform tap and the one for the
 * cancel button; the platform listeners share through ShareSDK and then dismiss the sheet.
 */
public class ShareDialog extends Dialog {

    private static final String[] PLATFORMS = {"微信好友", "微信朋友圈", "QQ", "QQ空间", "新浪微博"};

    private final GridView gridView;
    private final Button cancelButton;

    public ShareDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        List<HashMap<String, Object>> items = new ArrayList<>();
        for (String platform : PLATFORMS) {
            HashMap<String, Object> item = new HashMap<>();
            item.put("ItemText", platform);
            items.add(item);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setAdapter(new SimpleAdapter(context, items, android.R.layout.simple_list_item_1,
                new String[]{"ItemText"}, new int[]{android.R.id.text1}));
        layout.addView(gridView);
        cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.addView(cancelButton);
        setContentView(layout);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        show();
    }

    public void setOnShareItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        setOnShareItemClickListener(listener);
    }

    public void setPlatformListener(AdapterView.OnItemClickListener listener) {
        setOnShareItemClickListener(listener);
    }

    public void setPlatformClickListener(AdapterView.OnItemClickListener listener) {
        setOnShareItemClickListener(listener);
    }

    public void setOnPlatformClickListener(AdapterView.OnItemClickListener listener) {
        setOnShareItemClickListener(listener);
    }

    public void setNavigationClickListener(AdapterView.OnItemClickListener listener) {
        setOnShareItemClickListener(listener);
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        setOnButtonClickListener(listener);
    }

    public void setDismissListener(View.OnClickListener listener) {
        setOnButtonClickListener(listener);
    }

    public void setActionClickListener(View.OnClickListener listener) {
        setOnButtonClickListener(listener);
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        setOnButtonClickListener(listener);
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        setOnButtonClickListener(listener);
    }

    /** The cancel button's action: closes the sheet. */
    public void handleClick() {
        dismiss();
    }

    public void close() {
        dismiss();
    }
}
