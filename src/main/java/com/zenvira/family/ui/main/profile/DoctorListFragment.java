/*
 * Shows a paged, pull-to-refresh list of doctors with department and sort popups. onCreateView
 * inflates the layout, wires the list and its listeners, shows a loading dialog, reads the
 * logged-in user id from stored settings, then starts the department-name request and the first
 * doctor page. Helper listener and callback classes receive the fragment itself and work on its
 * package-visible fields. Popups are built on first click and reused. Location updates go through
 * locationHelper, which is stopped in onDestroy.
 */
package com.zenvira.family.ui.main.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.model.GetExpertDepartNameListInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.DoctorAdapter;
import com.zenvira.family.ui.main.DoctorPopupWindow;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoctorListFragment extends Fragment implements View.OnClickListener
{
    String searchKeyword;
    Dialog loadingDialog;

    List<AnswerDoctorProfile> doctors = new ArrayList<>();
    DoctorAdapter doctorAdapter;
    List<GetExpertDepartNameListInfo> departments = new ArrayList<>();
    private RecyclerView listView;
    SwipeToLoadLayout refreshLayout;
    DoctorPopupWindow majorPopup;
    DoctorPopupWindow sortPopup;
    View rootView;
    TextView majorView;
    TextView defaultSortView;
    List<String> sortOptions2 = new ArrayList<>();
    String selectedMajor = "全部";
    int sortIndex = 0;
    LocationHelper locationHelper;
    private int userId;
    /**
     * Current page number, starting at 1; it is sent with each doctor request and given to its
     * callback.
     */
    int pageIndex = 1;
    List<String> majorNames = new ArrayList<>();
    /**
     * Request mode passed to loadDoctors; only the value 2 adds sort order and coordinates.
     */
    int orderType = 1;
    boolean isLoadingMore;
    /**
     * Coordinates start at 0.0 and are sent as X (longitude) and Y (latitude) only when the mode
     * is 2.
     */
    double longitude = 0.0;
    double latitude = 0.0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doctor2, container, false);
        initViews();
        loadingDialog = DialogUtil.createProgressDialog(getActivity(), "正在加载...");
        loadingDialog.show();
        // The user id comes from the "System_Setting" entry and defaults to 0 when loginUser is
        // absent. It must be read before the two requests below, because both send it as userid.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        loadDepartments();
        // The first page uses mode 1, so an empty department name is sent and the sort and
        // location parameters are left out.
        loadDoctors(orderType, pageIndex, "", 0, longitude, latitude);
        return rootView;
    }

    private void initViews() {
        listView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        refreshLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);
        majorView = (TextView) rootView.findViewById(R.id.major);
        defaultSortView = (TextView) rootView.findViewById(R.id.theDefaultSort);
        RelativeLayout majorContainer = (RelativeLayout) rootView.findViewById(R.id.major_onClick);
        RelativeLayout sortContainer = (RelativeLayout) rootView.findViewById(R.id.Sort_onClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(layoutManager);
        doctorAdapter = new DoctorAdapter(doctors, getActivity());
        listView.setAdapter(doctorAdapter);
        sortContainer.setOnClickListener(this);
        majorContainer.setOnClickListener(this);
        // Refresh, load-more and item-click handling go to helper classes that are built with this
        // fragment.
        refreshLayout.setOnRefreshListener(new PullRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        doctorAdapter.setListener(new DoctorItemClickListener(this));
    }

    private void loadDepartments() {
        DepartNameListCallback loadDepartsCallback = new DepartNameListCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetExpertDepartNameList");
        map.put("userid", userId + "");
        // The same callback object is passed for both listener arguments.
        VolleyManager.getInstance().sendRequest("https://consult-app.example/Mobile/Mobile.do", "department", null, map, loadDepartsCallback, loadDepartsCallback);
    }

    /**
     * 加载医生数据
     *
     * @param orderIndex   为2时附带排序及位置参数
     * @param pageIndex    当前页
     * @param departName   科室名称
     * @param orderIndex2  排序方式
     * @param longtude     经度
     * @param latitude     纬度
     */
    final void loadDoctors(int orderIndex, int pageIndex, String departName, int orderIndex2, double longtude, double latitude) {
        DoctorProfileListCallback callback = new DoctorProfileListCallback(this, pageIndex);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExpertDoctorInfoV4");
        params.put("userid", userId + "");
        params.put("PageIndex", pageIndex + "");
        // Pages hold 10 doctors, and hospitalName is always sent empty.
        params.put("PageSize", "10");
        params.put("hospitalName", "");
        params.put("departName", departName + "");
        // Example: loadDoctors(2, 3, name, 5, lon, lat) sends PageIndex 3, orderIndex 5, X=lon and
        // Y=lat. Any other first argument sends neither order nor position.
        if (orderIndex == 2) {
            params.put("orderIndex", orderIndex2 + "");
            params.put("Y", latitude + "");
            params.put("X", longtude + "");
        }
        VolleyManager.getInstance().sendRequest("https://consult-app.example/Mobile/Mobile.do", "GetExpertDoctorInfoV4", null, params, callback, callback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.major_onClick:
                // The popup is built from majorNames the first time it is clicked and reused
                // afterwards.
                if (majorPopup == null) {
                    majorPopup = createMajorPopup(majorNames);
                }
                majorPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.Sort_onClick:
                // The six sort labels are added only while the popup is still null, so repeated
                // clicks do not fill the list twice.
                if (sortPopup == null) {
                    sortOptions2.add("默认排序");
                    sortOptions2.add("值班医生");
                    sortOptions2.add("咨询由多到少");
                    sortOptions2.add("价格由低到高");
                    sortOptions2.add("回复由快到慢");
                    sortOptions2.add("由近到远");
                    sortPopup = createSortPopup(sortOptions2);
                }
                sortPopup.showAtLocation(v, Gravity.NO_GRAVITY, 500, 500);
                break;
            default:
                break;
        }
    }

    /**
     * DoctorPopupWindow gets type code 2 for the sort popup and 1 for the department popup.
     */
    private DoctorPopupWindow createSortPopup(List data) {
        return new DoctorPopupWindow(2,
                getActivity(), data, new SortSelectListener(this));
    }

    private DoctorPopupWindow createMajorPopup(List data) {
        return new DoctorPopupWindow(1,
                getActivity(), data, new DepartSelectListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationHelper may be null, so it is checked before location updates are stopped.
        if (locationHelper != null) {
            locationHelper.stopLocation();
        }
    }

    /**
     * Uses locationHelper without a null check, so it must be assigned before this is called.
     */
    final void requestLocation() {
        LocationUpdateListener listener = new LocationUpdateListener(this);
        locationHelper.requestLocation(listener);
    }
}
