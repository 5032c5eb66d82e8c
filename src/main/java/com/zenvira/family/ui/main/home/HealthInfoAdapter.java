/*
 * RecyclerView adapter that shows one row per health record, with every row inflated from the
 * doctor_host layout. The type code given to the constructor decides how each item is cast and
 * which fields fill the name, title and description views: 1 reads MotionInfo, 2 ChildrenInfo, 3
 * HostOneInfo, 4 DDSTinfo, and 6 to 12 and 14 to 17 HeartScaleInfo. onCreateViewHolder and
 * onBindViewHolder hand off to createHolder and bindHolder. A code with no branch, such as 0, 5 or
 * 13, binds nothing, so rows show only the layout's own text.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.ChildrenInfo;
import com.zenvira.family.model.DDSTinfo;
import com.zenvira.family.model.HeartScaleInfo;
import com.zenvira.family.model.HostOneInfo;
import com.zenvira.family.model.MotionInfo;

import java.util.List;

/**
 * Raw Adapter and raw List: nothing checks the element type, so every item must be the class the
 * type code expects or bindHolder throws ClassCastException.
 */
public class HealthInfoAdapter extends RecyclerView.Adapter {
    /**
     * Set once in the constructor; bindHolder compares it against each supported code on every
     * bind.
     */
    private int type;
    Context context;
    /**
     * The last holder made by createHolder, replaced on each call.
     */
    ItemHolder holder;
    /**
     * Kept by reference, so later changes the caller makes to the list show up after a notify
     * call.
     */
    List items;

    class ItemHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView nameView;
        private TextView titleView;
        private LinearLayout container;

        /**
         * Looks up the views once per holder: text_1 holds the name, text_2 the title, text_3 the
         * description, and lin is the container that some types hide.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.text_3);
            titleView = (TextView) itemView.findViewById(R.id.text_2);
            nameView = (TextView) itemView.findViewById(R.id.text_1);
            container = (LinearLayout) itemView.findViewById(R.id.lin);
        }
    }

    public HealthInfoAdapter(Context context, List items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // Row count is the list size; an empty list shows no rows and a null one throws.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder is the only source of holders for this adapter.
        bindHolder((ItemHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder holder = createHolder(parent, viewType);
        return holder;
    }

    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while parent still supplies
        // its layout params. Every row uses the same layout whatever the viewType.
        holder = new ItemHolder(LayoutInflater.from(context).inflate(R.layout.doctor_host, parent, false));
        return holder;

    }

    public void bindHolder(ItemHolder viewHolder, int position) {
        // The code is tested by separate ifs, but each code matches at most one branch, so one
        // block or none runs per bind.
        if (type == 1) {
            // Type 1 is the only branch that sets empty text when OTHER or HName is null. In every
            // other branch a null field leaves the view as it was.
            MotionInfo motionInfo = (MotionInfo) items.get(position);
            if (motionInfo.getOTHER() != null) {
                viewHolder.descView.setText(motionInfo.getOTHER());
            } else {
                viewHolder.descView.setText("");
            }
            // lin is hidden for types 1, 2 and 6 to 17. Types 3 and 4 keep it shown and fill the
            // name view instead.
            viewHolder.container.setVisibility(View.GONE);
            if (motionInfo.getHName() != null) {
                viewHolder.titleView.setText(motionInfo.getHName());
            } else {
                viewHolder.titleView.setText("");
            }
        }
        if (type == 2) {
            // Type 2 shows HName as the title and Doctor_guide as the description, each only when
            // non-null.
            ChildrenInfo childrenInfo = (ChildrenInfo) items.get(position);
            if (childrenInfo.getHName() != null) {
                viewHolder.titleView.setText(childrenInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (childrenInfo.getDoctor_guide() != null) {
                viewHolder.descView.setText(childrenInfo.getDoctor_guide());
            }

        }
        if (type == 3) {
            // Type 3 fills all three views: BEHAVIOR_OBSERV as the description, userName as the
            // name and HName as the title.
            HostOneInfo hostOneInfo = (HostOneInfo) items.get(position);
            if (hostOneInfo.getBEHAVIOR_OBSERV() != null) {
                viewHolder.descView.setText(hostOneInfo.getBEHAVIOR_OBSERV());
            }
            if (hostOneInfo.getUserName() != null) {
                viewHolder.nameView.setText(hostOneInfo.getUserName());
            }
            if (hostOneInfo.getHName() != null) {
                viewHolder.titleView.setText(hostOneInfo.getHName());
            }
        }
        if (type == 4) {
            // Type 4 matches type 3, except that the description comes from DOCTOR_GUIDE.
            DDSTinfo ddstInfo = (DDSTinfo) items.get(position);
            if (ddstInfo.getDOCTOR_GUIDE() != null) {
                viewHolder.descView.setText(ddstInfo.getDOCTOR_GUIDE());
            }
            if (ddstInfo.getUserName() != null) {
                viewHolder.nameView.setText(ddstInfo.getUserName());
            }
            if (ddstInfo.getHName() != null) {
                viewHolder.titleView.setText(ddstInfo.getHName());
            }
        }
        if (type == 6) {
            // Types 6 to 12 and 14 to 17 each bind a HeartScaleInfo the same way: HName as the
            // title, Doctor_Result as the description, and lin hidden.
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 7) {
            // Type 7 repeats the type 6 binding.
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 8) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 9) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 10) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 11) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 12) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        // The sequence skips 13, so a type of 13 matches no branch and binds nothing.
        if (type == 14) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 15) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        if (type == 16) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }
        // Type 17 is the highest code handled; any larger code binds nothing.
        if (type == 17) {
            HeartScaleInfo heartScaleInfo = (HeartScaleInfo) items.get(position);
            if (heartScaleInfo.getHName() != null) {
                viewHolder.titleView.setText(heartScaleInfo.getHName());
            }
            viewHolder.container.setVisibility(View.GONE);
            if (heartScaleInfo.getDoctor_Result() != null) {
                viewHolder.descView.setText(heartScaleInfo.getDoctor_Result());
            }
        }

    }

}
