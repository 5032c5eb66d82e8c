/*
 * Holds one food row with an image, a name and a confirm button. Only the button is wired for
 * clicks, and it reports the row position through onItemChildClick.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildClickListener;

public class FoodSelectHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ImageView foodImage;
    private TextView nameText;
    private Button confirmButton;
    private AnswerItemChildClickListener listener;

    public ImageView getFoodImage() {
        return foodImage;
    }

    public TextView getNameText() {
        return nameText;
    }

    public FoodSelectHolder(View itemView, AnswerItemChildClickListener listener) {
        super(itemView);
        this.listener = listener;
        confirmButton = (Button)itemView.findViewById(R.id.bt_sure);
        foodImage = (ImageView)itemView.findViewById(R.id.iv_food);
        nameText = (TextView)itemView.findViewById(R.id.tv_foodname);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            // DietManagerActivity2's onItemChildClick uses this position as an index into its
            // search results and adds that food to the user's collection.
            listener.onItemChildClick(v,getPosition());
        }
    }
}
