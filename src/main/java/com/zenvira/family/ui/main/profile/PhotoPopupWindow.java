/*
 * Full-screen popup offering take-photo, pick-photo and cancel buttons. The caller's listener
 * receives both photo button clicks and must tell them apart by view id. Cancel and touches above
 * the panel dismiss the popup through their own listeners. contentView is package-visible so the
 * touch listener can read the panel's top.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.zenvira.family.R;

public class PhotoPopupWindow extends PopupWindow{
	private Button takePhotoButton;
	private Button pickPhotoButton;
	private Button cancelButton;
	View contentView;
	
	public PhotoPopupWindow(Context context, View.OnClickListener itemsOnClick) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with a null parent ignores the layout root's params; the window's width and
		// height are set below instead.
		contentView = inflater.inflate(R.layout.popupwindow, null);
		
		takePhotoButton = (Button) contentView.findViewById(R.id.btn_take_photo);
		pickPhotoButton = (Button) contentView.findViewById(R.id.btn_pick_photo);
		cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
		
		//取消按钮
		cancelButton.setOnClickListener(new PopupDismissClickListener(this));
		//设置按钮监听
		pickPhotoButton.setOnClickListener(itemsOnClick);
		takePhotoButton.setOnClickListener(itemsOnClick);
		//设置外部可触摸
		this.setOutsideTouchable(true);

		contentView.setOnTouchListener(new PopupTouchDismissListener(this));
		this.setContentView(contentView);

		// 设置弹出窗体的宽和高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

		//设置弹出窗体可获得焦点
		this.setFocusable(true);

		//设置动画
		this.setAnimationStyle(R.style.take_photo_anim);
		
	}
}
