/*
 * Shows one vaccine's details, fetched by the ID passed as the "ID" intent extra. onCreate sends
 * the detail request and binds the five text views. VaccineDetailCallback writes the reply into
 * those fields, so they must be bound by the time it is handled. The list field is not read in
 * this class.
 */
package com.zenvira.family.ui.Vaccination;

import android.os.Bundle;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.VaccineXqInfo;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VaccineXqActivity extends BackActivity {

    String vaccineId;
    TextView vaccineNameView;
    TextView effectView;
    TextView partView;
    TextView unEffectView;
    TextView contraindicationView;

    List<VaccineXqInfo> details = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaccine_xq);
        setBackButtonEnabled(true);
        EmotionHelper.attach(this);

        // The ID comes from the fragment's ID arrays; a missing extra leaves it null.
        vaccineId = getIntent().getStringExtra("ID");
        requestVaccineDetail();
        bindViews();
    }

    public void requestVaccineDetail() {
        VaccineDetailCallback callback = new VaccineDetailCallback(this);
        Map<String,String> map = new HashMap<>();
        map.put("ActionName","GetVaccineDetailByID");
        // VaccineID selects the record; one callback object receives both success and error
        // responses.
        map.put("VaccineID",vaccineId);
        VolleyManager.getInstance().
                sendRequest("https://service.example/Mobile/Mobile.do","GetVaccinePlan",null, map, callback, callback);
    }

    /**
     * Looks up the five text views by ID; the callback writes into these fields.
     */
    public void bindViews() {
        vaccineNameView = (TextView) findViewById(R.id.VaccineName);
        effectView = (TextView) findViewById(R.id.vacc_effect);
        partView = (TextView) findViewById(R.id.Vac_Part);
        unEffectView = (TextView) findViewById(R.id.UnEffect);
        contraindicationView = (TextView) findViewById(R.id.Contraindication);
    }
}
