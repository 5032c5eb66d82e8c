/*
 * Shows the user's chat dialogs in a swipe-to-refresh list and opens a chat on tap or offers
 * deletion on long press. The talks list is created once and shared by reference with TalkAdapter,
 * TalkListCallback, DeleteCallback and TalkRefreshListener, and each reload path clears it before
 * loadDialogs, because the callback only appends to it. Loads and deletes go through
 * VolleyManager, with a new callback object for each request, and the user ID is read from stored
 * settings when the views are built.
 */
package com.zenvira.family.ui.main.news;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.news.TalkInfo2;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.BaseFragment;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TalkListFragment extends BaseFragment implements TalkAdapter.OnItemLongClickListener, AnswerItemClickListener {
    TalkAdapter adapter;
    /**
     * Reset to 1 by the refresh and delete paths before loading; loadDialogs does not put it in
     * the request.
     */
    int page = 1;
    /**
     * The same instance the adapter holds, so it may only be changed in place and never
     * reassigned.
     */
    public List<TalkInfo2> talks;
    Dialog loadingDialog;
    SwipeToLoadLayout swipeLayout;
    private int userId;
    /**
     * ARGB value: fully opaque, light gray.
     */
    private int dividerColor = 0xfff2f2f2;
    public static int dividerWidth = 4;
    private StatusResponseHandler listCallback;

    public TalkListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Created in onCreate so the adapter already exists when onInitViews attaches it to the
        // RecyclerView.
        talks = new ArrayList<>();
        adapter = new TalkAdapter(talks,this,this);

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public void reload() {
        super.reload();
        // no logged-in user: offer to go to the login page
        if (userId == 0) {
            // The prompt does not stop the load below, so a request is still sent with user ID 0.
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new LoginRedirectListener(this))
                    .show();
        }
        // loadingDialog is created in onInitViews, so reload must not run before the views are
        // built.
        loadingDialog.show();
        // Cleared before loading, because TalkListCallback appends the new page to whatever talks
        // holds.
        talks.clear();
        adapter.notifyDataSetChanged();
        loadDialogs(page);
    }

    @Override
    protected void onInitViews(Bundle savedInstance){
        super.onInitViews(savedInstance);
        setContentLayout(R.layout.fragment_news);


        loadingDialog = DialogUtil.createProgressDialog(getActivity(), "正在加载");


        // A missing "loginUser" entry gives 0, which reload treats as logged out.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        swipeLayout = (SwipeToLoadLayout) findView(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new TalkRefreshListener(this));
        RecyclerView recyclerView = (RecyclerView) findView(R.id.swipe_target);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The divider is dividerWidth (4) thick and drawn in dividerColor.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 0, dividerWidth, dividerColor));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Sends a GetMyDialogList request for userId. The reply arrives later through
     * TalkListCallback, which dismisses the loading dialog.
     */
    void loadDialogs(int page){
        listCallback = new TalkListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetMyDialogList");
        params.put("SendUserID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do",
                "GetMyDialogList", null, params, listCallback,
                listCallback);

    }

    @Override
    public void onItemClick(View view, int position){
        TalkInfo2 talk = talks.get(position);
        Log.e("1",""+position);
        Bundle bundle = new Bundle();
        bundle.putString("name", talk.getNickName());
        bundle.putString("id", ""+talk.getRowID());
        // The other party depends on which side this user is on: for user type 1 it is the
        // receiver, for any other type it is the sender. That ID is passed to the chat as
        // "reciver".
        if (talk.getUserType() == 1){
            bundle.putString("reciver",""+talk.getReceiveUserID());
        }
        else {
            bundle.putString("reciver",""+talk.getSendUserID());
        }

        Intent intent = new Intent(this.getContext(),ChatActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    @Override
    public void onItemLongClick(View view, int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("删除对话？")
                .setPositiveButton("确定", new DeleteConfirmListener(this,position))
                .setNegativeButton("取消", new DismissClickListener(this))
                .show();
    }

    private StatusResponseHandler deleteCallback;

    /**
     * Sends a DeleteDialogInfo request for the dialog row ID and this user's ID. DeleteCallback
     * clears and reloads the list only when the server reports success.
     */
    void deleteDialog(String rowId, String reciver){

        deleteCallback = new DeleteCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "DeleteDialogInfo");
        params.put("DialogID", rowId);
        params.put("UserID", ""+userId);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "DeleteDialogInfo", null, params, deleteCallback, deleteCallback);

    }

}
