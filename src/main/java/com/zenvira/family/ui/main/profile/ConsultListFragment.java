/*
 * Shows a paged, pull-to-refresh list of expert consultations with a department filter and a sort
 * menu. When the view is created it reads the logged-in user ID, requests the department names,
 * builds the RecyclerView and swipe layout, loads page 1 and wires row actions through
 * HotTipItemActions. Network replies arrive in separate callback classes, which write back into
 * the package-visible fields here, such as departments, consultations and pageIndex. Results from
 * launched detail screens update the listen or praise state of one row. An optional audio
 * controller is stopped or prompted in step with the fragment's lifecycle.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zenvira.family.R;
import com.zenvira.family.model.GetExpertDepartNameListInfo;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.DoctorPopupWindow;
import com.zenvira.family.ui.main.HotTipAdapter;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultListFragment extends Fragment implements View.OnClickListener {

    /**
     * Logged-in user ID read from the stored system settings, with 0 passed as the default; it is
     * sent with every request.
     */
    int userId;
    TextView majorTextView;
    TextView sortTextView;
    RecyclerView recyclerView;
    SwipeToLoadLayout swipeToLoadLayout;
    DoctorPopupWindow majorPopup;
    DoctorPopupWindow sortPopup;
    String pendingDepartment;
    /**
     * Sort index that the refresh and load-more listeners send as orderIndex.
     */
    int orderIndex;
    HotTipAdapter consultAdapter;
    ListenPayController audioController;
    /**
     * Row whose praise state and counts are overwritten when a detail screen returns result 350.
     */
    int praisePosition;
    int commentPosition;
    int shareCount;
    int viewCount;
    /**
     * Department name sent on refresh and load-more; a request includes it only when
     * consultationType is 2.
     */
    String selectedDepartment = "全部";
    /**
     * DepartmentListCallback fills departments and departmentNames together; the name list backs
     * the department popup.
     */
    List<GetExpertDepartNameListInfo> departments= new ArrayList<>();
    List<String> departmentNames = new ArrayList<>();
    List<String> sortOptions = new ArrayList<>();
    List<HotTip> consultations = new ArrayList<>();
    View rootView;
    /**
     * Type 1 requests the list without a department filter; type 2 adds the department parameter.
     */
    int consultationType = 1;
    /**
     * Page number starting at 1. Refresh resets it to 1, and load-more increments it before each
     * request.
     */
    int pageIndex = 1;
    /**
     * Stays -1 until a row is chosen; it must hold a valid row index before result 654 arrives.
     */
    int listenPosition = -1;
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater P_Inflater, ViewGroup P_Container, Bundle P_SavedInstanceState)
    {
        rootView = P_Inflater.inflate(R.layout.fragment_consult, P_Container, false);

        // The stored settings entry is cast without a check, so it must be a SystemSetting.
        userId = ((SystemSetting)StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // Departments are requested before the views exist. The callback only fills lists, and the
        // department popup is built later, on the first click.
        loadDepartments();
        initViews();
        // The first load uses sort 0 and an empty department; with type 1 the department is not
        // sent anyway.
        loadConsultations(consultationType, 0, pageIndex, "");

        // Must come after initViews, which creates consultAdapter.
        bindAdapterCallback();

        return rootView;
    }

    private void initViews() {
        majorTextView = (TextView) rootView.findViewById(R.id.major);
        sortTextView = (TextView) rootView.findViewById(R.id.theDefaultSort);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.swipe_target);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        swipeToLoadLayout = (SwipeToLoadLayout) rootView.findViewById(R.id.swipeToLoadLayout);

        RelativeLayout majorLayout = (RelativeLayout) rootView.findViewById(R.id.major_onClick);
        RelativeLayout sortLayout = (RelativeLayout) rootView.findViewById(R.id.Sort_onClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        consultAdapter = new HotTipAdapter(getActivity(), consultations);
        recyclerView.setAdapter(consultAdapter);

        sortLayout.setOnClickListener(this);
        majorLayout.setOnClickListener(this);

        swipeToLoadLayout.setOnRefreshListener(new ConsultRefreshListener(this));
        swipeToLoadLayout.setOnLoadMoreListener(new ConsultLoadMoreListener(this));
    }

    private void loadDepartments() {
        DepartmentListCallback listener = new DepartmentListCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetExpertDepartNameList");
        params.put("userid", "" + userId);

        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "department",
                null, params, listener, listener);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Sort_onClick:
                // The four sort labels are added once, on the first click, because the popup is
                // cached after that; their order is the order the popup receives.
                if (sortPopup == null) {
                    sortOptions.add("默认排序");
                    sortOptions.add("限时免费");
                    sortOptions.add("热门问题");
                    sortOptions.add("未回答");
                    sortPopup = createSortPopup(sortOptions);
                }
                sortPopup.showAtLocation(view, Gravity.RIGHT, 0, 0);
                break;

            case R.id.major_onClick:
                if (majorPopup == null) {
                    // Built from departmentNames as it stands at the first click, then reused on
                    // later clicks.
                    majorPopup = createDepartmentPopup(departmentNames);
                }
                majorPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                break;

            default:
                break;
        }
    }

    private void bindAdapterCallback() {
        consultAdapter.setListener(new HotTipItemActions(this));
    }

    private DoctorPopupWindow createSortPopup(List<String> sortList) {
        final DoctorPopupWindow popup = new DoctorPopupWindow(4, getActivity(),
                sortList, new ConsultListSortSelectListener(this));
        return popup;
    }

    private DoctorPopupWindow createDepartmentPopup(List<String> department) {
        final DoctorPopupWindow popup = new DoctorPopupWindow(1, getActivity(),
                department, new DepartmentSelectListener(this));
        return popup;
    }

    /**
     * Sends a request for one page of ten items and gives the callback the page number it asked
     * for. For example, type 1, sort 0 and page 3 send PageIndex 3, PageSize 10 and orderIndex 0,
     * with no department.
     */
    final void loadConsultations(int type, int sortIndex, int pageIndex, String departmentName) {
        HotTipListCallback listener = new HotTipListCallback(this, pageIndex);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetAllExpertConsultationListV4_V2");
        params.put("PageIndex", "" + pageIndex);
        params.put("PageSize", "10");
        params.put("userid", "" + userId);
        params.put("orderIndex", "" + sortIndex);
        // For any type other than 2, departmentName is ignored.
        if (type == 2) {
            params.put("department", departmentName);
        }

        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "GetAllExpertConsultationListV3",
                null, params, listener, listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 654 for request 2 marks the row at listenPosition as listened and redraws the
        // list.
        if (resultCode == 654 && requestCode == 2) {
            consultations.get(listenPosition).setIsListen(1);

            consultAdapter.notifyDataSetChanged();
        }
        // Result 350 for request 2 copies the detail screen's praise state and counts onto the row
        // at praisePosition; the intent must be non-null in this branch.
        if (resultCode == 350 && requestCode == 2) {
            int Like = intent.getIntExtra("Like", -1);
            int count = intent.getIntExtra("count", 0);
            int TotalCount= intent.getIntExtra("TotalCount",-2);
            // A Like extra of 0 sets IsPraise to 1. Any other value, including the -1 default when
            // the key is missing, sets it to 0.
            if (Like==0) {
                consultations.get(praisePosition).setIsPraise(1);
            } else {
                consultations.get(praisePosition).setIsPraise(0);
            }
            // TotalCount is stored as the comment count; -2 is stored if the extra is absent.
            consultations.get(praisePosition).setCommentCount(TotalCount);
            consultations.get(praisePosition).setPraiseCount(count);
            consultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped on pause and again on destroy, so audio does not keep playing after
        // the screen is left.
        if (audioController != null) {
            audioController.stopPlayback();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (audioController != null) {
            // Each time the fragment resumes, the controller is asked to check its pending order.
            audioController.checkPendingWxOrder();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioController != null) {
            audioController.stopPlayback();
        }
    }

    /**
     * Asks the server to remove this user's praise from one consultation. CancelPraiseCallback
     * gets the row position and both views so it can update that row when the reply arrives.
     */
    final void cancelPraise(ImageView imageView, TextView textView, int consultationType, int consultationId, int position) {
        CancelPraiseCallback listener = new CancelPraiseCallback(this, position, textView, imageView);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "CancelConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + consultationType);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "CancelConsultationPraise",
                null, params, listener, listener);
    }

    /**
     * Mirror of cancelPraise for adding a praise: same parameters and callback shape, different
     * action name.
     */
    final void insertPraise(ImageView imageView, TextView textView, int type, int consultationId, int position) {
        PraiseCallback listener = new PraiseCallback(this, position, textView, imageView);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "InsertConsultationPraise");
        params.put("UserID", "" + userId);
        params.put("ConsultationType", "" + type);
        params.put("ConsultationID", "" + consultationId);
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "InsertConsultationPraise",
                null, params, listener, listener);
    }
}
