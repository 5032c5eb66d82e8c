/*
 * Main health-file menu screen. Six image buttons lead to the follow-up, screening, inspection,
 * case, follow-up file and health evaluation views; most of them are swapped into the activity's
 * frameLayout on the back stack. On view creation the fragment requests the baby profile for the
 * logged-in user, and BabyInfoCallback fills babyInfoResponse and babyId when the reply arrives.
 * Those values steer the clicks and the options menu, so clicks made before the reply see babyId
 * 0.
 */
package com.zenvira.family.ui.healthfilemodule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.ui.baby.BabyProfileNavActivity;
import com.zenvira.family.ui.healthfilemodule.doctorcase.MedicalRecordsFragment;
import com.zenvira.family.ui.healthfilemodule.follow.QuestionnaireGridFragment;
import com.zenvira.family.ui.healthfilemodule.follow.babyfile.BabyFileActivity;
import com.zenvira.family.ui.healthfilemodule.follow.FollowRecordFragment;
import com.zenvira.family.ui.healthfilemodule.healthEvaluation.HealthEvaluationFragment;
import com.zenvira.family.ui.healthfilemodule.inspection.InspectionListFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 健康档案fragment
 */
public class HealthFileFragment extends BaseHealthFileFragment implements View.OnClickListener {
    private Menu menu;

    /**
     * Written by BabyInfoCallback. Null means no successfully parsed reply yet, and
     * BabyMenuItemClickListener reads this to choose its target.
     */
    ResponseEntity<BabyInfo> babyInfoResponse;
    /**
     * Parsed error body stored by BabyInfoCallback.onRequestError.
     */
    ResponseEntity<BabyInfo> babyInfoError;
    /**
     * 0 stands for no baby loaded; it changes only when a reply carries data.
     */
    int babyId = 0;
    private StatusResponseHandler requestCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView runs loadBabyInfo, because the request passes this
        // handler and the field would otherwise still be null.
        requestCallback = new BabyInfoCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_file_new, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        // The title goes on the activity toolbar, not on this fragment's view.
        setTitle2(R.string.title_health_file);
        ImageView followUpRecord = (ImageView) view.findViewById(R.id.tv_follow_up_record);
        ImageView screeningEvaluation = (ImageView) view.findViewById(R.id.tv_screening_evaluation);
        ImageView hospitalInspectionFiles = (ImageView) view.findViewById(R.id.tv_hospital_inspection_files);
        ImageView doctorCaseFile = (ImageView) view.findViewById(R.id.tv_doctor_case_file);
        ImageView followUpFiles = (ImageView) view.findViewById(R.id.tv_follow_up_files);
        ImageView followHealth = (ImageView) view.findViewById(R.id.tv_follow_up_health);
        followUpFiles.setOnClickListener(this);
        followHealth.setOnClickListener(this);
        followUpRecord.setOnClickListener(this);
        screeningEvaluation.setOnClickListener(this);
        hospitalInspectionFiles.setOnClickListener(this);
        doctorCaseFile.setOnClickListener(this);

        // initViews runs on every view creation, so coming back from a replaced screen with Back
        // sends this request again and refreshes babyId.
        loadBabyInfo();
    }

    private void loadBabyInfo() {
        // 请求参数
        Map<String, String> params = new HashMap<String, String>();
        // The action name selects the server operation. userID is the stored login id as a string,
        // which is 0 when none is stored.
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", getLoginUserId());
        // The same handler serves as both success and error listener, so BabyInfoCallback receives
        // the response callbacks as well as Volley errors.
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "babyProfile", null, params, requestCallback, requestCallback);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Screens that take no arguments replace this one in place and are pushed on the back
            // stack, so Back returns to this menu.
            case R.id.tv_follow_up_record:
                //跳转到随访记录Fragment
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, new FollowRecordFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            // The baby id goes as an int to the fragments, under the name that each reads, but as a
            // string to the activities below; receivers must read the matching type.
            case R.id.tv_screening_evaluation:
                //跳转到筛查评估Fragment
                Bundle bundle = new Bundle();
                // The screening grid reads this under the key babyId; with no reply yet the value
                // is 0.
                bundle.putInt("babyId", babyId);

                Fragment fragment = new QuestionnaireGridFragment();
                fragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.frameLayout, fragment)
                        .commit();
                break;
            case R.id.tv_hospital_inspection_files:
                //跳转到查体档案Fragment
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, new InspectionListFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.tv_doctor_case_file:
                //跳转到医生病例Fragment
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, new MedicalRecordsFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.tv_follow_up_files:
                //跳转到随访档案Activity
                if (babyId == 0) {
                    Intent intent2 = new Intent(getActivity(), BabyProfileNavActivity.class);
                    intent2.putExtra("BabyID", "" + babyId);
                    startActivity(intent2);
                } else {
                    Intent intent = new Intent(getActivity(), BabyFileActivity.class);
                    intent.putExtra("BabyID", "" + babyId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_follow_up_health:
                //跳转到健康评估Fragment
                Bundle bundle2 = new Bundle();
                bundle2.putInt("BabyID", babyId);
                Fragment fragment2 = new HealthEvaluationFragment();
                fragment2.setArguments(bundle2);
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameLayout, fragment2)
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // These items come from the menu_follow menu inflated by HealthFileActivity. Only the
        // personal item is shown here; the others are hidden.
        menu.findItem(R.id.action_personal_sq).setVisible(true);
        // A new listener is attached on each prepare. It reads babyInfoResponse at click time, so
        // it sees the latest reply.
        menu.findItem(R.id.action_personal_sq).setOnMenuItemClickListener(new BabyMenuItemClickListener(this));
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
    }


}
