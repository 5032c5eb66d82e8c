/*
 * Draws an order's progress as a horizontal row of steps in a RecyclerView. A non-zero
 * completedCount gives six steps ending with the doctor review, and zero gives four steps ending
 * with 分诊取消. Steps whose index is below completedCount are drawn dark with the filled icon, and
 * the rest grey. Each item takes one sixth of the adjusted screen width in dp, and each of its two
 * connector lines takes one twelfth.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.emotion.EmotionHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderStepAdapter extends RecyclerView.Adapter<OrderStepAdapter.OrderDetailHolder> {

	private List items = new ArrayList();
	private Context context;
	private int screenWidth;
	/**
	 * The number of leading steps shown as done; it also decides which set of labels is used.
	 */
	private int completedCount;

	public OrderStepAdapter(int completedCount, Context context) {
		this.context = context;
		this.completedCount = completedCount;
		if (completedCount != 0) {
			items.add("提交病例\n资料");
			items.add("支付成功");
			items.add("等待分诊");
			items.add("正在问诊");
			items.add("问诊结束");
			items.add("评价医生");
		} else {
			items.add("提交病例\n资料");
			items.add("支付成功");
			items.add("等待分诊");
			items.add("分诊取消");
		}

		// context is cast to Activity, so the adapter must be built with an Activity. The width is
		// converted to dp and then reduced by 33, so a 360 dp screen gives 327.
		screenWidth = EmotionHelper.getScreenWidth((Activity) context);
		screenWidth = EmotionHelper.toDp(context, screenWidth);
		screenWidth -= 33;//修正
	}

	@Override
	public OrderDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public OrderDetailHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_detail_item, parent, false);
		OrderDetailHolder holder = new OrderDetailHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(OrderDetailHolder holder, int position) {
		bindHolder(holder, position);
	}

	public void bindHolder(OrderDetailHolder holder, int position) {
		//设置宽度为1/6
		ViewGroup.LayoutParams params = holder.rootView.getLayoutParams();
		params.width = EmotionHelper.toPx(context, screenWidth / 6);
		holder.rootView.setLayoutParams(params);
		//修改 两个  View 的宽度
		RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) holder.lineHead.getLayoutParams();
		lp2.width = EmotionHelper.toPx(context, screenWidth / 12);
		holder.lineHead.setLayoutParams(lp2);

		RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) holder.lineFoot.getLayoutParams();
		lp3.width = EmotionHelper.toPx(context, screenWidth / 12);
		holder.lineFoot.setLayoutParams(lp3);

		//绑定数据
		holder.textView.setText((String) items.get(position));
		//设置线条颜色和 文字颜色
		if (position < completedCount) {
			holder.textView.setTextColor(Color.parseColor("#333333"));
			holder.lineHead.setBackgroundColor(Color.parseColor("#3e2723"));
			// The last completed step's trailing line is grey so that the dark track stops there.
			// With completedCount 3, the foot line at index 2 is grey.
			holder.lineFoot.setBackgroundColor(position != completedCount - 1 ? Color.parseColor("#3e2723") : Color.parseColor("#c9c9c9"));
			holder.middleIcon.setImageResource(R.mipmap.circle_2);
		} else {
			holder.textView.setTextColor(Color.parseColor("#999999"));
			holder.lineHead.setBackgroundColor(Color.parseColor("#c9c9c9"));
			holder.lineFoot.setBackgroundColor(Color.parseColor("#c9c9c9"));
			holder.middleIcon.setImageResource(R.mipmap.circle_1);
		}
		// White at the two ends hides the lead-in line of the first step and the tail line of the
		// last step, whatever their state.
		if (position == 0) {
			holder.lineHead.setBackgroundColor(Color.parseColor("#ffffff"));
		} else if (position == items.size() - 1) {
			holder.lineFoot.setBackgroundColor(Color.parseColor("#ffffff"));
		}
	}


	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * Caches the views of layout_order_detail_item; the root must be a LinearLayout for the cast
	 * to succeed.
	 */
	class OrderDetailHolder extends RecyclerView.ViewHolder {

		private LinearLayout rootView;
		View lineHead, lineFoot;
		ImageView middleIcon;
		TextView textView;


		public OrderDetailHolder(View view) {
			super(view);

			rootView = (LinearLayout) view.findViewById(R.id.rootview);

			lineHead = view.findViewById(R.id.line_head);
			lineFoot = view.findViewById(R.id.line_foot);
			middleIcon = (ImageView) view.findViewById(R.id.middle);
			textView = (TextView) view.findViewById(R.id.text);
		}
	}
}
