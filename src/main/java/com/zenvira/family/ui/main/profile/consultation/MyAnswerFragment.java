/*
 * Shows the signed-in user's consultation questions as a paged, swipe-to-refresh list and opens a
 * detail screen when a row is tapped. The question list is created once in onCreate and handed by
 * reference to QuestionAdapter. QuestionListCallback appends each response page to that list and
 * notifies the adapter, while RefreshListener and LoadMoreListener reset or advance pageIndex and
 * then call loadQuestions. The first page is requested in onCreate, before onCreateView has built
 * the views that the callback later shows or hides.
 */
package com.zenvira.family.ui.main.profile.consultation;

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
import com.zenvira.family.model.base.myAsk.QuestionInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.main.profile.myAnswer.AnswerItemClickListener;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAnswerFragment extends BaseHealthFileFragment implements AnswerItemClickListener {



    /**
     * Shared with the adapter, which reads it directly; it is only appended to or cleared, never
     * replaced.
     */
    List<QuestionInfo> questions;
    /**
     * 1-based number of the most recently requested page.
     */
    int pageIndex =1;
    /**
     * Also used as the divider height in pixels in onCreateView.
     */
    public  static  int PAGE_SIZE = 5;
    QuestionAdapter adapter;
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    RelativeLayout emptyLayout;
    private View rootView;
    private int userId;
    private StatusResponseHandler responseHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingDialog(false);
        Bundle bundle = getArguments();
        if (bundle != null) {

        }
        questions = new ArrayList<QuestionInfo>();
        adapter = new QuestionAdapter(getContext(), questions);
        SystemSetting setting;
        setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // Falls back to 0 when no loginUser value is stored; this id is sent as UserID with every
        // request.
        userId = setting.getValue("loginUser", 0);
        questions.clear();
        pageIndex =1;
        loadQuestions(pageIndex);

    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_answer_fragment, container, false);
        swipeLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new RefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        recyclerView = (RecyclerView)rootView.findViewById(R.id.swipe_target);
        emptyLayout = (RelativeLayout)rootView.findViewById(R.id.rl_1);
        emptyLayout.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        // With HORIZONTAL the decoration draws a 5px band (PAGE_SIZE) in dividerColor under each
        // row, on top of any theme listDivider.
        recyclerView.addItemDecoration(new DividerItemDecoration(
                this.getContext(), LinearLayoutManager.HORIZONTAL, PAGE_SIZE, dividerColor));
        recyclerView.setAdapter(adapter);
        // The adapter hands the listener to each view holder as it is created, so it must be set
        // before the list creates its first rows.
        adapter.setListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();



    }


    /**
     * Each call builds a new QuestionListCallback and posts form parameters for the given page.
     * Because the callback appends results, callers clear questions first when starting over, as
     * RefreshListener does.
     */
    void loadQuestions(int index) {
        showLoadingDialog(true);
        responseHandler = new QuestionListCallback(this);
        Log.e("responsewwwwww", "=======" + questions.size());
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "GetMyExpertConsultationListV2");
        map.put("PageIndex", ""+index);
        map .put("PageSize","10");
        map .put("UserID",""+userId);
        map.put("yuying", "1");
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "qusetionList", null, map, responseHandler, responseHandler);
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the tapped holder and indexes the same list the adapter binds from.
        QuestionInfo questionInfo = questions.get(position);
        Log.e("1",""+position);
        Bundle bundle = new Bundle();
        // The whole QuestionInfo is passed to HotTipXqActivity as a Serializable extra under
        // "object", together with type 3.
        bundle.putSerializable("object", questionInfo);

        bundle. putInt("type", 3);
        intent = new Intent(getContext(),HotTipXqActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    private Intent intent = null;

    /**
     * Fully opaque ARGB value (alpha ff) used for the divider paint.
     */
    private int dividerColor = 0xffF2F2F2;


}
