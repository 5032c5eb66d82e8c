package com.zenvira.family.ui.medical;

import android.os.Bundle;
import android.view.Menu;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.consult.CaseHistory;
import com.zenvira.family.model.impl.consult.ConsultOrder;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.medical.booking.ConsultingCaseFragment;
import com.zenvira.family.util.registry.StorageManager;

/**
 * Hosts the outpatient booking steps in R.id.frameLayout (case form, date and time, slot,
 * result); the steps share one ConsultOrder for the logged-in user, and each step hides the items
 * of menu_consulting that it does not use. The Intent's extras name the doctor and place to book
 * ("doctorId", "title", "address", "hospitalId", "departmentId"); the steps hand them on.
 */
public class MedicalActivity extends BackActivity {
    private ConsultOrder consultOrder;

    public ConsultOrder getConsultOrder() {
        return consultOrder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medical);
        setBackButtonEnabled(true);
        consultOrder = new ConsultOrder(((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0));
        // the case form writes the chosen baby into it
        consultOrder.setCaseHistory(new CaseHistory());
        if (savedInstanceState == null) {
            ConsultingCaseFragment caseForm = new ConsultingCaseFragment();
            caseForm.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, caseForm).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_consulting, menu);
        return true;
    }
}
