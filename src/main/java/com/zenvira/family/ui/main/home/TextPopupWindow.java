/*
 * Full-screen popup that shows a block of text using the layout_pop_text layout. The text view
 * scrolls on its own. The delete button closes the popup through TextPopupCloseListener. Touches
 * on the content view outside the linearlayout box close it through TextPopupTouchListener, which
 * reads that box from the package-visible contentView.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvira.family.R;

public class TextPopupWindow extends PopupWindow implements OnClickListener {

	private Context context;
	View contentView;

	public TextPopupWindow(Context context, String text) {
		this.context = context;
		contentView = LayoutInflater.from(context).inflate(
				R.layout.layout_pop_text, null);

		TextView msg = (TextView) contentView.findViewById(R.id.text);
		msg.setText(text);
		// ScrollingMovementMethod lets the TextView scroll text longer than its bounds.
		msg.setMovementMethod(ScrollingMovementMethod.getInstance());
		contentView.findViewById(R.id.del).setOnClickListener(new TextPopupCloseListener(this));
		
		/* 设置外部可点击 */
		this.setOutsideTouchable(true);
		/* 设置弹窗内容view */
		this.setContentView(contentView);
		/* 设置弹窗的高 */
		this.setHeight(LayoutParams.MATCH_PARENT);
		// With both sizes MATCH_PARENT, the popup covers the screen. The semi-transparent
		// background set below then dims everything behind it, and the content view receives
		// touches over the whole area.
		this.setWidth(LayoutParams.MATCH_PARENT);
		/* 设置弹窗可聚焦 */
		this.setFocusable(true);
		/* 设置弹窗可触摸 */
		this.setTouchable(true);
		/* 点击区域外可关闭 */
		this.setBackgroundDrawable(new ColorDrawable(0x7F000000));
		/* 给内容面板添加触摸事件 */
		contentView.setOnTouchListener(new TextPopupTouchListener(this));
	}

	@Override
	public void onClick(View view) {
	}
}
