/*
 * Lists a doctor's answered consultations in a recycler with pull-to-refresh and load-more.
 * onCreate reads the doctor id from SubActivity's static field and builds the list, the adapter
 * and the response listener. onCreateView wires up the swipe listeners and the recycler. Each
 * onResume clears the list and requests page 1, and the response listener appends each page to the
 * same answerList the adapter shows. A row tap is routed by the item's refund flag and
 * consultation status.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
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
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.main.home.NoAnswerActivity;
import com.zenvira.family.ui.main.profile.SubActivity;
import com.zenvira.family.ui.main.profile.consultation.DividerItemDecoration;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAnswerListFragment extends BaseHealthFileFragment implements AnswerItemClickListener {
    /**
     * Sent as the DoctorID request parameter and passed as docID to the screen that opens.
     */
    private int doctorId;
    private int loginUserId;
    /**
     * Static, so it is shared by all instances; here it is only an argument to the divider
     * decoration.
     */
    public static int pageSize=5;
    /**
     * Package-visible so the listeners in this package can clear it and append to it. The adapter
     * is built from this list, and each change here is followed by notifyDataSetChanged.
     */
    List<AnswerInfo> answerList;
    AnswerAdapter adapter;
    private StatusResponseHandler requestListener;
    SwipeToLoadLayout swipeToLoadLayout;
    RecyclerView recyclerView;
    RelativeLayout emptyLayout;
    private View rootView;
    private RelativeLayout headerLayout;
    /**
     * Page number starting at 1. Resume and refresh reset it; the load-more listener increments it
     * before each further request.
     */
    int pageIndex=1;
    private Intent intent=null;
    private int dividerColor=0xfff2f2f2;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showLoadingDialog(false);
            new SubActivity();
            // experId is static on SubActivity, so the id is whatever was stored there before this
            // fragment was created.
            doctorId = SubActivity.experId;
            loginUserId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
            answerList = new ArrayList<>();
            adapter = new AnswerAdapter(answerList);
            // A single listener serves as both the success and the error callback for every page
            // request.
            requestListener = new AnswerListResponseListener(this);
        }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.my_listen_fragment,container,false);
            swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
            emptyLayout= (RelativeLayout) rootView.findViewById(R.id.text_question_);
            headerLayout= (RelativeLayout) rootView.findViewById(R.id.relat);
            swipeToLoadLayout.setOnRefreshListener(new AnswerListRefreshListener(this));
            swipeToLoadLayout.setOnLoadMoreListener(new AnswerListLoadMoreListener(this));
            recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL,pageSize,dividerColor));
            recyclerView.setAdapter(adapter);

            adapter.setClickListener(this);

            return rootView;
        }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before reloading means that returning from a detail screen starts again at page
        // 1 instead of appending duplicate rows.
        answerList.clear();
        adapter.notifyDataSetChanged();
        pageIndex=1;
        loadAnswers(pageIndex);
    }

    /**
     * Sends one page request; the reply arrives later in requestListener, which appends it to
     * answerList. Callers set pageIndex before calling.
     */
    void loadAnswers(int pager) {
            Map<String, String> params = new HashMap<>();
            params.put("ActionName", "GetExpertConsultationByDoctorIDV2");
            params.put("PageIndex", pager  + "");
        params.put("PageSize", "10");
            params.put("DoctorID", doctorId + "");

            VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do","answerList",null,params, requestListener, requestListener);
        }

    @Override
    public void onItemClick(View view, int position) {
        // Ignores taps while the list is empty, for example right after a refresh has cleared it.
        if(answerList.size()>0) {

            AnswerInfo answerInfo = answerList.get(position);
            Log.e("1",position+"");
            Bundle bundle = new Bundle();
            // The next screen receives the AnswerInfo under "object", the literal "answer" under
            // "type", and the doctor id under "docID".
            bundle.putSerializable("object", answerInfo);
            bundle.putString("type","answer");
            bundle.putInt("docID",doctorId);
            Log.d("===getIsRefund=",   answerInfo.getIsRefund() + "");
            // A refund flag of 1 only shows a snackbar saying the user has applied for a refund.
            // Otherwise, status 0 opens NoAnswerActivity, status 1 opens MyAnswerDetilsActivity,
            // and any other status does nothing.
            if (answerInfo.getIsRefund()==1) {
                Snackbar.make(headerLayout, "用户已申请退费", Snackbar.LENGTH_SHORT).show();
            } else if (answerInfo.getConsultationStatus() == 0) {
                intent = new Intent(getContext(), NoAnswerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }else if(answerInfo.getConsultationStatus()==1){
                intent = new Intent(getContext(),MyAnswerDetilsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

    }
}
