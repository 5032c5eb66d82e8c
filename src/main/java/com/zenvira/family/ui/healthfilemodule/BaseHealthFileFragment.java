/*
 * Shared helpers for the health-file fragments: toasts, toolbar titling, date strings, the
 * logged-in user id, timestamp formatting and two progress dialogs. Each dialog field holds the
 * instance made by the last show call, so a call with dismiss true must follow one with false on
 * the same helper.
 */
package com.zenvira.family.ui.healthfilemodule;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.registry.StorageManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class BaseHealthFileFragment extends BaseFragment {

    private ProgressDialog loadingDialog;
    private ProgressDialog uploadDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not receive onPrepareOptionsMenu, which
        // HealthFileFragment uses to set up its menu items.
        setHasOptionsMenu(true);
    }

    /**
     * 显示Toast
     * @param text 提示内容
     * @return 提示内容
     */
    public String showToast(String text){
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
        return text;
    }

    /**
     * 设置Ttile
     * @param strintId 标题资源id
     * @return 标题资源id
     */
    public int setTitle2(int strintId) {
        // The toolbar is looked up in the host activity, so the fragment must be attached and the
        // activity layout must contain toolbar_back.
        Toolbar toolbarBack = (Toolbar) getActivity().findViewById(R.id.toolbar_back);
        toolbarBack.setTitle(strintId);
        return strintId;
    }

    /**
     * 获取当前时间
     * @return 当前日期
     */
    public String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months start at zero, hence the +1. No padding is added, so the fifth of March
        // gives year-3-5.
        String currentDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
        return currentDate;
    }

    /**
     * 获取登录人id
     * @return 登录人id
     */
    public String getLoginUserId() {
        SystemSetting system = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // Falls back to 0 when no login user is stored, which comes back as the string 0.
        int userId = system.getValue("loginUser", 0);
        return userId + "";
    }

    /**
     * 格式化时间戳（秒）
     * @param pattern 日期格式
     * @param time 时间戳
     * @return 格式化后的时间
     */
    public static String formatTimestamp(String pattern, long time) {
        // Zero counts as no value and gives an empty string rather than the epoch.
        if (time == 0) {
            return "";
        }

        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        // The input is in seconds; multiplying by 1000 gives the milliseconds Date expects (for
        // example, 90 becomes 90000). The formatter uses the default time zone.
        Date date = new Date(1000l * time);
        return formatter.format(date);
    }

    /**
     * 加载等待框
     * @param dismiss 是否关闭
     * @return 等待框
     */
    public ProgressDialog showLoadingDialog(boolean dismiss){
        if (dismiss){
            loadingDialog.dismiss();
        }else {
            loadingDialog = ProgressDialog.show(getActivity(), null, "数据玩命加载中，请稍后....");
        }
        return loadingDialog;
    }

    /**
     * 上传提示框
     * @param dismiss 是否关闭
     * @return 提示框
     */
    public ProgressDialog showUploadDialog(boolean dismiss){
        if (dismiss){
            uploadDialog.dismiss();
        }else {
            uploadDialog = DialogUtil.createProgressDialog(getActivity(), "正在上传文件，请稍等....");
            uploadDialog.show();
        }
        return uploadDialog;
    }
}
