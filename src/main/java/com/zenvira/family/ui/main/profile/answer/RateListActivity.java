/*
 * Shows a doctor's comments below a header holding two tag clouds, and filters them by label and
 * disease name. onCreate builds the views, then starts three independent requests (comments,
 * labels, disease names) and attaches the unfold and tag listeners. Helper callbacks and listeners
 * receive this activity and use its package-visible fields. loadComments reads the label and
 * diseaseName fields when it is called, so they must be set before a filtered page is requested.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetDoctorCommentListInfo;
import com.zenvira.family.ui.main.TagListAdapter;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.extremeChat.FlowLayoutManager;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RateListActivity extends BackActivity {

    private List pendingItems = new CopyOnWriteArrayList<>();
    private List pendingTags = new CopyOnWriteArrayList<>();
    /**
     * The first page is 1; loadComments takes the page as an argument and sends it as PageIndex.
     */
    int pageIndex = 1;
    private int docId;
    private boolean hasMore = false;;
    SwipeToLoadLayout swipeLayout;
    RecyclerView askRecycler, illnessRecycler;
    CommentListAdapter adapter;
    TagListAdapter illnessTagAdapter, askTagAdapter;
    View headerView;
    Dialog loadingDialog;

    List<GetDoctorCommentListInfo> comments = new ArrayList<>();
    /**
     * Copy-on-write lists let iteration proceed while entries are added elsewhere, without
     * ConcurrentModificationException.
     */
    List askTags =  new CopyOnWriteArrayList<>();
    List illnessTags =  new CopyOnWriteArrayList<>();
    List hotTags =  new CopyOnWriteArrayList<>();
    List expertTags = new CopyOnWriteArrayList<>();

    /**
     * Filter values that loadComments sends as label and DiseaseName; both start empty.
     */
    String label = "";
    String diseaseName = "";

    private boolean loadingMore = false;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_all_article);
        setBackButtonEnabled(true);

        // The loading dialog is shown before any request starts, and nothing in onCreate dismisses
        // it.
        loadingDialog = DialogUtil.createLoadingDialog(this, "正在加载...");
        loadingDialog.show();
        EmotionHelper.init(this);

        // A missing docID extra gives 0, and that value goes out as Doctorid in all three
        // requests.
        docId = getIntent().getIntExtra("docID", 0);
        initViews();
        // The requests come after initViews because their results fill adapters created there, and
        // bindTagListeners needs the tag adapters to exist.
        loadComments(pageIndex);
        loadLabels();
        loadDiseaseNames();
        bindUnfoldListeners();
        bindTagListeners();
    }

    private void initViews() {
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnLoadMoreListener(new RateListLoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new RateListRefreshListener(this));
        RecyclerView commentRecycler = (RecyclerView) findViewById(R.id.swipe_target);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecycler.setLayoutManager(manager);

        // The header is inflated without a parent and handed to CommentListAdapter, so both tag
        // lists scroll together with the comments.
        headerView = View.inflate(this, R.layout.ratelist_itemtags, null);

        adapter = new CommentListAdapter(this, comments);
        adapter.setHeaderView(headerView);
        commentRecycler.setAdapter(adapter);

        askRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerview_Ask);
        illnessRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerview_illness);

        FlowLayoutManager layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        askRecycler.setLayoutManager(layoutManager);
        askTagAdapter = new TagListAdapter(askTags, this, 1);
        askRecycler.setAdapter(askTagAdapter);

        // A new FlowLayoutManager is needed because one layout manager can be attached to only one
        // RecyclerView.
        layoutManager = new FlowLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        illnessRecycler.setLayoutManager(layoutManager);
        illnessTagAdapter = new TagListAdapter(illnessTags, this, 2);
        illnessRecycler.setAdapter(illnessTagAdapter);
    }

    /**
     * view.post queues FlowHeightRunnable on the UI thread so it runs after the pending layout;
     * max is handed over unchanged.
     */
    void initUnfold(RecyclerView view, int max) {
        view.post(new FlowHeightRunnable(this, view, max));
    }

    private void bindUnfoldListeners() {
        View unfoldAsk = headerView.findViewById(R.id.unfold_ask);
        unfoldAsk.setOnClickListener(new UnfoldToggleListener(this));

        View unfoldIll = headerView.findViewById(R.id.unfold_ill);
        unfoldIll.setOnClickListener(new ToggleExpandListener(this));
    }

    private void bindTagListeners() {
        illnessTagAdapter.setTagClickListener(new DiseaseItemClickListener(this));
        askTagAdapter.setTagClickListener(new LabelItemClickListener(this));
    }

    private void loadLabels() {
        LabelListCallback callback = new LabelListCallback(this);
        Map pm = new HashMap();
        pm.put("ActionName", "GetDoctorLabelList");
        pm.put("Doctorid", docId + "");

        // The label and disease requests share the same request tag and differ only in ActionName
        // and callback class.
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExpertCommentList", null, pm, callback, callback);
    }

    private void loadDiseaseNames() {
        DiseaseListCallback callback = new DiseaseListCallback(this);
        Map pm = new HashMap();
        pm.put("ActionName", "GetDoctorDiseaseNameList");
        pm.put("Doctorid", docId + "");

        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExpertCommentList", null, pm, callback, callback);
    }

    /**
     * Asks for pages of 10 comments each; e.g. loadComments(2) with label "x" requests page 2
     * under that label and the current diseaseName.
     */
    void loadComments(int pageIndex) {
        RateListLoadCallback callback = new RateListLoadCallback(this, pageIndex);
        Map pm = new HashMap();
        pm.put("ActionName", "GetDoctorCommentList");
        pm.put("Doctorid", docId + "");
        pm.put("PageIndex", pageIndex + "");
        pm.put("PageSize", "10");
        pm.put("label", label + "");
        pm.put("DiseaseName", diseaseName + "");
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetDoctorCommentList", null, pm, callback, callback);
    }

}
