/*
 * Common base for the app's activities. It tracks the most recently created activity, holds the
 * toolbar used as the action bar, and reports resume and pause to the Umeng analytics agent.
 * handleBackPress either pops the fragment back stack or finishes the activity.
 */
package com.zenvira.family.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.ui.account.ForgotPasswordActivity;
import com.zenvira.family.ui.account.LoginActivity;
import com.zenvira.family.ui.account.register.RegisteredActivity;

public class BaseActivity extends AppCompatActivity {

    /**
     * Replaced in every onCreate, so it points to the last activity created.
     */
    private static BaseActivity topActivity = null;

    private Toolbar toolbar;

    @Nullable
    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        setSupportActionBar(this.toolbar);
    }

    /**
     * Login, forgot-password and registration screens are left open even when they are the top
     * activity.
     */
    public static void finishTopActivity() {
        if (topActivity != null &&
                !(topActivity instanceof LoginActivity) &&
                !(topActivity instanceof ForgotPasswordActivity) &&
                !(topActivity instanceof RegisteredActivity)) {
            topActivity.finish();
        }
    }

    public void setNavigationClickListener(View.OnClickListener navigationClickListener) {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(navigationClickListener);
        }
    }

    /**
     * With 0 or 1 back-stack entries the activity finishes rather than popping to an empty
     * container; with 2 or more, the soft keyboard is hidden first and then one entry is popped.
     */
    public void handleBackPress() {

        if (getSupportFragmentManager().getBackStackEntryCount() < 2) {
            finish();
        } else {
            final View v = getWindow().peekDecorView();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topActivity = this;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Paired with MobclickAgent.onPause in onPause, so each visible period is reported.
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
