/*
 * Shows one doctor's profile and collects three star ratings, a comment and an anonymity choice,
 * then posts them as an evaluation. The doctor id comes from the arguments set by
 * DoctorEvaluationFragment.onClick. onCreate builds the two callbacks. onCreateView binds the
 * views, reads the user id and requests the profile, which DoctorProfileCallback writes into the
 * package fields. The submit button sends the form through SubmitEvaluationCallback, which moves
 * to a fresh list on success.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import android.os.Bundle;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class SubmitEvaluationFragment extends BaseFragment implements View.OnClickListener {

    private int userId;
    /**
     * Bundle.getInt gives 0 when the key is absent, and that 0 is then sent as DoctorID.
     */
    private int doctorId;

    /**
     * Created once in onCreate and reused for every submit, so each submission's result goes
     * through the same handler.
     */
    private StatusResponseHandler submitCallback;
    private StatusResponseHandler profileCallback;

    /**
     * Package-visible together with the text fields so DoctorProfileCallback can fill them when
     * the profile arrives.
     */
    ImageView avatar;
    AppCompatRatingBar ratingBar;

    public TextView titleName;
    public TextView evaluateTime;
    public TextView office;
    public TextView field;
    public TextView patient;
    public TextView visit;
    public Button distance;
    public TextView disease;
    private CheckBox anonymousCheckBox;
    /**
     * Read by submitEvaluation when the button is pressed; each one gets its listener class in
     * onCreateView.
     */
    RatingBar serviceRating;
    RatingBar replyRating;
    RatingBar evaluateRating;
    /**
     * Start as each bar's star count, then hold the truncated selected rating once
     * submitEvaluation runs.
     */
    private int serviceStars;
    private int replyStars;
    private int evaluateStars;
    private EditText contentInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            doctorId = getArguments().getInt("doctorId");
        }
        submitCallback = new SubmitEvaluationCallback(this);
        profileCallback = new DoctorProfileCallback(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_evaluation, container, false);
        // Hides the status and urgent-evaluation labels, which carry the same ids as in the list
        // rows.
        root.findViewById(R.id.tv_my_eva).setVisibility(View.GONE);
        root.findViewById(R.id.tv_my_lijipingjia).setVisibility(View.GONE);
        anonymousCheckBox = (CheckBox) root.findViewById(R.id.rd_doctor_evalution_tion);
        avatar = (ImageView) root.findViewById(R.id.iv_head);
        ratingBar = (AppCompatRatingBar) root.findViewById(R.id.ratingBar);
        titleName = (TextView) root.findViewById(R.id.tv_doc_title_name);
        evaluateTime = (TextView) root.findViewById(R.id.tv_doctor_eal_time);
        office = (TextView) root.findViewById(R.id.tv_office);
        field = (TextView) root.findViewById(R.id.tv_field);
        patient = (TextView) root.findViewById(R.id.tv_patient);
        visit = (TextView) root.findViewById(R.id.tv_visit);

        distance = (Button) root.findViewById(R.id.tv_distance);
        disease = (TextView) root.findViewById(R.id.tv_doctor_huanbing2);

        // The click goes to onClick below, which dispatches on this id to submitEvaluation.
        root.findViewById(R.id.eva_bt_commit1).setOnClickListener(this);
        contentInput = (EditText) root.findViewById(R.id.et_pinglun);
        serviceRating = (RatingBar) root.findViewById(R.id.ratingbar1);
        replyRating = (RatingBar) root.findViewById(R.id.ratingbar2);
        evaluateRating = (RatingBar) root.findViewById(R.id.ratingbar3);
        serviceStars = serviceRating.getNumStars();
        replyStars = replyRating.getNumStars();
        evaluateStars = evaluateRating.getNumStars();

        serviceRating.setOnRatingBarChangeListener(new ServiceRatingListener(this));
        replyRating.setOnRatingBarChangeListener(new ReplyRatingListener(this));
        evaluateRating.setOnRatingBarChangeListener(new EvaluateRatingListener(this));


        // Read on each view creation; it is sent as UserID and AskID.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);

        // Runs on every view creation, including a return through the back stack, so the header is
        // always refetched.
        loadDoctorProfile(doctorId);

        return root;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eva_bt_commit1:
                submitEvaluation();
                break;
            default:
                break;
        }
    }

    /**
     * Posts the doctor id; parsed replies and Volley failures both go to profileCallback.
     */
    private void loadDoctorProfile(int doctorId) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryDoctorInfo");
        params.put("DoctorID", doctorId + "");

        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "aGetDoctorProfile", null, params, profileCallback, profileCallback);
    }

    private void submitEvaluation() {
        // Read the ratings the user selected
        serviceStars = (int) serviceRating.getRating();
        // The casts drop fractions, so a 3.5 selection on any bar is sent as 3.
        replyStars = (int) replyRating.getRating();
        evaluateStars = (int) evaluateRating.getRating();

        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "AddDoctorEvaluate");
        params.put("UserID", userId + "");
        params.put("DoctorID", doctorId + "");

        params.put("Service", serviceStars + "");
        params.put("Reply", replyStars + "");
        params.put("Evaluate", evaluateStars + "");

        params.put("AskID", userId + "");

        // A checked box sends "0" and an unchecked one "1".
        if (anonymousCheckBox.isChecked()) {
            params.put("IsAnonymous", "0");
            Log.i("IsAnonymous1==",("  111"));
        } else {
            params.put("IsAnonymous", "1");
            Log.i("IsAnonymous2==",("  22"));

        }
        // Sent as typed, including an empty string when nothing was entered.
        params.put("EvaluateContent", contentInput.getText().toString());
        // Success and every kind of failure go to submitCallback, which decides whether to leave
        // this form.
        VolleyManager.getInstance().sendRequest("https://health-app.example/Mobile/Mobile.do", "babyList", null, params, submitCallback, submitCallback);
    }
}
