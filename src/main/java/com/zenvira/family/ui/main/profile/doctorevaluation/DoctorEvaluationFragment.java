/*
 * Shows the logged-in user's paged list of doctors to evaluate, and opens the evaluation form for
 * a tapped row. onCreate builds the shared list, adapter and callback once. onCreateView reads the
 * user id, wires the RecyclerView with a scroll listener and requests the first page.
 * EvaluationListCallback appends each page to evaluations, raises pageIndex, stores totalCount and
 * sets loaded, and LoadMoreScrollListener reads these same package fields to decide when to call
 * loadEvaluations again.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorEvaluationFragment extends BaseFragment implements View.OnClickListener {
	private int userId;
	private RecyclerView recyclerView;
	EvaluationAdapter adapter;
	LinearLayoutManager layoutManager;
	StatusResponseHandler callback;
	List<DoctorItem> evaluations;
	/**
	 * 1-based page sent with the next request; only the list callback raises it, after a page
	 * arrives.
	 */
	int pageIndex;
	/**
	 * Server's total row count, 0 until the first page returns, so the scroll listener requests
	 * nothing before then.
	 */
	int totalCount;
	/**
	 * False until a response or error arrives; the scroll listener clears it before each request,
	 * so a second page request waits for the first to finish.
	 */
	boolean loaded;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {

		}
		totalCount = 0;
		pageIndex = 1;
		evaluations = new ArrayList<>();
		adapter = new EvaluationAdapter(getActivity(), evaluations);
		adapter.setOnItemClickListener(this);

		callback = new EvaluationListCallback(this);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_my_doctor_evalution, container, false);


		// Read before loadEvaluations below, which sends it as UserID.
		userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

		recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView_ecalution);
		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
		loadEvaluations();
		return root;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			// The item view's tag holds the doctor id
			int doctorId = (int) v.getTag();
			Log.i("doctor==",(doctorId+"   "));
			Bundle data = new Bundle();
			data.putInt("doctorId", doctorId);
			Fragment fragment = new SubmitEvaluationFragment();
			fragment.setArguments(data);
			// Replaces this list while keeping it on the back stack, so back returns here.
			getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout, fragment).commit();

			break;
		}
	}

	/**
	 * Asks for 20 rows at pageIndex. Only the success callback raises pageIndex, so a failed page
	 * is requested again on the next scroll.
	 */
	final void loadEvaluations() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "QueryAskListByEvaluate");
		params.put("UserID", userId + "");
		params.put("PageIndex", pageIndex + "");
		params.put("PageSize", "20");
		
		VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "aGetDoctorList", null, params, callback, callback);
	}

}
