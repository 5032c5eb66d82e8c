/*
 * Hosts the health-file screens. It caches the logged-in user id in a static field and puts
 * HealthFileFragment into frameLayout on first creation. It also supplies the menu whose items
 * that fragment shows or hides, and reports page views to MobclickAgent.
 */
package com.zenvira.family.ui.healthfilemodule;

import android.os.Bundle;
import android.view.Menu;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.registry.StorageManager;

/**
 * 健康档案activity
 *
 */
public class HealthFileActivity extends BackActivity {
    public static int loginUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_file);
        setBackButtonEnabled(true);

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        loginUserId = systemSetting.getValue("loginUser", 0);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frameLayout, new HealthFileFragment())
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_follow, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计代码
        MobclickAgent.onPageStart("健康档案");
        MobclickAgent.onResume(this);

    }

    /**
     * The page end here pairs with the page start in onResume under the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计代码
        MobclickAgent.onPageEnd("健康档案");
        MobclickAgent.onPause(this);
    }
}
