package com.zenvira.family.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * 对话框工具类
 */
public class DialogUtil {

    /**
     * 创建不可取消的等待对话框
     */
    public static ProgressDialog createProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createLoadingDialog(Context context, String message) {
        return createProgressDialog(context, message);
    }

    /**
     * 带取消按钮的等待对话框；按钮关闭对话框并通知 listener
     */
    public static ProgressDialog createProgressDialogWithButton(Context context, String message, String buttonText,
                                                               DialogInterface.OnClickListener listener) {
        ProgressDialog dialog = createProgressDialog(context, message);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, buttonText, listener);
        return dialog;
    }

    /**
     * 确定/取消对话框；空的标题或按钮文字不显示
     */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String positive,
                                                  String negative, DialogInterface.OnClickListener listener, boolean cancelable) {
        return createNeutralDialog(context, title, message, positive, negative, null, listener, cancelable);
    }

    /**
     * 最多三个按钮的对话框，三个按钮共用一个 listener，which 区分按钮
     */
    public static AlertDialog createNeutralDialog(Context context, String title, String message, String positive,
                                                  String negative, String neutral, DialogInterface.OnClickListener listener,
                                                  boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) builder.setTitle(title);
        if (!TextUtils.isEmpty(positive)) builder.setPositiveButton(positive, listener);
        if (!TextUtils.isEmpty(negative)) builder.setNegativeButton(negative, listener);
        if (!TextUtils.isEmpty(neutral)) builder.setNeutralButton(neutral, listener);
        return builder.create();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                String negative, String neutral, DialogInterface.OnClickListener listener,
                                                boolean cancelable) {
        AlertDialog dialog = createNeutralDialog(context, title, message, positive, negative, neutral, listener, cancelable);
        dialog.show();
        return dialog;
    }

    public static void showLoading(Activity activity) {
        LoadingDialogUtil.showLoading(activity);
    }

    public static void dismissLoading(Activity activity) {
        LoadingDialogUtil.dismissLoading(activity);
    }
}
