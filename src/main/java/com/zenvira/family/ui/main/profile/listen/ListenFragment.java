/*
 * Lists the questions the logged-in user has listened to, with pull-to-refresh and load-more.
 * onCreate creates the shared list and the ListenAdapter and starts the first request through
 * loadPage. onCreateView then builds the RecyclerView, the empty layout and the swipe listeners,
 * and attaches the adapter. Each loadPage call creates a ListenFragmentCallback that appends
 * results to listenInfos and toggles the empty view, while ListenLoadMoreListener and
 * ListenRefreshListener move pageIndex. Tapping a row opens HotTipXqActivity with that row's
 * ListenInfo.
 */
package com.zenvira.family.ui.main.profile.listen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.base.myListen.ListenInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenFragment extends BaseHealthFileFragment implements AnswerItemClickListener {

    /**
     * Replaced on every loadPage, so the ListenListCallback assigned in onCreate is never the
     * handler a request uses.
     */
    private StatusResponseHandler loadCallback;
    /**
     * Last page requested: load-more increments it, and refresh resets it to 1.
     */
    int pageIndex = 1;
    /**
     * Passed to DividerItemDecoration; loadPage sends a page size of 10 whatever this holds.
     */
    public static int pageSize = 5;
    private int userId;

    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    ListenAdapter adapter;
    List<ListenInfo> listenInfos;
    RelativeLayout emptyLayout;
    private Intent intent = null;
    private int dividerColor = 0xFFF2F2F2;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called with false before the request; every ListenFragmentCallback path calls it with
        // true once a response or error arrives.
        showLoadingDialog(false);

        if (getArguments() != null) {
            userId = getArguments().getInt("userId");
        }

        listenInfos = new ArrayList<>();
        adapter = new ListenAdapter(getContext(), listenInfos);

        loadCallback = new ListenListCallback(getActivity(), listenInfos, adapter);

        // Any userId from the arguments is overwritten here by the stored login user, so the
        // stored value is what loadPage sends.
        userId = ((SystemSetting) StorageManager.getInstance()
                .get("System_Setting")).getValue("loginUser", 0);

        // The request starts before onCreateView, so the views that ListenFragmentCallback changes
        // must exist by the time the response arrives.
        loadPage(pageIndex);

    }

    /**
     * Empty body with no call to super, so this fragment makes no changes to the options menu.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_listen_fragment, container, false);

        swipeLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadLayout);

        swipeLayout.setOnRefreshListener(new ListenRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new ListenLoadMoreListener(this));

        recyclerView = (RecyclerView) view.findViewById(R.id.swipe_target);
        emptyLayout = (RelativeLayout) view.findViewById(R.id.text_question_);
        // Hidden until a response decides between the list and the empty layout.
        emptyLayout.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                0, pageSize, dividerColor));
        recyclerView.setAdapter(adapter);
        // Holders copy this listener when they are created, which happens during layout after
        // onCreateView returns.
        adapter.setClickListener(this);
        return view;
    }


    /**
     * Each call builds a fresh handler bound to this fragment, which is then passed in both
     * handler positions of sendRequest.
     */
    void loadPage(int pageIndex) {
        loadCallback = new ListenFragmentCallback(this);

        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "QueryListenQuestionV2");
        map.put("PageIndex", pageIndex + "");
        map.put("PageSize", "10");
        map.put("User_ID", userId + "");
        map.put("yuying","1");

        VolleyManager.getInstance().
                sendRequest("https://service.example/Mobile/Mobile.do", "listenList",
                        null, map, loadCallback, loadCallback);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position is the tapped holder's position, used directly as the index into listenInfos.
        ListenInfo listenInfo = listenInfos.get(position);

        Log.e("1", position + "");
        Bundle bundle = new Bundle();
        // The whole ListenInfo goes to HotTipXqActivity as a Serializable extra under "object",
        // along with a type of 4.
        bundle.putSerializable("object", listenInfo);
        bundle.putInt("type", 4);
        intent = new Intent(getContext(), HotTipXqActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
