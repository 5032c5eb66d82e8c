/*
 * Lists the logged-in user's system messages from the server page by page in a swipe-to-refresh
 * RecyclerView. The fragment owns the list, adapter, page counter and per-click scratch fields,
 * and leaves them package-visible for the separate refresh, load-more, response and item-click
 * listener classes to read and change. onCreate must run before onCreateView, which must run
 * before onResume, because each uses objects the previous one created.
 */
package com.zenvira.family.ui.main.news;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemMessageListFragment extends BaseFragment {
    private View rootView;
    private RecyclerView recyclerView;
    /**
     * The same list instance is given to NoticeAdapter, so changing it and calling
     * notifyDataSetChanged is how the view updates.
     */
    List<NewsObject> newsList;
    SwipeToLoadLayout swipeToLoadLayout;
    NoticeAdapter adapter;
    /**
     * A 1-based page number. The load-more listener raises it before a request, and
     * NewsResponseListener lowers it again when that request fails.
     */
    int pageIndex=1;
    private int loginUserId;
    /**
     * The fields from here down are written by SystemMessageItemClickListener on each tap and read
     * when it builds the next activity or request.
     */
    Intent intent;
    Bundle extras;
    boolean firstLoad=true;
    String name;
    int itemType;
    JsonObject params;
    String title;
    String uuid;
    int count;
    String label;
    Dialog loadingDialog;
    int itemUuid;
    int extra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extras=new Bundle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_listen_fragment, container, false);
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // A stored value of 0, also the default when absent, means no user is logged in, and
        // onResume checks for it.
        loginUserId = systemSetting.getValue("loginUser", 0);
        loadingDialog= DialogUtil.createProgressDialog(getActivity(),"正在加载");
        newsList=new ArrayList<>();

        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setOnRefreshListener(new SystemMessageRefreshListener(this));
        swipeToLoadLayout.setOnLoadMoreListener(new SystemMessageLoadMoreListener(this));
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),  0,5, -855310));
        recyclerView.setLayoutManager(layoutManager);
        adapter=new NoticeAdapter(newsList,getContext());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SystemMessageItemClickListener(this));
        return rootView;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks for one page of 10 messages; position is the 1-based page number. The reply goes to
     * NewsResponseListener as both success and error listener.
     */
    void loadMessages(int position) {
        NewsResponseListener listener=new NewsResponseListener(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetSystemMessageV2");
        params.put("UserID", loginUserId + "");
        params.put("PageIndex", position + "");
        params.put("PageSize","10");
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "getsystemmessage", null,
                params, listener, listener);
    }
    /**
     * type is 0 or 1, chosen by the clicked message type. The request uses the uuid field the
     * click listener has just set.
     */
    final void loadDocConsultation(int type){
        NoAnswerResponseListener listener =new NoAnswerResponseListener (this);
        Map<String, String> params = new HashMap<String , String>();
        params.put("ActionName", "GetDocAnwerConsultationV1");
        params.put("UserID", "" + loginUserId);
        params.put("Type",""+type);
        params.put("UUID",""+uuid);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "GetDocAnwerConsultationV1", null,
                params, listener, listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        //若未登录跳转登录界面
        if(loginUserId==0)   {
            AlertDialog.Builder normalDialog= new AlertDialog.Builder(getActivity());
            normalDialog.setMessage("账号已过期，请重新登录，点击确定跳到登录页面");
            normalDialog.setPositiveButton("确定", new LoginDialogListener(this));
            normalDialog.show();
        }
        // Every resume, including a return from a detail screen, empties the list and reloads page
        // 1 from scratch.
        loadingDialog.show();
        newsList.clear();
        adapter.notifyDataSetChanged();
        pageIndex=1;
        loadMessages(1);
    }
    /**
     * Sends the mark-read request for a message uuid; StringResponseListener handles the reply.
     */
    void markMessageRead(String UUID) {
        //设置消息为已读
        StringResponseListener listener=new StringResponseListener(this);
        Map<String, String> params = new HashMap<String , String>();
        params.put("ActionName", "setmessageread");
        params.put("UserID",""+loginUserId);
        params.put("UUID",""+ UUID);
        VolleyManager.getInstance().sendRequest(
                "https://service.example/Mobile/Mobile.do", "setmessageread", null,
                params, listener, listener);
    }

}
