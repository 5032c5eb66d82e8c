/*
 * Shows a paged, pull-to-refresh list of one expert's consultations and lets the user praise or
 * un-praise entries. Each page is fetched by loadConsultations through VolleyManager, and
 * ConsultingListCallback receives the reply. The swipe-layout listeners, the sort popup's
 * SortFilterListener and the adapter's ConsultingItemListener are each given this activity, so
 * they share its fields such as consultings, pageIndex, order and the clicked positions. The
 * consultings list is also held by AnswerDocAdapter, so results from child screens are applied by
 * editing entries in place and calling notifyDataSetChanged.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.DoctorPopupWindow;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.home.TextPopupWindow;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllConsultingListActivity extends BackActivity implements View.OnClickListener {
    /**
     * ID of the logged-in user read from the stored system setting. It is 0 when none is stored,
     * and it is sent as UserID in every request.
     */
    private int loginUserId;
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    AnswerDocAdapter adapter;
    int docId;
    List<AnswerDocXq> consultings;
    ListenPayController audioPlayer;
    Dialog loadingDialog;
    RelativeLayout questionLayout;
    private TextPopupWindow mediaController;
    int pageCount;
    int unused;
    int unusedPosition;
    int clickedPosition;
    private TextView filterText;
    String url;
    /**
     * Page number for the next request; starts at 1, which is the page loaded in onCreate.
     */
    int pageIndex = 1;
    // 排序的类型
    DoctorPopupWindow filterPopup;
    /**
     * Labels for the sort popup. They are filled only when the popup is first built, so repeated
     * clicks never add duplicates.
     */
    List<String> filterItems = new ArrayList<String>();
    //排序标识
    int order = 1;
    /**
     * Position of the item that a result code of 654 applies to; -1 means no item is recorded and
     * that result is ignored.
     */
    int listenPosition = -1;
    Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_all_consulting);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        consultings = new ArrayList<>();
        loadingDialog = DialogUtil.createProgressDialog(this, "正在玩命加载...请稍后...");
        loadingDialog.show();
        // The stored setting object is cast to SystemSetting; a missing loginUser value yields 0.
        loginUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting"))
                .getValue("loginUser", 0);
        // Expert whose consultations are listed, sent as expert_ID; defaults to 0 when the intent
        // has no docID extra.
        docId = getIntent().getIntExtra("docID", 0);
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        // 主要代码：处理上拉加载更多监听事件
        swipeLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        swipeLayout.setOnRefreshListener(new AllConsultingRefreshListener(this));
        filterText = (TextView) findViewById(R.id.text_shaixuan);
        filterText.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        questionLayout = (RelativeLayout) this.findViewById(R.id.text_question_);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The first page is requested before the adapter is attached; the consultings list it
        // fills already exists from the earlier step.
        loadConsultations(pageIndex, order);
        String url = getIntent().getStringExtra("url");
        adapter = new AnswerDocAdapter(consultings, this, url);
        recyclerView.setAdapter(adapter);
        bindItemListener();
    }

    /**
     * Sends PageIndex, a fixed PageSize of 10, the expert and user IDs and the sort order, all as
     * strings. The same callback object is passed as both the success and the error listener.
     */
    void loadConsultations(int pageIndex, int order) {
        ConsultingListCallback callback = new ConsultingListCallback(this);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetExpertConsultationListV6");
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        params.put("expert_ID", "" + docId);
        params.put("UserID", "" + loginUserId);
        params.put("order", "" + order);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "GetExpertConsultationListV2",
                null, params, callback, callback);
    }

    private void bindItemListener() {
        adapter.setListener(new ConsultingItemListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 654 for request 1 marks the item at listenPosition as listened, then redraws
        // the whole list.
        if (requestCode == 1 && resultCode == 654) {
            Log.d("onactivity2", "" + listenPosition);
            if (listenPosition != -1) {
                consultings.get(listenPosition).setIsListen(1);
                adapter.notifyDataSetChanged();
            }

        } else if (resultCode == 350 && requestCode == 1) {
            int Like = data.getIntExtra("Like", -1);
            int count = data.getIntExtra("count", 0);
            int TotalCount = data.getIntExtra("TotalCount", -2);
            if (Like == 0) {//赞
                consultings.get(clickedPosition).setIsPraise(1);
            } else {//未赞
                consultings.get(clickedPosition).setIsPraise(0);
            }
            consultings.get(clickedPosition).setCommentCount(TotalCount);
            consultings.get(clickedPosition).setPraiseCount(count);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (audioPlayer != null) {
            audioPlayer.checkPendingWxOrder();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.stopPlayback();
        }
        if (mediaController != null) {
            mediaController.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The popup is created on the first click and reused afterwards. It is shown at the
            // right edge of the window.
            case R.id.text_shaixuan:
                if (filterPopup == null) {
                    filterItems.add("最新");
                    filterItems.add("热门");
                    filterPopup = createFilterPopup(filterItems);
                }
                filterPopup.showAtLocation(v, Gravity.RIGHT, 0, 0);
                break;
        }
    }

    private DoctorPopupWindow createFilterPopup(List<String> filterItems1) {
        return new DoctorPopupWindow(3, this, filterItems1, new SortFilterListener(this));
    }

    /**
     * Sends a praise request, with statusId sent as ConsultationType. The row position and both
     * views go to PraiseCallback, which serves as both the success and the error listener.
     */
    final void praise(final int statusId, final ImageView imageView, final TextView tv, final int position, final int consultationId) {
        PraiseCallback callback = new PraiseCallback(this, position, tv, imageView);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + loginUserId);
        params.put("ConsultationType", "" + statusId);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "InsertConsultationPraise",
                null, params, callback, callback);
    }

    /**
     * Same request shape as praise, but with the CancelConsultationPraise action and a
     * CancelPraiseCallback.
     */
    final void cancelPraise(final int statusId, final ImageView imageView, final TextView tv, final int position, final int consultationId) {
        CancelPraiseCallback callback = new CancelPraiseCallback(this, position, tv, imageView);
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + loginUserId);
        params.put("ConsultationType", "" + statusId);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "CancelConsultationPraise",
                null, params, callback, callback);
    }
}
