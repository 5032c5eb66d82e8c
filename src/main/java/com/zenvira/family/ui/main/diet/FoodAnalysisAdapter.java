/*
 * Binds Food records to AnalysisHolder rows for the personal food analysis. It keeps the caller's
 * list by reference, loads each picture with Glide and fills the text views. The ill-matched label
 * and text are hidden when that field is empty.
 */
package com.zenvira.family.ui.main.diet;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.Food;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildLongClickListener;

import java.util.List;

public class FoodAnalysisAdapter extends RecyclerView.Adapter<AnalysisHolder> {
    private List<Food> foods;
    private Context context;
    /**
     * Passed unchanged to every holder created below; DietManagerActivity2 supplies itself.
     */
    private AnswerItemChildLongClickListener listener;

    public FoodAnalysisAdapter(Context context, List<Food> foods, AnswerItemChildLongClickListener listener) {
        this.context = context;
        this.foods = foods;
        this.listener = listener;
    }

    @Override
    public AnalysisHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_analysis_list, parent, false);

        return new AnalysisHolder(view, listener);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(AnalysisHolder foodHolder, int i) {

        // Rows whose PIC is null still bind their text; loading the null PIC clears the image
        // a recycled holder showed before.
        if (foods.get(i).getPIC() != null) {
            Glide.with(context)
                    .load(foods.get(i).getPIC())
                    .into(foodHolder.getFoodImage());
        } else {
            Glide.with(context)
                    .load(foods.get(i).getPIC())
                    .into(foodHolder.getFoodImage());
        }
            // Prefixing "" shows a null field as the text "null" instead of throwing.
            foodHolder.getAnalysisText().setText(""+foods.get(i).getANALYSIS());
            foodHolder.getRelationText().setText(""+foods.get(i).getRELATION_GROUP());
            // A null or whitespace-only ILL_MATCHED hides both the label and its text. The visible
            // branch must set VISIBLE explicitly, because a recycled holder may still be GONE from
            // an earlier row.
            if(foods.get(i).getILL_MATCHED() != null && foods.get(i).getILL_MATCHED().trim().length() > 0) {
                foodHolder.getRelationGroupText().setVisibility(View.VISIBLE);
                foodHolder.getIllMatchedText().setVisibility(View.VISIBLE);
                foodHolder.getIllMatchedText().setText(""+foods.get(i).getILL_MATCHED());
            }else {
                foodHolder.getRelationGroupText().setVisibility(View.GONE);
                foodHolder.getIllMatchedText().setVisibility(View.GONE);
            }
            foodHolder.getNameText().setText(""+foods.get(i).getNAME());
    }



    @Override
    public int getItemCount() {
        // Reads the shared list live, so its owner must call notifyDataSetChanged after clearing
        // or filling it.
        return foods.size();
    }
}
