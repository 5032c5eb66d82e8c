/*
 * Lists the question records of one questionnaire for one baby. onCreate reads the questionnaire
 * and BabyID from the arguments, then creates an empty list shared with a QuestionAdapter and a
 * QuestionListCallback. onCreateView wires the RecyclerView, attaches a QuestionClickListener and
 * sends the QueryGaugeList request, whose result goes to that callback. While this fragment is
 * shown, onPrepareOptionsMenu hides several of the host's menu items.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.QuestionEntity;
import com.zenvira.family.model.Questionnaire;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionDetailFragment extends BaseHealthFileFragment {

	private StatusResponseHandler listener;
	private Menu menu;
	Questionnaire questionnaire;
	List<QuestionEntity> questions;
	QuestionAdapter adapter;
	private  LinearLayoutManager layoutManager;
	private RecyclerView recyclerView;// 列表
	int babyId;
	int extraId;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A Questionnaire stored under "question" is required, because its ID is read just below
		// to build the adapter.
		questionnaire = (Questionnaire) getArguments().getSerializable(
				"question");
		Log.e("questionnaire", "===="+questionnaire);
		// Bundle.getInt returns 0 when "BabyID" is absent, and that 0 is then sent as the baby ID.
		babyId = getArguments().getInt("BabyID");
		// The adapter receives this same list instance, so filling it changes what the adapter
		// shows.
		questions = new ArrayList<>();
		adapter = new QuestionAdapter(getActivity(), questions,
				"" + questionnaire.getID());
		
		listener = new QuestionListCallback(this);

	}

    @Override
    public void onPrepareOptionsMenu(Menu menu) {//当菜单展开时即显示前调用
        this.menu=menu;
        // Only the first item is checked for presence. The other five are looked up without a
        // check, so they are expected to be in the same menu whenever that one is.
        if(menu.findItem(R.id.action_personal_sq)!=null){
            menu.findItem(R.id.action_personal_sq).setVisible(false);
            menu.findItem(R.id.action_get_add).setVisible(false);
            menu.findItem(R.id.action_add_chart).setVisible(false);
            menu.findItem(R.id.action_upload_medical_records).setVisible(false);
            menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
            menu.findItem(R.id.action_add_picture).setVisible(false);
        }

    }

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.questiondetail, container, false);
		showLoadingDialog(false);
		recyclerView = (RecyclerView) view
				.findViewById(R.id.questiondetail_list);

		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		
		// The adapter is attached before the click listener is set. This is still in time because
		// holders are created at the first layout, which happens after onCreateView returns.
		recyclerView.setAdapter(adapter);

		adapter.setOnClickListener(new QuestionClickListener(this));

		// Runs on every view creation, so recreating the view sends the query again.
		loadGaugeList();

		return view;
	}

	private void loadGaugeList() {
		Map<String, String> parametersMap = new HashMap<>();
		parametersMap.put("ActionName", "QueryGaugeList");
		parametersMap.put("BabyID", "" + babyId);
		// TypeID carries the questionnaire's ID, the same value the adapter was given.
		parametersMap.put("TypeID", "" + questionnaire.getID());

		// The same callback object is passed for both handler arguments.
		VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "aGetDoctorList", null,
				parametersMap, listener, listener);
	}

}
