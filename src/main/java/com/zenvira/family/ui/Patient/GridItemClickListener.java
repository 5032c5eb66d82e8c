/*
 * Item-click handler for a comment row's image grid; it reports both the row's layout position and
 * the tapped image's index to the holder's listener.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;
import android.widget.AdapterView;

/***
 *
 * 图片的点击事件
 *
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    final PatientCommentAdapter.CommentViewHolder holder;
    final PatientCommentAdapter adapter;
    GridItemClickListener(PatientCommentAdapter.CommentViewHolder holder,PatientCommentAdapter adapter) {
        this.holder=holder;
        this.adapter=adapter;

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes the filtered image list, so empty image fields move later
        // images down.
        holder.listener.onGridImageClick(holder.getLayoutPosition(), position);
    }
}
