/*
 * Lists selectable tags in a RecyclerView. Each name is shown on a yellow background when its
 * state is 1 and on a white one otherwise. Clicks are not handled here: each holder's text view
 * gets a TagItemClickListener, which passes the clicked position to the constructing context.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;

import java.util.List;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> {
	TagClickCallback listener;
	private List<ChooseTagActivity.Tag> tags;

	/**
	 * The list is kept by reference, so the caller's changes to it appear once the adapter is
	 * notified. The context must implement TagClickCallback, or the cast fails.
	 */
	public TagAdapter(List<ChooseTagActivity.Tag> models, Context context) {
		tags = models;
		listener = (TagClickCallback) context;
	}

	@Override
	public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public TagHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tags_item, parent, false);
		TagHolder holder = new TagHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(TagHolder holder, int position) {
		bindHolder(holder, position);
	}

	public void bindHolder(TagHolder holder, int position) {
		ChooseTagActivity.Tag model = tags.get(position);
		holder.tagText.setText(model.getName());
		if (model.getState() == 1) {
			holder.tagText.setBackgroundResource(R.drawable.tags_yellow);
		} else {
			holder.tagText.setBackgroundResource(R.drawable.tags_white);
		}
	}


	@Override
	public int getItemCount() {
		return tags.size();
	}

	interface TagClickCallback {
		void onTagClick(int position);
	}

	class TagHolder extends RecyclerView.ViewHolder {
		TextView tagText;

		public TagHolder(View view) {
			super(view);
			tagText = (TextView) view.findViewById(R.id.tag);
			// The listener is attached once per holder and reads the position at click time, so a
			// recycled holder reports the row it currently shows.
			tagText.setOnClickListener(new TagItemClickListener(this, TagAdapter.this));
		}
	}
}
