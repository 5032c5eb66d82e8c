/*
 * Binds each path in the shared photo list to a row that Glide loads with a circle crop, and
 * removes a path when that row's button is tapped. UploadPhotoView holds the same list instance,
 * so removals made here show up in its size and getPhotoList.
 */
package com.zenvira.family.view.uploadPhotoView;

import com.bumptech.glide.Glide;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.main.CircleCropTransformation;

import java.util.List;

public class UploadPhotoViewAdapter extends RecyclerView.Adapter<PhotoViewHolder> implements View.OnClickListener {
    private List<String> photoList;


    public UploadPhotoViewAdapter(List<String> photoList) {
        this.photoList = photoList;

    }


    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_view_upload_photo_item, parent, false);
        PhotoViewHolder viewHolder = new PhotoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        // The tag holds the position at bind time, and this adapter, the one listener for every
        // row, reads it in onClick.
        holder.getButton().setTag(position);
        holder.getButton().setOnClickListener(this);
        // Paths are stored as bare file paths, so a file scheme is added for Glide. The
        // application context is used, not the parent's.
        Glide.with(FamilyApplication.getInstance()).load("file://" + photoList.get(position)).

                transform(new CircleCropTransformation(FamilyApplication.getInstance())).

                into(holder.getImageView());

    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    @Override
    public void onClick(View v) {
        // Example: with 4 items, tapping index 1 leaves 3 items and rebinds positions 1 and 2, so
        // their tags become 1 and 2.
        int index = (int) v.getTag();
        photoList.remove(index);
        notifyItemRemoved(index);
        // Rebind the following items so their tags hold their new positions
        notifyItemRangeChanged(index, photoList.size() - index);
    }

}
