/*
 * Caches the views of one food-analysis row (image, name, analysis, relation and ill-matched texts
 * plus a label) so FoodAnalysisAdapter can fill them through getters, and forwards a click to the
 * item-child long-click listener together with the row position.
 */
package com.zenvira.family.ui.main.diet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildLongClickListener;

public class AnalysisHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ImageView foodImage;
    private TextView nameText;
    private TextView analysisText;
    private TextView relationText;
    private TextView illMatchedText;
    /**
     * FoodAnalysisAdapter shows and hides this label together with illMatchedText, depending on
     * whether the food's ILL_MATCHED field has text.
     */
    private TextView relationGroupText;
    private AnswerItemChildLongClickListener listener;

    public TextView getRelationGroupText() {
        return relationGroupText;
    }

    public TextView getIllMatchedText() {
        return illMatchedText;
    }

    public ImageView getFoodImage() {
        return foodImage;
    }

    public TextView getAnalysisText() {
        return analysisText;
    }

    public TextView getRelationText() {
        return relationText;
    }

    public TextView getNameText() {
        return nameText;
    }

    public AnalysisHolder(View itemView, AnswerItemChildLongClickListener listener) {
        super(itemView);
        this.listener = listener;
        foodImage = (ImageView)itemView.findViewById(R.id.iv_food);
        analysisText = (TextView)itemView.findViewById(R.id.tv_an1);
        relationText = (TextView)itemView.findViewById(R.id.tv_an2);
        illMatchedText = (TextView)itemView.findViewById(R.id.tv_an3);
        relationGroupText = (TextView)itemView.findViewById(R.id.textView1);
        nameText = (TextView)itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void onClick(View v) {
        if(listener != null) {
            // getPosition is the deprecated position accessor and can return NO_POSITION (-1)
            // while the row is not laid out, so the receiver must range-check it before indexing a
            // list.
            listener.onItemChildLongClick(v,getPosition());
        }
    }
}
