/*
 * Adapts the fragment's shared scheme list to a timeline whose first row is a header, so row n
 * shows scheme n-1 and the item count is the list size plus one. getItemViewType marks row 0 as
 * type 1, the header layout, and all other rows as type 2, the item layout. The view holder uses
 * the same two numbers to decide whether to look up its text views.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.healthScheme.HealthSchemeInfo;
import com.zenvira.family.util.DateUtil;

import java.util.List;

public class HealthSchemeAdapter extends RecyclerView.Adapter<HealthSchemeViewHolder> {

    private View.OnClickListener clickListener;
    /**
     * The same list instance that the fragment owns and HealthSchemeListener refills; changes
     * appear after notifyDataSetChanged.
     */
    private List<HealthSchemeInfo> healthSchemes;

    public HealthSchemeAdapter(List<HealthSchemeInfo> healthSchemes, View.OnClickListener clickListener) {
        this.healthSchemes = healthSchemes;
        this.clickListener = clickListener;
    }

    @Override
    public HealthSchemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int res = viewType == 1 ? R.layout.recycler_view_health_scheme_header : R.layout.recycler_view_health_scheme_item;
        View view = LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
        HealthSchemeViewHolder viewHolder = new HealthSchemeViewHolder(view, clickListener, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HealthSchemeViewHolder holder, int position) {
        holder.bindPosition(position);
        // position 0 is the header; items alternate between left and right
        if (position > 0) {
            HealthSchemeInfo scheme = healthSchemes.get(position - 1);
            // The start date is treated as seconds and multiplied by 1000 to get milliseconds; the
            // L suffix makes the product a long, so it cannot overflow int.
            String dateStr = DateUtil.formatDate(scheme.getStarDate() * 1000L, "yyyy/MM/dd");
            String text = scheme.getHealthyName();
            // Position 1, the first scheme, is odd, so its date goes on the right and its title on
            // the left; position 2 is the mirror. The unused side is cleared because a recycled
            // holder keeps its old text.
            if (position % 2 != 0) {
                holder.getRightDate().setText(dateStr);
                holder.getLeftTitle().setText(text);
                holder.getRightTitle().setText("");
                holder.getLeftDate().setText("");
            } else {
                holder.getLeftDate().setText(dateStr);
                holder.getRightTitle().setText(text);
                holder.getLeftTitle().setText("");
                holder.getRightDate().setText("");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return healthSchemes.size() + 1;
    }
}
