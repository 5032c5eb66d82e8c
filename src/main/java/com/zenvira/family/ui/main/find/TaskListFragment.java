/*
 * Shows a pull-to-refresh list of tasks fetched from the mobile API for a fixed day count. The
 * tasks list and the adapter are made in onCreate and shared. TaskListCallback fills the list, the
 * refresh and load-more listeners reach it through package fields, and the adapter reads that same
 * list. onCreateView reads the login value from stored settings and wires the swipe layout and the
 * RecyclerView. onResume then sends the request and, when the login value is 0, shows a dialog
 * that leads to the login screen.
 */
package com.zenvira.family.ui.main.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.base.find.TaskEntity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskListFragment extends BaseFragment implements View.OnClickListener, AnswerItemClickListener{

    private View rootView;
    private RecyclerView recyclerView;
    /**
     * Created once in onCreate and not reassigned here, because the adapter keeps this same
     * reference.
     */
    List<TaskEntity> tasks ;

    /**
     * Read in onCreateView from the loginUser setting. It is sent as userid, and a value of 0
     * brings up the login dialog.
     */
    private int loginState ;
    /**
     * Sent as the dayNum parameter of every request. Nothing here changes it, so each load asks
     * for the same value.
     */
    private int dayNum = 30;
    TaskListAdapter adapter;
    private StatusResponseHandler taskCallback;


	SwipeToLoadLayout swipeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
       tasks = new ArrayList<>();
        adapter = new TaskListAdapter(tasks,getContext());

    }


    @Override
    public void onResume() {
        // By onResume the fragment lifecycle has already run onCreateView, so loginState is set
        // when it is sent.
        loadTasks();
        super.onResume();
        if(loginState==0) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new LoginRedirectClickListener(this))
                    .show();
        }
        // Runs after the request is sent. The response clears and refills the list and notifies
        // the adapter; this clear notifies it too.
        tasks.clear();
        adapter.notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_task, container, false);
        // The login value comes from the System_Setting entry in StorageManager, with 0 passed as
        // the default for loginUser.
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        loginState =  setting.getValue("loginUser", 0);

        initViews();
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        // Each listener receives the fragment so it can reach tasks, adapter and swipeLayout
        // directly.
        swipeLayout.setOnRefreshListener(new TaskRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new TaskLoadMoreListener(this));
        // swipe_target is the id that SwipeToLoadLayout uses as its scrolling content.
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    private void initViews() {

    }

    public void loadTasks() {
        // A new callback is made for each request and kept in taskCallback. It serves as both
        // listener arguments of sendRequest.
        taskCallback = new TaskListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("userid",loginState+"");
        params.put("dayNum",dayNum+"");
        params.put("ActionName","SelectTaskListByDayNum");
        // All parameters go to one endpoint, where ActionName picks the server action. answerList
        // is the tag passed with the request.
        String apiAddress = "https://app.example/Mobile/Mobile.do";
        VolleyManager.getInstance().sendRequest(apiAddress, "answerList", null, params, taskCallback, taskCallback);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onItemClick(View view, int position) {



    }

}
