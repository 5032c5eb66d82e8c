package com.zenvira.family.model.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingTest {

    @Test
    public void signingOutForgetsTheLoginButKeepsOtherSettings() {
        Context context = RuntimeEnvironment.getApplication();
        SystemSetting setting = new SystemSetting.Builder(context).create();
        setting.setValue(SystemSetting.LOGIN_USER, "13800000000");
        setting.setValue(SystemSetting.IS_LOGOUT, false);
        setting.setValue("guideShown", true);

        setting.removeAll();

        SystemSetting reread = new SystemSetting.Builder(context).create();
        assertEquals("", reread.getValue(SystemSetting.LOGIN_USER, ""));
        assertFalse(reread.getValue(SystemSetting.IS_LOGOUT, false));
        assertEquals(true, reread.getValue("guideShown", false));
    }
}
