/*
 * Holds one food picture row. The constructor finds the food image and the delete icon, and a tap
 * on the delete icon goes to the listener's onItemChildLongClick together with the row's position.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildLongClickListener;

public class FoodImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ImageView foodImageView;
    private ImageView deleteView;
    private AnswerItemChildLongClickListener listener;


    public ImageView getFoodImage() {
        return foodImageView;
    }

    public FoodImageViewHolder(View view, AnswerItemChildLongClickListener listener) {
        super(view);
        this.listener = listener;
        foodImageView = (ImageView) view.findViewById(R.id.iv_food);
        deleteView = (ImageView) view.findViewById(R.id.delete);
        deleteView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // With a null listener taps do nothing. The position is read when the tap happens rather
        // than stored at bind time.
        if (this.listener != null) this.listener.onItemChildLongClick(view, getPosition());
    }
}
