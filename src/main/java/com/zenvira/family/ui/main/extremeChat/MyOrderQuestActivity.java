/*
 * Lists the user's chat consultation orders, ten per page, with pull-to-refresh and load-more.
 * onCreate reads the user id and builds one loading dialog, which this class does not show itself.
 * Every onResume clears orderList and reloads page 1. Item actions go to OrderQuestActionHandler.
 * Two results update one entry in place: 676/9311 sets the clicked order's type to 3, and 170/103
 * sets the pending order's type to 4.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetRapidlyConsultationListInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderQuestActivity extends BackActivity {
     SwipeToLoadLayout swipeLayout;
    private RecyclerView recyclerView;
     OrderQuestAdapter adapter;
     List<GetRapidlyConsultationListInfo> orderList=
             new ArrayList<GetRapidlyConsultationListInfo>();
     int pageIndex=1;
    /**
     * Index used by the 676/9311 result; nothing in this class assigns it.
     */
    int clickedPosition;
     Dialog loadingDialog;
     int userId;
    /**
     * A separate index used only by the 170/103 result, so the two results can point at different
     * rows.
     */
    int pendingPosition;

    /**
     * Lets other code in the package start loadOrderList for a given page through a static call.
     */
    static void access$6600(MyOrderQuestActivity activity, int i) {
        activity.loadOrderList(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_quest);
        setBackButtonEnabled(true);
        setTitle("聊天订单");
        SystemSetting systemSetting = (SystemSetting)
                StorageManager.getInstance().get("System_Setting");
        userId=systemSetting.getValue("loginUser",0);
        // Created once here rather than on every resume, unlike the chat list screen.
        loadingDialog=DialogUtil.createProgressDialog(this,"正在加载...");
        initViews();
    }

    private void initViews(){
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView)findViewById(R.id.swipe_target);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter=new OrderQuestAdapter(this, orderList);
        recyclerView.setAdapter(adapter);
        setAdapterListener();
        swipeLayout.setOnLoadMoreListener(new OrderQuestLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new OrderQuestRefreshListener(this));
    }

    void loadOrderList(int pageIndex){
        // One object serves as both the success and the error listener, and it keeps the page it
        // was made for.
        OrderQuestListCallback listener=new OrderQuestListCallback(this,pageIndex);
        Map<String,String> params=new HashMap<>();
        params.put("ActionName", "GetRapidlyConsultationList");
        params.put("userid", userId + "");
        params.put("PageSize", "10");
        params.put("PageIndex", pageIndex + "");
        VolleyManager.getInstance().sendRequest(
                "https://app.example/Mobile/Mobile.do","GetRapidlyConsultationList",null,params,listener,listener);
    }

    private void setAdapterListener(){
        adapter.setOnItemClickListener(new OrderQuestActionHandler(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The stored index must still be valid for orderList, or get throws.
        if(requestCode==676&&resultCode==9311){
            orderList.get(clickedPosition).setType(3);
            adapter.notifyDataSetChanged();
        }else if(requestCode==170&&resultCode==103){
            orderList.get(pendingPosition).setType(4);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared and set back to page 1 before reloading, so the first response does not add to
        // rows from an earlier visit.
        orderList.clear();
        adapter.notifyDataSetChanged();
        pageIndex=1;
        loadOrderList(pageIndex);
    }
}
