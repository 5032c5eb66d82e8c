/*
 * Forwards a tag click to the adapter's callback with the holder's layout position, read when the
 * click happens rather than when the row was bound.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class TagItemClickListener implements View.OnClickListener {
	final TagAdapter adapter;
	final TagAdapter.TagHolder holder;

	TagItemClickListener(TagAdapter.TagHolder holder, TagAdapter adapter) {
		this.holder = holder;
		this.adapter = adapter;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onTagClick(holder.getLayoutPosition());
	}
}
