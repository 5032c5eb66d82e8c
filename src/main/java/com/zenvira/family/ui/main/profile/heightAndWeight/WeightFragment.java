/*
 * Shows a baby's recorded weight with today's date, the baby's age and server advice on that
 * weight. onCreate takes the baby and age from the fragment arguments. onCreateView wires the
 * views, a text watcher and an args bundle that the chart and editor listeners share. On each
 * resume the weight that WeightSaveCallback stored for the baby in the "weight" preferences file
 * is restored. Any text other than the "点击记录" prompt then triggers an advice request, and
 * WeightAdviceCallback writes the reply into adviceView and resultView.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WeightFragment extends BaseHealthFileFragment {
    private View rootView;
    private BabyInfo babyInfo;
    /**
     * Package-private so the watcher, hint task and click listeners of this package can read and
     * restyle it.
     */
    TextView weightView;
    /**
     * Shows "kg" once a weight is shown, or the "宝宝体重" label while the weight text is empty.
     */
    TextView unitView;
    private ImageView babyImage;
    private StatusResponseHandler adviceRequest;

    public TextView getWeightView() {
        return weightView;
    }

    private String ageText;
    private TextView livingTimeView;
    private TextView dateView;
    TextView adviceView;
    TextView resultView;

    private LinearLayout chartLayout;

    /**
     * Extras for the chart and editor screens, created in onCreateView. A "weight" key added by
     * the editor listener stays in the bundle and also travels with later chart launches.
     */
    Bundle args;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // babyInfo must arrive under "object", because onResume and requestAdvice dereference
            // it without a check.
            babyInfo = (BabyInfo) getArguments().getSerializable("object");
            ageText = getArguments().getString("age");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.weight_fragment, container, false);
        weightView = (TextView) rootView.findViewById(R.id.tv_weight_2);
        unitView = (TextView) rootView.findViewById(R.id.tv_weight_1);
        babyImage = (ImageView) rootView.findViewById(R.id.baby_weight);
        args = new Bundle();
        args.putSerializable("object", babyInfo);
        args.putString("type", "weight");
        adviceView = (TextView) rootView.findViewById(R.id.tv_weight_advice);
        resultView = (TextView) rootView.findViewById(R.id.tv_weight_result);

        dateView = ((TextView) rootView.findViewById(R.id.tv_date));
        chartLayout = (LinearLayout) rootView.findViewById(R.id.ll_weight_chart);
        chartLayout.setOnClickListener(new OpenWeightChartClickListener(this));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(System.currentTimeMillis());
        livingTimeView = ((TextView) rootView.findViewById(R.id.baby_living_time));
        dateView.setText(sdf.format(date));
        livingTimeView.setText("宝宝" + ageText);

        weightView.addTextChangedListener(new WeightTextWatcher(this));
        babyImage.setOnClickListener(new OpenWeightEditorClickListener(this));
        return rootView;
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; WeightTextWatcher uses it to
     * delay and cancel emptyHintTask.
     */
    Handler handler = new Handler();

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    /**
     * Hands the current weight text, which may still be the prompt, to the receiver synchronously.
     * WeightValueSink stores it in BabyDataChartActivity.weightInput.
     */
    public void supplyWeight(WeightValueReceiver valueReceiver) {
        valueReceiver.accept(weightView.getText().toString());
    }

    /**
     * A single shared instance, so each new post can cancel the pending one through
     * removeCallbacks.
     */
    Runnable emptyHintTask = new EmptyWeightHintTask(this);


    public interface WeightValueReceiver {
        void accept(String weight);
    }


    /**
     * Sends GetAdviseByBody with the birthday, sex and trimmed weight text. One callback object
     * serves as both the success and the error handler.
     */
    public void requestAdvice() {
        adviceRequest = new WeightAdviceCallback(this);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ActionName", "GetAdviseByBody");
        paramsMap.put("birthday", babyInfo.getBirthday() + "");
        // Gender 2 is sent as sex "0" and any other gender unchanged, so gender 1 is sent as "1".
        if (babyInfo.getGender() == 2) {
            paramsMap.put("sex", "0");
        } else {
            paramsMap.put("sex", babyInfo.getGender() + "");
        }
        paramsMap.put("weight", weightView.getText().toString().trim());
        VolleyManager volleyManager = VolleyManager.getInstance();

        volleyManager.sendRequest("https://app-server.example/Mobile/Mobile.do",
                "GetAdviseByBody",
                null,
                paramsMap,
                adviceRequest,
                adviceRequest
        );

    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences sp=getContext().getSharedPreferences("weight",Context.MODE_PRIVATE);
        // Reads the same file and key that WeightSaveCallback writes after a successful save.
        String weightValue=sp.getString(babyInfo.getBabyID()+"name","");

        // Nothing saved yields the empty default, which leaves the view's current text untouched.
        if(weightValue!=null&&weightValue.trim().length()>0){

            weightView.setText(weightValue);

            weightView.setTextColor(Color.parseColor("#f06292"));
            weightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
            unitView.setText("kg");
        }

        // Runs after the restore, so a restored value gets the 70 px style, the "kg" unit and a
        // fresh advice request, and so does any other non-prompt text.
        if(!"点击记录".equals(weightView.getText().toString())){
            weightView.setTextColor(Color.parseColor("#f06292"));
            weightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 70);
            unitView.setText("kg");
            requestAdvice();
        }
    }
}
