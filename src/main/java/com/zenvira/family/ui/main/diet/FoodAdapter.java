/*
 * Shows a list of food pictures in a RecyclerView. onCreateViewHolder inflates
 * recycler_view_food_list rows into FoodImageViewHolder, and onBindViewHolder hands each position
 * to fillFoodHolder, which loads the Food's PIC with Glide. The foods list is held by reference,
 * so its owner changes the contents and then calls notifyDataSetChanged, and getItemCount reads
 * the current size. The long-click listener is handed to every holder so that a row's delete icon
 * reports back to the caller.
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

public class FoodAdapter extends RecyclerView.Adapter<FoodImageViewHolder>  {
    private List<Food> foods;
   private AnswerItemChildLongClickListener listener;
    /**
     * Glide uses this context in fillFoodHolder rather than the parent's context.
     */
    Context context;

    @Override
    public void onBindViewHolder(FoodImageViewHolder holder, int position) {
        fillFoodHolder(holder, position);
    }

    @Override
    public FoodImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateFoodHolder(parent, viewType);
    }

    public FoodAdapter(Context context,List<Food> foods,
                       AnswerItemChildLongClickListener listener) {
        this.foods = foods;
        this.context = context;
        this.listener = listener;
    }

    public FoodImageViewHolder inflateFoodHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_food_list, parent, false);
        FoodImageViewHolder vh = new FoodImageViewHolder(v, listener);
        return vh;
    }

    public void fillFoodHolder(FoodImageViewHolder foodImageHolder, final int position) {
        // Glide loads when PIC is non-null; otherwise the previous load is cancelled and the image view cleared.
        if (foods.get(position).getPIC()!= null){
            Glide.with(context).load(foods.get(position).getPIC()).into(foodImageHolder.getFoodImage());
        } else {
            Glide.with(context).load(foods.get(position).getPIC()).into(foodImageHolder.getFoodImage());
            foodImageHolder.getFoodImage().setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return foods.size();
    }
}
