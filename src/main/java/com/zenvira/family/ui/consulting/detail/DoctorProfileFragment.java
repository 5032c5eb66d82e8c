/*
 * Shows one doctor's profile inside the consulting flow and lets the user follow or unfollow the
 * doctor and choose online or telephone consulting. The user and doctor ids come from the fragment
 * arguments. onCreateView binds the views, then sends the profile request, answered by
 * DoctorProfileCallback, and the follow-state request, answered by FollowStateCallback. The follow
 * menu item calls addCollection or removeCollection according to the following flag, and their
 * callbacks update the flag via updateFollowState. Every request is sent under one tag, which
 * onDestroy cancels, and onDestroy also clears the doctor from the consult order.
 */
package com.zenvira.family.ui.consulting.detail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.consulting.ConsultingActivity;
import com.zenvira.family.ui.consulting.ConsultingFragment;
import com.zenvira.family.ui.main.doctor.SubActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class DoctorProfileFragment extends ConsultingFragment implements View.OnClickListener {

    // Shown by loadProfile and dismissed by DoctorProfileCallback in each of its four outcomes.
    ProgressDialog loadingDialog;
    // Created in onCreate. Besides answering the profile request, the collection callbacks use it
    // to turn a VolleyError into a message.
    StatusResponseHandler profileCallback;

    // Read from the argument key with a space in it; a missing key or missing arguments leave it
    // 0.
    private int userId;
    int doctorId;

    ImageView headImage;
    RatingBar ratingBar;
    TextView doctorNameText;
    TextView fieldText;
    TextView officeText;
    TextView patientText;
    TextView consultText;
    Button onlineButton;
    Button telephoneButton;
    TextView placeText;
    TextView gdFieldText;

    // The last follow state a callback reported; it decides whether the follow item adds or
    // removes the doctor.
    boolean following;
    // Kept from onPrepareOptionsMenu so updateFollowState can retitle the follow item; until the
    // menu is first prepared it is null.
    private Menu menu;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("user Id");
            doctorId = bundle.getInt("doctorId");
        }
        // Follow state starts false until the followed doctors load; the add and remove callbacks
        // change it afterwards.
        following = false;
        profileCallback = new DoctorProfileCallback(this);
        // The dialog is created here, before onCreateView runs, because loadProfile shows it.
        loadingDialog = DialogUtil.createProgressDialog(getActivity(), getString(R.string.loading_wait_tips));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_consulting_doctor_profile, container, false);
        ((ConsultingActivity) getActivity()).getSupportActionBar().setTitle("医生详情");

        headImage = (ImageView) view.findViewById(R.id.iv_dt_head);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        doctorNameText = (TextView) view.findViewById(R.id.tv_doctor_name);
        fieldText = (TextView) view.findViewById(R.id.tv_field);
        officeText = (TextView) view.findViewById(R.id.tv_office);
        patientText = (TextView) view.findViewById(R.id.tv_patient);
        consultText = (TextView) view.findViewById(R.id.tv_consult);
        onlineButton = (Button) view.findViewById(R.id.bt_doctorProfile_online_consulting);
        telephoneButton = (Button) view.findViewById(R.id.bt_doctorProfile_telephone_consulting);
        placeText = (TextView) view.findViewById(R.id.tv_place);
        gdFieldText = (TextView) view.findViewById(R.id.tv_gd_field);

        onlineButton.setOnClickListener(this);
        telephoneButton.setOnClickListener(this);
        view.findViewById(R.id.consulting_docotor_tianjia).setOnClickListener(this);

        // The profile and the follow state are requested on every view creation, so rebuilding the
        // view reloads them.
        loadProfile(doctorId);
        loadFollowState();
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_doctorProfile_online_consulting:
                startOnlineConsulting();
                break;
            case R.id.bt_doctorProfile_telephone_consulting:
                startTelephoneConsulting();
                break;
            case R.id.consulting_docotor_tianjia:
                openDoctorInfo();
                break;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // Only the follow item is visible on this screen; the city, locate and process items are
        // hidden while the profile is shown.
        menu.findItem(R.id.action_follow_up).setVisible(true);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        menu.findItem(R.id.action_process).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case R.id.action_follow_up:
                // The action follows the last known state. For example, with following true a tap
                // sends RemoveCollection, and the menu flips to unfollowed only once the server
                // confirms.
                if (following) {
                    removeCollection();
                } else {
                    addCollection();
                }
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getOrder may be null here, so the guard protects the clearing of the doctor that
        // DoctorProfileCallback set.
        if (getOrder() != null) {
            getOrder().setConsultDoctor(null);
        }
        // All four requests in this fragment use this tag, so this one cancel covers any profile,
        // follow-state or collection call still in flight.
        VolleyManager.getInstance().cancelRequests("aGetDoctorProfile");
    }

    private void loadProfile(int doctorId) {
        Map<String, String> params = new HashMap<>();
        loadingDialog.show();
        params.put("ActionName", "PhoneQueryDoctorInfo");
        // Parameters are strings, so the int id is sent as its decimal text; e.g. 42 becomes "42".
        params.put("DoctorID", doctorId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "aGetDoctorProfile", null, params, profileCallback, profileCallback);
    }

    private void loadFollowState() {
        FollowStateCallback followCallback = new FollowStateCallback(this);
        Map<String, String> params = new HashMap<>();
        // Only UserID is sent, with no doctor id, so the reply describes the user's collection as
        // a whole.
        params.put("ActionName", "QueryUserCollection");
        params.put("UserID", userId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "aGetDoctorProfile", null, params, followCallback, followCallback);
    }

    private void startOnlineConsulting() {
        // The order's chat mode records the choice, 1 here and 2 for telephone, before
        // refreshActivity is called.
        getOrder().setChatMode(1);
        refreshActivity();
    }

    private void startTelephoneConsulting() {
        getOrder().setChatMode(2);
        refreshActivity();
    }

    private void openDoctorInfo() {
        Intent intent=new Intent(getActivity(), SubActivity.class);
        Bundle bundles=new Bundle();
        bundles.putInt("DoctorId",doctorId);
        // The receiving activity gets the doctor id inside a nested bundle under the "Data" extra,
        // alongside a load key of 7.
        intent.putExtra("Data", bundles);
        intent.putExtra("load Key",7);
        getActivity().startActivity(intent);
    }

    // Both collection calls send the doctor and user ids; neither changes following directly,
    // which waits for the callback's success.
    private void addCollection() {
        AddCollectionCallback collectionCallback = new AddCollectionCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "AddCollection");
        params.put("DoctorID", doctorId + "");
        params.put("UserID", userId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "aGetDoctorProfile", null, params, collectionCallback, collectionCallback);
    }

    private void removeCollection() {
        RemoveCollectionCallback callback = new RemoveCollectionCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "RemoveCollection");
        params.put("DoctorID", doctorId + "");
        params.put("UserID", userId + "");
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "aGetDoctorProfile", null, params, callback, callback);
    }

    // The flag is always stored, but the title changes only once menu is set. A call made before
    // the menu exists updates the state and leaves the title to a later call, such as the one at
    // the end of DoctorProfileCallback's success.
    void updateFollowState(boolean following) {
        this.following = following;
        if (menu != null) {
            if (following) {
                menu.findItem(R.id.action_follow_up).setTitle("已关注");
            } else {
                menu.findItem(R.id.action_follow_up).setTitle("关注");
            }
        }
    }
}
