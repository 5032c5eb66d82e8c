/*
 * Turns a list of QuestionEntity records into RecyclerView rows, each inflated from
 * questiondetail_item and wrapped in a QuestionViewHolder. The adapter keeps the caller's list
 * instance, so what it shows follows that list's contents and size. The click listener is handed
 * to each holder when the holder is created, so it has to be set before the RecyclerView first
 * asks for holders.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.QuestionEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter {
	private Resources resources;
	private List<QuestionEntity> questions;
	private SimpleDateFormat dateFormat;
	private String questionnaireId;
	private View.OnClickListener clickListener;

	public QuestionAdapter(Context context, List<QuestionEntity> questions,
			String questionnaireId) {
		resources = context.getResources();

		this.questions = questions;
		this.questionnaireId = questionnaireId;
	}

	public void setOnClickListener(View.OnClickListener listener) {
		clickListener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		return createQuestionViewHolder(parent, viewType);
	}

	/**
	 * Passes the listener as it is at this moment, so a holder created before setOnClickListener
	 * keeps the earlier value.
	 */
	public QuestionViewHolder createQuestionViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.questiondetail_item, parent, false);
		return new QuestionViewHolder(itemView, clickListener);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindViewHolder((QuestionViewHolder) holder, position);
	}

	public void bindViewHolder(QuestionViewHolder holder, int position) {
		QuestionEntity question = questions.get(position);
		holder.getAgeText().setText(question.getInsertAge().toString());

		// The pattern gives a date only, in the device's default time zone. The seconds are
		// widened to long before the multiplication so that large values do not overflow int. For
		// example, 3,000,000 s times 1000 is 3,000,000,000 ms, which is above the int maximum of
		// 2,147,483,647.
		dateFormat = new SimpleDateFormat("yyyy-MM-dd");
		// insert time is in seconds
		String date = dateFormat.format(new Date(question.getInsertTime()
				.intValue() * ((long) 1000)));
		holder.getTimeText().setText(date);
		// Every row shows the same completion text, whatever its entity holds.
		holder.getCompleteText().setText("已完成");
	}

	@Override
	public int getItemCount() {
		return questions.size();
	}
}
