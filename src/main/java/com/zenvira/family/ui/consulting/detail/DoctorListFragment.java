/*
 * Lets the user pick a city, hospital and department, lists that department's doctors page by
 * page, and opens a doctor's profile on tap. City resolution goes through the city popup: its
 * province download starts device locating, and its city download maps cityName to cityId and
 * calls queryHospitals. Hospitals and departments fill spinner adapters through ListLoader, while
 * doctor pages go to doctorCallback. In onDetach the popup and location listeners are unhooked and
 * the three request tags are cancelled. Many fields are package-private and are read or written
 * directly by listener classes such as CityListener and HospitalEmptyListener.
 */
package com.zenvira.family.ui.consulting.detail;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.baidu.location.BDLocationListener;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.DepartmentInfo;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.model.impl.HospitalInfo;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.consulting.ConsultingFragment;
import com.zenvira.family.ui.consulting.ListLoader;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.LocationHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.view.CitySelectPopupWindows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 医生列表
 */
public class DoctorListFragment extends ConsultingFragment implements View.OnClickListener {

    int hospitalIndex = 0;
    /**
     * pageIndex starts at 1 and is sent as PageIndex, with a fixed page size of 20, in
     * queryDoctors.
     */
    int pageIndex = 1;
    /**
     * Either 2 or 3, chosen from the order's consult type in onCreate; it sets both the list's
     * item style and which doctor action is queried.
     */
    private int doctorType;

    /**
     * These lists back hospitalAdapter, departmentAdapter and doctorAdapter, and the loaders write
     * into the first two, so each list must stay the same instance.
     */
    List<HospitalInfo> hospitals;
    List<DepartmentInfo> departments;
    List<DoctorProfile> doctors;
    ArrayAdapter<HospitalInfo> hospitalAdapter;
    ArrayAdapter<DepartmentInfo> departmentAdapter;

    DoctorListAdapter doctorAdapter;

    private ListLoader<HospitalInfo> hospitalLoader;
    private ListLoader<DepartmentInfo> departmentLoader;
    StatusResponseHandler doctorCallback;

    private BDLocationListener locationListener;
    CitySelectPopupWindows cityPopup;

    LinearLayoutManager layoutManager;

    // 城市相关
    String cityId;
    String cityName;
    boolean cityResolved;

    Menu menu;
    ProgressDialog loadingDialog;

    int selectedHospitalPos;
    int selectedDepartmentPos;

    public DoctorListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

        // The lists are created before the adapters and loaders that wrap them, because each of
        // those takes the list instance at construction.
        hospitals = new ArrayList<>();
        departments = new ArrayList<>();
        doctors = new ArrayList<>();
        loadingDialog = DialogUtil.createProgressDialog(getActivity(), getString(R.string.loading_wait_tips));

        hospitalAdapter = new ArrayAdapter<HospitalInfo>(getActivity(), android.R.layout.simple_list_item_1, hospitals);
        departmentAdapter = new ArrayAdapter<DepartmentInfo>(getActivity(), android.R.layout.simple_list_item_1, departments);

        // Example: consult type 2 gives doctorType 3, the online doctor list; any other type gives
        // 2, the plain doctor query.
        switch (getOrder().getConsultType()) {
            case 2:
                doctorType = 3;
                break;
            default:
                doctorType = 2;
        }
        doctorAdapter = new DoctorListAdapter(getActivity(), doctors, doctorType);
        // The listener is set before onCreateView attaches the adapter, so every row that gets
        // created receives it.
        doctorAdapter.setItemClickListener(this);

        // The token subclass carries ResponseEntity<List<HospitalInfo>> as a runtime type for the
        // loader. Both loaders share loadingDialog, and only the hospital loader gets a finish
        // listener, which toasts when no hospitals came back.
        hospitalLoader = new ListLoader<>(getActivity(), hospitalAdapter, hospitals, new HospitalTypeToken(this).getType());
        hospitalLoader.setFinishListener(new HospitalEmptyListener(this));
        hospitalLoader.setProgressDialog(loadingDialog);

        departmentLoader = new ListLoader<>(getActivity(), departmentAdapter, departments, new DepartmentListToken(this).getType());
        departmentLoader.setProgressDialog(loadingDialog);

        doctorCallback = new DepartmentListCallback(this);

