/*
 * Shows health log entries in a RecyclerView below one header row. Adapter position 0 is the
 * header view passed through setHeaderView, and position n shows logs.get(n - 1), so the count is
 * one more than the list size. bindHolder fills each log row with its text, a year-month and day
 * stamp from the creation time, a photo or placeholder with matching colours, and an age label
 * derived from the entry's day number.
 */
package com.zenvira.family.ui.main.find;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.model.base.find.HealthcareLogInfo;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.DateUtil;

import java.util.List;

public class HealthLogAdapter extends RecyclerView.Adapter<HealthLogViewHolder> {
    private final int typeHeader = 0;
    private final int typeItem = 1;
    private List<HealthcareLogInfo> logs;
    private AnswerItemClickListener listener;

    private Context context;

    public HealthLogAdapter(List<HealthcareLogInfo> logs, Context context) {
        this.logs = logs;

        this.context = context;
    }

    @Override
    public HealthLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HealthLogViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * The header holder wraps headerView and gets no listener, so setHeaderView has to be called
     * before the first layout. Item holders receive the listener current at creation time.
     */
    public HealthLogViewHolder createHolder(ViewGroup parent, int viewType) {
        HealthLogViewHolder holder = null;
        if (viewType == typeHeader) {
            holder = new HealthLogViewHolder(headerView, null);
        } else if (viewType == typeItem) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recycler_view_health_log_item, parent, false);
            holder = new HealthLogViewHolder(view, listener);
        }
        return holder;
    }

    /**
     * Position alone decides the type: 0 is the header and every other position is an item.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return typeHeader;
        } else {
            return typeItem;
        }
    }

    private View headerView;

    public void setHeaderView(View view) {
        headerView = view;
    }

    public void bindHolder(HealthLogViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Header rows are left as they are; only item rows are bound.
        if (viewType == typeItem) {
            // the header occupies position 0
            HealthcareLogInfo info = logs.get(position - 1);
            holder.getLogContent().setText(info.getLogContent());
            int status = info.getLogStatus();
            // A photo is loaded only for status 1 with a path under "/attach_upload/". The
            // placeholder branch runs in every other case.
            // createTime is in seconds. Multiplying by 1000L gives milliseconds in long
            // arithmetic, so 1500000000 becomes 1500000000000 without int overflow.
            String timeyearMuoth = DateUtil.formatDate(Long.valueOf(info.getCreateTime() * 1000L), "yyyyMM");
            holder.getYearMonth().setText(timeyearMuoth);
            String timeday = DateUtil.formatDate(Long.valueOf(info.getCreateTime() * 1000L), "dd");
            holder.getDay().setText(timeday);
            if (status == 1 && info.getPhotourl().startsWith("/attach_upload/")) {
                Glide.with(FamilyApplication.getInstance()).load(Uri.parse("https://app.example" + info.getPhotourl())).into(holder.getLogImage());
                // Darker text and the rl_icon background go with a log that has a photo. Paler
                // text and the editor_order_icon background go with the add-daily placeholder.
                holder.getLogContent().setTextColor(Color.parseColor("#666666"));
                holder.getTimeBg().setBackgroundResource(R.mipmap.rl_icon);
            } else {
                holder.getLogImage().setImageResource(R.mipmap.ib_add_daily);
                holder.getLogContent().setTextColor(Color.parseColor("#cccccc"));
                holder.getTimeBg().setBackgroundResource(R.mipmap.editor_order_icon);
            }

            // The age label takes the first matching rule. Up to 7 days shows the day. A multiple
            // of 7 shows weeks, and under 30 shows weeks and days. A multiple of 30 shows months,
            // and under 365 shows months and days. A multiple of 365 shows years, and otherwise
            // years and whole months. Because the week rule comes first, 35 gives week 5 rather
            // than one month. 60 gives 2 months and 45 gives 1 month 15 days. 400 gives 1 year 1
            // month, since its 35 leftover days make one whole month.
            int days = info.getDayNum();
            currentDay = days;
            try {
                System.out.println(days);
                if (days > 0 && days <= 7) {
                    holder.getAgeText().setText("第" + days + "天");
                } else if (days % 7 == 0) {
                    holder.getAgeText().setText("第" + days / 7 + "周");
                } else if (days > 7 && days < 30 && days % 7 != 0) {
                    holder.getAgeText().setText("第" + (days / 7) + "周" + days % 7 + "天");
                } else if (days % 30 == 0) {
                    holder.getAgeText().setText(days / 30 + "个月");
                } else if (days > 30 && days < 365 && days % 30 != 0) {
                    holder.getAgeText().setText(days / 30 + "个月" + days % 30 + "天");
                } else if (days % 365 == 0) {
                    holder.getAgeText().setText(days / 365 + "岁");
                } else if (days >= 365 && days % 365 != 0) {
                    holder.getAgeText().setText(days / 365 + "岁" + days%365/30 + "个月");
                }
            } catch (Exception e) {
                // Any exception in the ladder falls back to the plain day count followed by the
                // day character.
                holder.getAgeText().setText(days + "天");
            }

        }
    }

    private int currentDay;

    @Override
    public int getItemCount() {
        // One extra slot for the header at position 0.
        return logs.size() + 1;
    }

    /**
     * Used only by holders created after this call.
     */
    public void setListener(AnswerItemClickListener listener) {
        this.listener = listener;
    }
}
