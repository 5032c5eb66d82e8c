/*
 * Lists the user's quick-chat conversations with doctors, ten per page, with pull-to-refresh and
 * load-more. Every onResume, including the first one after onCreate, shows a new loading dialog,
 * clears chatList and reloads page 1, so the list is rebuilt each time the screen returns. Item
 * clicks, refresh and load-more go to listener classes that get this activity. A 676 result with
 * code 9311 sets the clicked entry's type to 3 in place.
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
import com.zenvira.family.model.GetRapidlyChatListInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDoctorQuestActivity extends BackActivity {
     SwipeToLoadLayout swipeLayout;
    public RecyclerView recyclerView;
     RapidlyChatAdapter adapter;
     Dialog loadingDialog;
    private int userId;
     List<GetRapidlyChatListInfo> chatList =new ArrayList<>();
     int pageIndex=1;
    /**
     * Index of the row that a 676/9311 result changes; nothing in this class assigns it.
     */
    int clickedPosition;

    /**
     * Lets other code in the package start loadChatList for a given page through a static call.
     */
    static void access$6600(MyDoctorQuestActivity activity, int i) {
        activity.loadChatList(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_doctor_quest);
        setBackButtonEnabled(true);
        setTitle("我的医生");
        EmotionHelper.init(this);
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId=systemSetting.getValue("loginUser",0);
        initViews();
    }

    private void initViews() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The adapter holds the chatList object itself, so clearing or changing it shows after
        // notifyDataSetChanged.
        adapter=new RapidlyChatAdapter(this, chatList);
        recyclerView.setAdapter(adapter);
        setAdapterListener();
        swipeLayout.setOnLoadMoreListener(new DoctorQuestLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new DoctorQuestRefreshListener(this));
    }

    void loadChatList(int pageIndex){
        // One object serves as both the success and the error listener, and it keeps the page it
        // was made for.
        DoctorQuestListCallback listener=new DoctorQuestListCallback(this,pageIndex);
        Map<String,String> params=new HashMap<>();
        params.put("ActionName", "GetRapidlyChatList");
        params.put("userid", userId + "");
        params.put("PageSize", "10");
        params.put("PageIndex", pageIndex + "");
        VolleyManager.getInstance().sendRequest(
                "https://app.example/Mobile/Mobile.do","GetRapidlyChatList",null,params,listener,listener);
    }

    private void setAdapterListener(){
        adapter.setOnItemClickListener(new DoctorQuestItemClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new dialog is created on each resume, and the field then points at the newest one.
        loadingDialog= DialogUtil.createProgressDialog(this,"正在加载...");
        loadingDialog.show();
        // Cleared before the request so that page-1 results do not add to the old rows, and
        // pageIndex goes back to 1 to match.
        chatList.clear();
        adapter.notifyDataSetChanged();
        pageIndex=1;
        loadChatList(pageIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==676&&resultCode==9311){
            // clickedPosition must be a valid index into chatList, or get throws.
            chatList.get(clickedPosition).setType(3);
            adapter.notifyDataSetChanged();
        }
    }
}
