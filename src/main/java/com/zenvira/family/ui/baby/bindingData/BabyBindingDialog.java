package com.zenvira.family.ui.baby.bindingData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

/**
 * 绑定宝宝的对话框：扫描医院、医生或微信的二维码。扫码交给系统里能处理扫码 Intent 的应用，
 * 结果回到宿主 Activity 的 onActivityResult，由 parseResult 取出二维码文本。
 */
public class BabyBindingDialog implements DialogInterface.OnClickListener {

    public static final int REQUEST_SCAN = 0x2001;
    private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    private static final String EXTRA_RESULT = "SCAN_RESULT";

    private final Activity activity;
    private final AlertDialog dialog;

    public BabyBindingDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle("绑定宝宝")
                .setMessage("扫描医院、医生或微信的二维码进行绑定")
                .setPositiveButton("扫一扫", this)
                .setNegativeButton("取消", null)
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void showDialog() {
        show();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        try {
            activity.startActivityForResult(new Intent(ACTION_SCAN), REQUEST_SCAN);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到扫码应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @return 扫码成功时的结果，其它请求或取消时为 null
     */
    public static BindingResult parseResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SCAN || resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return new BindingResult(data.getStringExtra(EXTRA_RESULT));
    }
}
