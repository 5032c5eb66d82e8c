/*
 * Lists doctors for a home-doctor service by narrowing down city, then hospital, then department.
 * A city id, from the device location or the city popup, drives queryHospitals, which fills the
 * hospital spinner. Choosing a hospital calls queryDepartments, and choosing a department calls
 * queryDoctors. DoctorListResponseListener appends the returned pages, and LoadMoreScrollListener
 * requests more pages as the user scrolls. The package's listener classes read and write this
 * fragment's package-private fields directly, so those fields hold the state of the whole flow.
 * Tapping a doctor opens ChoosePackageFragment with the doctor and user ids.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.baidu.location.BDLocationListener;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.DepartmentInfo;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.model.impl.HospitalInfo;
import com.zenvira.family.ui.consulting.ListLoader;
import com.zenvira.family.ui.consulting.detail.DoctorListAdapter;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.LocationHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.view.CitySelectPopupWindows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeDoctorFragment extends BaseFragment implements View.OnClickListener
{

	/**
	 * Set from the located address by LocationReceiver and matched by CityListener against
	 * downloaded city names.
	 */
	String cityName;

	String cityId;
	/**
	 * These hold the current spinner selections and are reused for every later doctor page
	 * request.
	 */
	int hospitalId;
	int departmentId;
	/**
	 * Read from the "user Id" argument, sent as UserID in collection mode, and passed on to
	 * ChoosePackageFragment.
	 */
	private int userId;

	/**
	 * These lists back the adapters built in onCreate, and listeners change them in place before
	 * notifying the matching adapter, so replacing a list would detach it from its adapter.
	 */
	List<HospitalInfo> hospitals;
	List<DepartmentInfo> departments;
	List<DoctorProfile> doctors;

	ArrayAdapter<HospitalInfo> hospitalAdapter;
	ArrayAdapter<DepartmentInfo> departmentAdapter;
	DoctorListAdapter doctorAdapter;

	LinearLayoutManager layoutManager;

	private ListLoader<HospitalInfo> hospitalLoader;
	private ListLoader<DepartmentInfo> departmentLoader;

	/**
	 * One handler instance serves every doctor request, whether it is a first page, a later page
	 * or a collection query.
	 */
	StatusResponseHandler doctorListener;

	/**
	 * Captured in onPrepareOptionsMenu and used by the city listeners to set the city title, so it
	 * is null until the menu has been prepared.
	 */
	Menu optionMenu;
    ProgressDialog loadingDialog;

	/**
	 * Value 1, the default, pages doctors by hospital and department; any other value from the
	 * arguments queries the user's collection instead.
	 */
	private int loadMode = 1;

	CitySelectPopupWindows cityPopup;

    private EditText searchInput;
    private BDLocationListener locationListener;

	public HomeDoctorFragment()
	{
	}

	/**
	 * totalCount is the server's total for the current query, canLoadMore gates the next page
	 * request, and pageIndex is the page the next request asks for.
	 */
	int totalCount=0;
	boolean canLoadMore;
	int pageIndex=1;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		if (getArguments() != null)
		{
			userId = getArguments().getInt("user Id");
			loadMode = getArguments().getInt("loadMode", 1);
		}

		hospitals = new ArrayList<HospitalInfo>();
		departments = new ArrayList<DepartmentInfo>();
		doctors = new ArrayList<DoctorProfile>();

		loadingDialog = DialogUtil.createProgressDialog(getActivity(), getString(R.string.loading_wait_tips));

		hospitalAdapter = new ArrayAdapter<HospitalInfo>(getActivity(), android.R.layout.simple_list_item_1, hospitals);
		departmentAdapter = new ArrayAdapter<DepartmentInfo>(getActivity(), android.R.layout.simple_list_item_1, departments);
		doctorAdapter = new DoctorListAdapter(getActivity(), doctors, 2);
		doctorAdapter.setItemClickListener(this);

		// Both loaders share loadingDialog and fill their lists through their adapters; only the
		// hospital loader gets a finish callback, which warns when a city has no hospitals.
		hospitalLoader = new ListLoader<HospitalInfo>(getActivity(), hospitalAdapter, hospitals, new HospitalTypeToken(this).getType());
		hospitalLoader.setFinishListener(new HospitalLoadFinishListener(this));
		hospitalLoader.setProgressDialog(loadingDialog);
		departmentLoader = new ListLoader<DepartmentInfo>(getActivity(), departmentAdapter, departments, new DepartmentTypeToken(this).getType());
		departmentLoader.setProgressDialog(loadingDialog);
		doctorListener = new DoctorListResponseListener(this);

        locationListener = new LocationReceiver(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		View rootView = inflater.inflate(R.layout.fragment_doctor_homedoc,
				container, false);

        searchInput = (EditText) rootView.findViewById(R.id.et_search_input);


        /* 修改标题 */
        ((SubActivity) getActivity()).getSupportActionBar().setTitle("家庭医生");

		Spinner hospitalSpinner = (Spinner) rootView.findViewById(R.id.spinner_hospital);
		Spinner departmentSpinner = (Spinner) rootView.findViewById(R.id.spinner_department);
		RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

		hospitalSpinner.setAdapter(hospitalAdapter);
		hospitalSpinner.setOnItemSelectedListener(new HospitalSelectListener(this));

		departmentSpinner.setAdapter(departmentAdapter);
		departmentSpinner.setOnItemSelectedListener(new DepartmentSelectListener(this));

		layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(doctorAdapter);
		recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

		// The provinces callback starts location. The cities callback maps cityName to cityId and
		// queries hospitals. A manual pick clears the lists and queries hospitals for the picked
		// city.
		cityPopup = new CitySelectPopupWindows(getActivity());
		cityPopup.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		cityPopup.setHeight(400);
		cityPopup.setFocusable(true);
		cityPopup.setTouchable(true);
		cityPopup.setOutsideTouchable(true);
		cityPopup.setSelectCityListener(new CitySelectListener(this));
		cityPopup.setGetProvincesListener(new ProvinceListener(this));
		cityPopup.setGetCityListener(new CityListener(this));

		// Location is started again when the provinces finish downloading, because
		// LocationReceiver matches the fix's province against the popup's provinces list.
		LocationHelper.getInstance().requestLocation(locationListener);

        rootView.findViewById(R.id.et_search_input).setOnClickListener(this);
		return rootView;
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		// The popup callbacks are cleared here, and the request tags cancelled below must match
		// the tags given to sendRequest in the query methods.
		cityPopup.setGetCityListener(null);
		cityPopup.setGetProvincesListener(null);
		cityPopup.setSelectCityListener(null);
		VolleyManager.getInstance().cancelRequests("aGetDoctorList");
		VolleyManager.getInstance().cancelRequests("hospital");
		VolleyManager.getInstance().cancelRequests("department");
		doctorAdapter.setItemClickListener(null);
		hospitalLoader.release();
		departmentLoader.release();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_consulting, menu);
	}

	@Override
	public void onPrepareOptionsMenu(Menu menu)
	{
		// Stored for the city listeners, which retitle the city item after location or a manual
		// pick.
		optionMenu = menu;
		menu.findItem(R.id.action_follow_up).setVisible(false);
		menu.findItem(R.id.action_city_name).setVisible(true);
		menu.findItem(R.id.action_get_city).setVisible(true);
		menu.findItem(R.id.action_process).setVisible(false);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();
		if (id == R.id.action_city_name
				|| id == R.id.action_get_city)
		{
			// The popup anchors to the activity's frameLayout, the same container that
			// ChoosePackageFragment replaces.
			View parent = getActivity().findViewById(R.id.frameLayout);
			// 具体显示在屏幕上位置
			cityPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.et_search_input) {

		} else {
			// Every clicked view other than the search field is read as a doctor row carrying its
			// doctor id as an Integer tag.
			int doctorId = (Integer)v.getTag();

			Bundle bundle = new Bundle();
			bundle.putInt("DoctorId", doctorId);
			bundle.putInt("user Id", userId);

			Fragment fragment = new ChoosePackageFragment();
			fragment.setArguments(bundle);
			FragmentManager fm = getActivity()
					.getSupportFragmentManager();

			// Putting the transaction on the back stack lets Back return to this doctor list.
			fm.beginTransaction()
					.addToBackStack(null)
					.replace(R.id.frameLayout, fragment)
					.commit();
		}
	}

	void queryHospitals(String cityId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "PhoneQueryHospital");
		// Results go to hospitalLoader, which is passed as both the success and the error
		// listener.
		params.put("City", cityId);

		VolleyManager.getInstance().sendRequest(
				"https://clinic-service.example/Mobile/Mobile.do",
				"hospital", null, params,
				hospitalLoader, hospitalLoader);
	}

	void queryDepartments(int hospitalId)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "PhoneQueryDepart");
		// The hospital id is sent as a decimal string, and this request's "department" tag is
		// cancelled in onDetach.
		params.put("HospitalID", hospitalId + "");

		VolleyManager.getInstance().sendRequest(
				"https://clinic-service.example/Mobile/Mobile.do",
				"department",
				null, params,
				departmentLoader, departmentLoader);
	}

	final void queryDoctors(int hospitalId, int departmentId)
	{
		Map<String, String> doctorParams = new HashMap<String, String>();
		// Only mode 1 sends PageIndex and PageSize, so scroll paging applies to the hospital and
		// department query; the collection query sends just the user id.
		if (loadMode == 1)
		{
			doctorParams.put("ActionName", "PhoneQueryDoctor");
			doctorParams.put("Hospital", hospitalId + "");
			doctorParams.put("Department", departmentId + "");
			doctorParams.put("PageIndex", pageIndex + "");
			doctorParams.put("PageSize", "20");
		}
		else
		{
			doctorParams.put("ActionName", "QueryUserCollection");
			doctorParams.put("UserID", userId + "");
		}

		VolleyManager.getInstance().sendRequest("https://clinic-service.example/Mobile/Mobile.do",
				"aGetDoctorList",
				null,
				doctorParams,
				doctorListener,
				doctorListener);
	}
}
