/*
 * Shows food search results in a RecyclerView. onCreateViewHolder inflates
 * recycler_view_food_result rows into FoodSelectHolder, and onBindViewHolder passes each position
 * to fillResultHolder, which sets the food's name and loads its PIC with Glide. The foods list is
 * kept by reference, so its owner edits it and calls notifyDataSetChanged, and getItemCount
 * follows the current size. The click listener goes to each holder so that clicks inside a row
 * reach the caller.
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
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemChildClickListener;

import java.util.List;

public class FoodResultAdapter extends RecyclerView.Adapter<FoodSelectHolder> {
    private AnswerItemChildClickListener listener;
    private List<Food> foods;
    /**
     * Glide is started from this context, so image loads follow that context's lifecycle.
     */
    private Context context;

    @Override
    public void onBindViewHolder(FoodSelectHolder holder, int position) {
        fillResultHolder(holder, position);
    }

    @Override
    public FoodSelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateResultHolder(parent, viewType);
    }

    public FoodResultAdapter(Context context, List<Food> foods, AnswerItemChildClickListener listener) {
        this.context = context;
        this.foods = foods;
        this.listener = listener;
    }

    public FoodSelectHolder inflateResultHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_food_result, parent, false);
        FoodSelectHolder vh = new FoodSelectHolder(v, listener);
        return vh;
    }

    /**
     * The position must be within foods, because List.get throws for a position outside the list.
     */
    public void fillResultHolder(FoodSelectHolder foodSelectHolder, final int position) {
        foodSelectHolder.getNameText().setText(foods.get(position).getNAME());
        // The name is always set; the picture loads when PIC is non-null and is cleared otherwise.
        if (foods.get(position).getPIC() != null) {
            Glide.with(context).load(foods.get(position).getPIC()).into(foodSelectHolder.getFoodImage());
        } else {
            // A null model cancels any pending load for this view and leaves it empty.
            Glide.with(context).load(foods.get(position).getPIC()).into(foodSelectHolder.getFoodImage());
        }
    }

    @Override
    public int getItemCount() {
        return foods.size();
    }
}
