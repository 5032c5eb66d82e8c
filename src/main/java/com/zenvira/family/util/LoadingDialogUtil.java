/*
 * Shows and hides one shared progress dialog with a fixed loading message, kept in a static field
 * from showLoading until dismissLoading.
 */
package com.zenvira.family.util;

import android.app.Activity;
import android.app.Dialog;

/**
 * 显示加载动画工具类
 */
public class LoadingDialogUtil {

    private static Dialog loadingDialog;

    public static void showLoading(Activity activity) {
        loadingDialog = DialogUtil.createProgressDialog(activity, "正在加载....");
        loadingDialog.show();
    }

    public static void dismissLoading(Activity activity){
        // Requires an earlier showLoading, since the field is null until then.
        loadingDialog.dismiss();
    }
}
