/*
 * Shows a paged, pull-to-refresh list of doctors with two dropdown filters above it, one for sort
 * order and one for department. Creation builds the sort labels, wires the swipe layout, adapters
 * and popups, and requests page 1 with no filters; each resume reloads the department list. The
 * two header labels act as shared state: applyFilter reads the text they show and picks either the
 * plain request or the sorted one with an order index and, for the distance option, coordinates.
 * Response callbacks such as DoctorListCallback receive this fragment and update its
 * package-private fields (doctors, pageIndex, swipeLayout, waitDialog). Tapping a doctor row opens
 * a detail activity with that doctor's id.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.LocationHelper;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnswerFragment extends BaseFragment implements View.OnClickListener{

  /**
   * Sent as PageSize with every doctor request.
   */
  private static final int PAGE_SIZE = 10;
  /**
   * One-based page number; refresh resets it to 1, and DoctorListCallback steps it back by one
   * after a failed page when it is above 1.
   */
  int pageIndex = 1;
  private ImageView bannerImage;
  private View bannerView;
  /**
   * Shown in onCreate, before any view exists, and dismissed by DoctorListCallback on both success
   * and failure.
   */
  Dialog waitDialog;
  private ProgressDialog loadingDialog;
  private View rootView;
  private RecyclerView recyclerView;
  private LinearLayout filterBar;
  TextView hospitalText;
  TextView departmentText;
  SwipeToLoadLayout swipeLayout;
  private ListView popupList;
  AnswerDoctorAdapter doctorAdapter;
  List<AnswerDoctorProfile> doctors;
  boolean popupShown = false;
  private int userId;
  PopupWindow popup;
  PopupWindow departmentPopup;
  /**
   * Half the display width, used both as the popup width and as the sort popup's horizontal
   * offset.
   */
  private int popupWidth;
  private HospitalFilterAdapter hospitalAdapter;
  DepartmentFilterAdapter departmentAdapter;
  /**
   * Labels in display order; applyFilter compares the sort header text against these strings, so
   * editing a label here also changes which branch matches.
   */
  List<String> sortOptions;
  List<AnswerDoctorProfile> departmentItems;
  private List<AnswerDoctorProfile> pendingDoctors;
  LocationHelper locationHelper;
  /**
   * Read by applyFilter for the distance option; a load only happens there when this is already
   * true.
   */
  boolean locationReady;
  double longitude;
  double latitude;
  /**
   * Shared by both popups and reassigned each time either popup is first built.
   */
  private View popupView;
  private StatusResponseHandler doctorCallback;
  private StatusResponseHandler departmentCallback;
  int selectedSortPosition;
  int selectedDepartmentPosition;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Created here rather than in onCreateView because the adapters built there take these lists,
    // and the lists outlive view recreation.
    pendingDoctors = new ArrayList<>();
    departmentItems = new ArrayList<>();
    sortOptions = new ArrayList<>();
    // Shown before the first request is sent; it stays up until a doctor response or error
    // arrives.
    waitDialog = DialogUtil.createProgressDialog(getContext(), " 正在加载...");
    waitDialog.show();
  }

  @Override
  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    rootView = inflater.inflate(R.layout.layout_answer, container, false);
    // sortOptions survives view recreation, so it is cleared first to keep the six labels from
    // being added twice.
    sortOptions.clear();
    sortOptions.add("默认排序");
    sortOptions.add("值班医生");
    sortOptions.add("咨询由多到少");
    sortOptions.add("价格由低到高");
    sortOptions.add("回复由快到慢");
    sortOptions.add("由近到远");
    loadingDialog = DialogUtil.createProgressDialog(getContext(), getString(R.string.loading_wait_tips));
    swipeLayout = ((SwipeToLoadLayout)rootView.findViewById(R.id.swipeToLoadLayout));
    swipeLayout.setOnRefreshListener(new AnswerRefreshListener(this));
    swipeLayout.setOnLoadMoreListener(new LoadMoreForwarder(this));
    // Requires an arguments bundle; a bundle without the UserID key gives 0, which is then sent as
    // userid.
    userId = getArguments().getInt("UserID");
    recyclerView = ((RecyclerView)rootView.findViewById(R.id.swipe_target));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    doctors = new ArrayList<>();
    doctorAdapter = new AnswerDoctorAdapter(doctors, getContext());
    hospitalAdapter = new HospitalFilterAdapter(getContext(), sortOptions);
    departmentAdapter = new DepartmentFilterAdapter(getContext(), departmentItems);
    bannerView = View.inflate(getContext(), R.layout.layout_banner, null);
    bannerImage = ((ImageView)bannerView.findViewById(R.id.banner));
    WindowManager wm = (WindowManager)getActivity().getSystemService("window");
    // For example, a 1080-pixel-wide display gives 540.
    popupWidth = ((wm.getDefaultDisplay().getWidth())/2);
    // Binds the header labels that applyFilter reads, so it must run before any refresh or filter
    // change.
    initViews();
    // The fragment itself handles row taps; onClick reads the row position from the view tag.
    doctorAdapter.setOnItemClickListener(this);
    recyclerView.setAdapter(doctorAdapter);
    // First load: page 1 with empty hospital and department names.
    loadDoctors(pageIndex, "", "");
    return rootView;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Runs on every resume, so the department list is rebuilt each time the fragment returns to
    // the foreground.
    loadDepartments();
    MobclickAgent.onPageStart("咨询专家一级界面");
  }


  private void initViews()
  {
    hospitalText = ((TextView)rootView.findViewById(R.id.tv_hospital));
    departmentText = ((TextView)rootView.findViewById(R.id.tv_department));
    filterBar = ((LinearLayout)rootView.findViewById(R.id.ll_hosptial_department));
    hospitalText.setOnClickListener(new HeaderClickForwarder(this));
    departmentText.setOnClickListener(new FooterClickForwarder(this));
  }

  final void showHospitalPopup(View anchor)
  {
    popupShown = true;
    // Built once and reused; later calls only reconfigure and show it again.
    if (popup == null) {
      popupView = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.group_list, null);
      popupList = ((ListView)popupView.findViewById(R.id.lvGroup));
      popupList.setAdapter(hospitalAdapter);
      // Height -2 is WRAP_CONTENT.
      popup = new PopupWindow(popupView, popupWidth , -2);
    }
    popup.setFocusable(true);
    popup.setOutsideTouchable(true);
    // A background drawable lets taps outside the popup dismiss it on older Android versions.
    popup.setBackgroundDrawable(new BitmapDrawable());
    // Offsetting by popupWidth places the sort list under the right half of the filter bar.
    popup.showAsDropDown(filterBar, popupWidth, 0);
    popupList.setOnItemClickListener(new SortItemClickListener(this));
  }

  final void showDepartmentPopup(View anchor)
  {
    popupShown = true;
    if (departmentPopup == null) {
      popupView = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.group_list, null);
      popupList = ((ListView)popupView.findViewById(R.id.lvGroup));
      popupList.setAdapter(departmentAdapter);
      // Unlike the sort popup, this one has a fixed height of 400 pixels, because the department
      // list can be longer.
      departmentPopup = new PopupWindow(popupView, popupWidth, 400);
    }
    departmentPopup.setFocusable(true);
    departmentPopup.setOutsideTouchable(true);
    departmentPopup.setBackgroundDrawable(new BitmapDrawable());
    departmentPopup.showAsDropDown(filterBar, 10, 0);
    popupList.setOnItemClickListener(new DepartItemClickListener(this));
  }

  @Override
  public void onPause()
  {
    super.onPause();
    MobclickAgent.onPageEnd("咨询专家一级界面");
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (locationHelper != null)
      locationHelper.stopLocation();
  }

  /**
   * The view tag must be an Integer row index into doctors; a missing tag fails the unboxing cast.
   */
  @Override
  public void onClick(View view)
  {
    switch (view.getId()){

    }
    // The tap is recorded before the detail screen opens.
    UserPointRecorder.getInstance().setPoint("咨询专家").setAction("进入").submit();
    int tag = (Integer) view.getTag();
    Log.d("tag",tag+"");
    AnswerDoctorProfile profile = doctors.get(tag);
    Intent intent = new Intent(getActivity(),DocXqActivity.class);
    intent.putExtra("docID",profile.getDoctorId());
    getActivity().startActivity(intent);
  }

  private void loadDepartments()
  {
    // Emptied before the request so items from an earlier resume are not kept alongside the new
    // response.
    departmentItems.clear();
    departmentCallback = new ProfileListCallback(this);
    Map params = new HashMap<>();
    params.put("ActionName", "GetExpertDepartNameList");
    params.put("userid", userId + "");
    VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "department", null, params, departmentCallback, departmentCallback);
  }

  /**
   * Differs from loadDoctors by also sending orderIndex and X/Y, and by using MoreListCallback;
   * callers pass longitude as x and latitude as y.
   */
  final void loadDoctorsSorted(int pageIndex, String hosipitalName, String departmentName, int orderIndex, double x, double y)
  {
    doctorCallback = new MoreListCallback(this);
    Map params = new HashMap<>();
    params.put("ActionName", "GetExpertDoctorInfoV4");
    params.put("userid", userId + "");
    params.put("PageIndex", pageIndex + "");
    params.put("PageSize", AnswerFragment.PAGE_SIZE + "");
    params.put("hospitalName", hosipitalName);
    params.put("departName", departmentName);
    params.put("orderIndex", orderIndex + "");
    params.put("Y", y + "");
    params.put("X", x + "");
    VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetExpertDoctorInfoV2", null, params, doctorCallback, doctorCallback);
  }

  /**
   * Unfiltered or department-only request; its responses go to DoctorListCallback, which appends
   * to doctors.
   */
  final void loadDoctors(int pageIndex, String hosipitalName, String departmentName)
  {
    doctorCallback = new DoctorListCallback(this);
    Map params = new HashMap<>();
    params.put("ActionName", "GetExpertDoctorInfoV4");
    params.put("userid", userId + "");
    params.put("PageIndex", pageIndex + "");
    params.put("PageSize", AnswerFragment.PAGE_SIZE + "");
    params.put("hospitalName", hosipitalName);
    params.put("departName", departmentName);
    VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "GetExpertDoctorInfoV3", null, params, doctorCallback, doctorCallback);
  }

  /**
   * Needs locationHelper to be set; applyFilter creates it right before calling this.
   */
  final void requestLocation()
  {
    locationHelper.requestLocation(new LocationForwarder(this));
  }

  // Chooses the request and its order index from the selected sort option and department.
  final void applyFilter()
  {
    // Both "请选择专业" and "全部" count as no department chosen; any other department text is sent as
    // departName, while hospitalName is always empty.
    if((hospitalText.getText().toString().equals("默认排序"))&&((departmentText.getText().toString().equals("请选择专业")||(departmentText.getText().toString().equals("全部")))))
    {
      loadDoctors(pageIndex,"","");
      return;
    }
    else if((hospitalText.getText().toString().equals("默认排序"))&&
    ((!departmentText.getText().toString().equals("请选择专业")))&&
    ((!departmentText.getText().toString().equals("全部"))))
    {
      loadDoctors(pageIndex,"",departmentText.getText().toString());
      return;
    }
    else if((departmentText.getText().toString().equals("请选择专业")||(departmentText.getText().toString().equals("全部"))||(departmentText.getText().toString().equals("全部")))&&(hospitalText.getText().toString().equals("咨询由多到少"))) {
      // Each sort label maps to a fixed orderIndex sent as-is: list positions 2, 3, 4 and 1 send
      // 2, 3, 7 and 9, and the distance label sends 10. For example, "价格由低到高" with "全部" sends
      // orderIndex 3 and an empty department.
      loadDoctorsSorted(pageIndex, "", "", 2, 0.0, 0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals("咨询由多到少"))&&((!departmentText.getText().toString().equals("请选择专业"))&&(!departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"",departmentText.getText().toString(),2,0.0,0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals("回复由快到慢"))&&((departmentText.getText().toString().equals("请选择专业"))||(departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"","",7,0.0,0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals("回复由快到慢"))&&((!departmentText.getText().toString().equals("请选择专业"))&&(!departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"",departmentText.getText().toString(),7,0.0,0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals(sortOptions.get(1)))&&((departmentText.getText().toString().equals("请选择专业"))||(departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"","",9,0.0,0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals(sortOptions.get(1)))&&((!departmentText.getText().toString().equals("请选择专业"))&&(!departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"",departmentText.getText().toString(),9,0.0,0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals("由近到远"))&&((departmentText.getText().toString().equals("请选择专业"))||(departmentText.getText().toString().equals("全部")))){
      // Any earlier helper is stopped before a new one is created, so two location requests do not
      // run at once.
      if(locationHelper!=null) locationHelper.stopLocation();
      locationHelper =new LocationHelper(getContext());
      requestLocation();
      // locationReady is checked right after the request is started; if it is not yet true, this
      // call sends no doctor request.
      if(locationReady)
         loadDoctorsSorted(pageIndex,"","",10,longitude,latitude);
      return;
    }
    else if((hospitalText.getText().toString().equals("由近到远"))&&((!departmentText.getText().toString().equals("请选择专业"))&&(!departmentText.getText().toString().equals("全部")))){
      if(locationHelper!=null) locationHelper.stopLocation();
      locationHelper =new LocationHelper(getContext());
      requestLocation();
      if(locationReady)
      loadDoctorsSorted(pageIndex,"",departmentText.getText().toString(),10,longitude,latitude);
      return;
    }
    else if((hospitalText.getText().toString().equals("价格由低到高"))&&((departmentText.getText().toString().equals("请选择专业"))||(departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"","",3,0.0,0.0);
      return;
    }
    else if((hospitalText.getText().toString().equals("价格由低到高"))&&((!departmentText.getText().toString().equals("请选择专业"))&&(!departmentText.getText().toString().equals("全部")))){
      loadDoctorsSorted(pageIndex,"",departmentText.getText().toString(),3,0.0,0.0);
      return;
    }
    // Reached only when the sort text matches none of the labels above, and falls back to the
    // unfiltered request.
    loadDoctors(pageIndex,"","");
  }

}
