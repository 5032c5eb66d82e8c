/*
 * Shows the user's reminders as a paged list with swipe-to-refresh. The fragment owns the shared
 * state: the reminder list, its adapter, the layout and empty-state views, and the current page
 * number. The listener and callback classes read and change this state directly. Every load goes
 * through loadReminders, whose callback appends results and switches between the list and the
 * empty view. Refresh resets to page 1, and load-more advances the page.
 */
package com.zenvira.family.ui.main.profile.remind;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.GetMessageAlertList;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemindListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    RemindAdapter adapter;
    List<GetMessageAlertList> reminders;
    SwipeToLoadLayout swipeLayout;
    TextView emptyView;
    int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_remind, container, false);
        emptyView = (TextView) contentView.findViewById(R.id.textview_nodata);
        swipeLayout = (SwipeToLoadLayout) contentView.findViewById(R.id.swipeToLoadLayout);
        // Both views stay hidden until the first response decides which one to show.
        emptyView.setVisibility(View.GONE);
        swipeLayout.setVisibility(View.GONE);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.swipe_target);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds this same list instance, so later addAll calls show up after
        // notifyDataSetChanged.
        reminders = new ArrayList<>();
        adapter = new RemindAdapter(reminders);
        recyclerView.setAdapter(adapter);

        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        // This is set before any rows are laid out, so every holder receives the listener.
        adapter.setOnItemClickListener(new ReminderClickListener(this));

        loadReminders(page);
        return contentView;
    }

    /**
     * Sends a request for one page of 10 reminders. For example, with page at 3 the request
     * carries PageIndex "3" and PageSize "10". Each call builds a new callback bound to this
     * fragment.
     */
    final void loadReminders(int page) {
        RemindRequestCallback handler = new RemindRequestCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetMessageAlertList");
        params.put("PageIndex", page + "");
        params.put("PageSize", "10");
        // The same handler object serves as both the success listener and the error listener.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "aGetDoctorList", null, params, handler, handler);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page timing starts here and ends in onPause under the same page name, so the
        // two calls must stay paired.
        MobclickAgent.onPageStart("我的提醒");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的提醒");
    }


}
