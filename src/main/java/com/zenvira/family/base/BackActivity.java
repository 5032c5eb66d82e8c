/*
 * Activity base that ties the toolbar's navigation icon and the hardware back key to
 * BaseActivity.handleBackPress.
 */
package com.zenvira.family.base;

import android.support.annotation.DrawableRes;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;

import com.zenvira.family.R;

public class BackActivity extends BaseActivity {

    /**
     * Passing -1 keeps the action bar's default up indicator.
     */
    public void setBackButtonEnabled(boolean enabled) {
        setBackButtonWithIcon(enabled, -1);
    }

    public void setBackButtonWithIcon(boolean enabled, @DrawableRes int icon) {

        // Enabling needs a view with id toolbar_back; without it no click listener is attached,
        // but an existing action bar still shows the up arrow.
        if (enabled) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_back);
            if (toolbar != null) {
                setToolbar(toolbar);
                setNavigationClickListener(new BackClickListener(this));
            }
            if (getSupportActionBar() != null) {
                //设置toolbar显示的左边图标
                if (icon != -1)
                    getSupportActionBar().setHomeAsUpIndicator(icon);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            if (getToolbar() != null) {
                getToolbar().setNavigationOnClickListener(null);
            }
        }
    }

    /**
     * The back key is always consumed here and routed to handleBackPress; every other key goes to
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean handled = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }
}
