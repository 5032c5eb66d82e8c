/*
 * Shows the chosen questionnaire's name and requests its gauge result from the server with the ids
 * handed over in the launching intent. onCreate reads the babyId, GaugeID, GaugeType and question
 * extras, fills the title text, then sends a QueryGauge request whose success and error replies
 * both go to a QuestionSuccessListener built around this activity.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class QuestionSuccessActivity extends BackActivity{
    private String gaugeType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questiondetail_commit_success);
        setBackButtonEnabled(true);
        Intent intent = getIntent();
        // Absent extras fall back to 0 for the two ints and to null for the strings.
        babyId = intent.getIntExtra("babyId", 0);
        gaugeId = intent.getIntExtra("GaugeID", 0);
        gaugeType = intent.getStringExtra("GaugeType");
        Log.d("xxxxxxxxxxxxxx", babyId + "");
        Log.d("xxxxxxxxxxxxxx", gaugeId + "");
        Log.d("xxxxxxxxxxxxxx", gaugeType + "");

        questionSuccessText = (TextView) findViewById(R.id.question_success_tv);
        questionText = (TextView) findViewById(R.id.textview_comm);
        question=intent.getStringExtra("question");
        Log.e("question","======="+question);
        questionText.setText(question);
        Log.d("test","onCreate");
        // The listener must exist before the request below, which passes it as both handlers.
        callback = new QuestionSuccessListener(this);

        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "QueryGauge");
        // Values become text by concatenation, so a babyId of 0 is sent as "0" and a null
        // gaugeType as "null".
        map.put("BabyID", babyId + "");
        map.put("ID", gaugeId +"");
        map.put("GaugeType",gaugeType+"");
        VolleyManager.getInstance().sendRequest("https://clinic-api.example/Mobile/Mobile.do", "aGetDoctorList", null, map, callback, callback);
    }

    public void back_main(View v){

    }
    TextView questionSuccessText;
    private int babyId;
    private int gaugeId;
    private String question;
    private StatusResponseHandler callback;
    private TextView questionText;
}