        locationListener = new DoctorListLocationListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consulting_doctor_list, container, false);
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("医生列表");

        Spinner s1 = (Spinner) view.findViewById(R.id.spinner_hospital);
        Spinner s2 = (Spinner) view.findViewById(R.id.spinner_department);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // s1 picks the hospital and s2 the department; both selection listeners are given this
        // fragment.
        s1.setAdapter(hospitalAdapter);
        s1.setOnItemSelectedListener(new HospitalSelectListener(this));
        s2.setAdapter(departmentAdapter);
        s2.setOnItemSelectedListener(new DepartmentSelectListener(this));

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(doctorAdapter);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        cityPopup = new CitySelectPopupWindows(getActivity());
        cityPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is a fixed 400 pixels, not density-scaled.
        cityPopup.setHeight(400);
        cityPopup.setFocusable(true);
        cityPopup.setTouchable(true);
        cityPopup.setOutsideTouchable(true);
        cityPopup.setSelectCityListener(new CitySelectListener(this));
        cityPopup.setGetProvincesListener(new ProvincesListener(this));
        // All three popup listeners are set to null in onDetach, which drops the popup's
        // references back to this fragment.
        cityPopup.setGetCityListener(new CityListener(this));

        // Registered here and removed in onDetach; locating itself starts only when the popup's
        // province download finishes.
        LocationHelper.getInstance().addListener(locationListener);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Detaching unhooks the popup and location callbacks, cancels the requests still pending
        // under the tags used by the query methods, and releases both loaders.
        cityPopup.setGetCityListener(null);
        cityPopup.setGetProvincesListener(null);
        cityPopup.setSelectCityListener(null);
        LocationHelper.getInstance().removeListener(locationListener);

        VolleyManager.getInstance().cancelRequests("aGetDoctorList");
        VolleyManager.getInstance().cancelRequests("hospital");
        VolleyManager.getInstance().cancelRequests("department");

        doctorAdapter.setItemClickListener(null);

        hospitalLoader.release();
        departmentLoader.release();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;

        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(true);
        menu.findItem(R.id.action_get_city).setVisible(true);
        menu.findItem(R.id.action_process).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Tapping either the city name item or the locate item opens the city popup, anchored to
        // the bottom of the activity's frame layout.
        if (id == R.id.action_city_name || id == R.id.action_get_city) {
            View parent = getActivity().findViewById(R.id.frameLayout);
            cityPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                // Every click that reaches this handler is treated as a doctor row, so the view's
                // tag must hold an Integer doctor ID or the cast fails.
                int doctorId = (int) v.getTag();

                Bundle para = new Bundle();
                para.putInt("doctorId", doctorId);
                para.putInt("user Id", getOrder().getUserId());

                Fragment doctorProfileFragment = new DoctorProfileFragment();
                doctorProfileFragment.setArguments(para);
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Replacing the content of frameLayout and adding the transaction to the back
                // stack means Back returns to this list.
                fragmentManager.beginTransaction().addToBackStack(null).replace(R.id.frameLayout, doctorProfileFragment).commit();
                break;
        }
    }

    /** 查询某个城市的所有医院 */
    void queryHospitals(String cityCode) {
        // cityCode is sent as the City parameter; hospitalLoader handles both the success and the
        // error response under the tag hospital, which onDetach cancels.
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryHospital");
        params.put("City", cityCode);
        VolleyManager.getInstance().sendRequest("https://consult.example/Mobile/Mobile.do", "hospital", null, params, hospitalLoader, hospitalLoader);
    }

    /** 查询某个医院的所有科室 */
    void queryDepartments(int hospitalCode) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryDepart");
        // The int ID is turned into a string by concatenation, so 12 becomes "12".
        params.put("HospitalID", "" + hospitalCode);
        VolleyManager.getInstance().sendRequest("https://consult.example/Mobile/Mobile.do", "department", null, params, departmentLoader, departmentLoader);
    }

    /** 分页查询某个医院某个科室的医生 */
    final void queryDoctors(int hospitalId, int departmentId) {
        Map<String, String> params = new HashMap<>();

        String actionName;
        // doctorType 3 asks for the online doctor list and any other value for the plain doctor
        // query; both use the same paging parameters.
        switch (doctorType) {
            case 3:
                actionName = "PhoneQueryDoctorOnlineList";
                break;
            default:
                actionName = "PhoneQueryDoctor";
        }
        params.put("ActionName", actionName);

        params.put("Hospital", "" + hospitalId);
        params.put("Department", "" + departmentId);
        params.put("PageIndex", "" + pageIndex);
        // Example: with pageIndex 2 and a PageSize of 20, this asks for the second page of 20
        // doctors.
        params.put("PageSize", "20");

        // doctorCallback fills both the success slot and the error slot.
        VolleyManager.getInstance().sendRequest("https://consult.example/Mobile/Mobile.do", "aGetDoctorList", null, params, doctorCallback, doctorCallback);
    }

}
