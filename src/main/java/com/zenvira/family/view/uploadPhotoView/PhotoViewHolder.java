package com.zenvira.family.view.uploadPhotoView;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenvira.family.R;

/**
 * 上传图片列表的一项：图片和删除按钮
 */
public class PhotoViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private View button;

    public PhotoViewHolder(View itemView) {
        super(itemView);
        imageView = (ImageView) itemView.findViewById(R.id.photo);
        button = itemView.findViewById(R.id.delete);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public View getButton() {
        return button;
    }
}
