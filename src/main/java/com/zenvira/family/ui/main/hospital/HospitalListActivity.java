/*
 * Shows the logged-in user's followed hospitals in a RecyclerView inside a SwipeToLoadLayout.
 * onCreate shows a loading dialog, wires the refresh and load-more listeners, and sends the first
 * list request. HospitalListListener appends results to the shared hospitals list, switches
 * between the data and empty layouts, and dismisses the dialog. The listeners reach into the
 * package-visible fields directly, which is why loadHospitals is called last in onCreate. Tapping
 * a row opens DocXqActivity for that row's doctor.
 */
package com.zenvira.family.ui.main.hospital;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.answer.AnswerDoctorAdapter;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HospitalListActivity extends BackActivity implements View.OnClickListener,
		AdapterView.OnItemLongClickListener {
	/**
	 * Backing list shared with the adapter and the listeners. It is changed in place, so the
	 * adapter only shows changes after notifyDataSetChanged.
	 */
	List<AnswerDoctorProfile> hospitals;
	AnswerDoctorAdapter adapter;
	private RecyclerView recyclerView;
	private VolleyResponseListener hospitalListListener;

	SwipeToLoadLayout swipeLayout;
	Dialog loadingDialog;
	RelativeLayout noDataLayout;
	RelativeLayout dataLayout;

	private int loginUserId;

	/**
	 * Page counter starting at 1. Refresh resets it to 1 and load-more increments it.
	 */
	int pageNumber = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hospital_list);
		setBackButtonEnabled(true); // 返回按钮的实现
		// The dialog stays up until HospitalListListener dismisses it, which each of its four
		// callbacks does.
		loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
		loadingDialog.show();

		setTitle("我关注的医院列表");

		SystemSetting systemSetting = (SystemSetting) StorageManager
				.getInstance().get("System_Setting");
		// 0 when no login user is stored.
		loginUserId = systemSetting.getValue("loginUser", 0);

		dataLayout=(RelativeLayout) findViewById(R.id.relayout_data);
		recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
		noDataLayout = (RelativeLayout) findViewById(R.id.relativ_no_data);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(linearLayoutManager);

		swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
		swipeLayout.setOnRefreshListener(new HospitalRefreshListener(this));
		swipeLayout.setOnLoadMoreListener(new HospitalLoadMoreListener(this));
		hospitals = new ArrayList<AnswerDoctorProfile>();
		adapter = new AnswerDoctorAdapter(hospitals, this);
		adapter.setOnItemClickListener(this);
		recyclerView.setAdapter(adapter);
		// Runs after every view and field that the reply listener touches has been assigned.
		loadHospitals(pageNumber);
	}

	@Override
	public void onClick(View v) {
		v.getId();
		// the tag holds the item's position in the list
		int tag = (Integer) v.getTag();
		Log.e("tag", tag + "");
		// The tag must be a valid index into hospitals. For example, a tag of 3 with two loaded
		// hospitals throws an IndexOutOfBoundsException.
		AnswerDoctorProfile hospital = hospitals.get(tag);

		Intent intent = new Intent(this, DocXqActivity.class);
		// The row's doctor ID is passed under the "docID" extra key.
		intent.putExtra("docID", hospital.getDoctorId());

		Log.e("docID", hospital.getDoctorId() + "");

		this.startActivity(intent);

	}

	/**
	 * Each call builds a fresh listener and request. The reply is appended to hospitals, so a full
	 * reload must clear the list first, as HospitalRefreshListener does.
	 */
	void loadHospitals(int pageNumber) {
		hospitalListListener = new HospitalListListener(this);
		Map<String, String> map = new HashMap<String, String>();
		map.put("ActionName", "getmyhospitallist");
		map.put("UserID", loginUserId+"");

		VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "getmyhospitallist", null, map,
				hospitalListListener, hospitalListListener);
	}

	/**
	 * Finds the long-pressed row through its view tag, just as onClick does, then shows a toast
	 * and logs the doctor ID.
	 */
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		view.getId();
		int tag = (Integer) view.getTag();
		Toast.makeText(HospitalListActivity.this, "长按", Toast.LENGTH_SHORT)
				.show();
		Log.e("tag", tag + "");
		AnswerDoctorProfile hospital = hospitals.get(tag);

		new Intent(this, DocXqActivity.class).putExtra("docID", hospital.getDoctorId());

		Log.e("docID", hospital.getDoctorId() + "");
		// Returning false leaves the long press unconsumed, so other handlers may also act on it.
		return false;
	}
}
