package com.zenvira.family.ui.medical;

import android.os.Bundle;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;

/**
 * Hosts the health-service list; a first-use tip covers it until the user dismisses it once.
 */
public class HealthServicesActivity extends BackActivity {
    View tipView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_services);
        setBackButtonEnabled(true);
        tipView = findViewById(R.id.health_services_tip);
        tipView.setOnClickListener(new ServicesTipDismissListener(this));
        if (getSharedPreferences("isFirst", MODE_PRIVATE).getBoolean("isFirst", false)) {
            tipView.setVisibility(View.GONE);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, new HealthEvaluationFragment()).commit();
        }
    }
}
