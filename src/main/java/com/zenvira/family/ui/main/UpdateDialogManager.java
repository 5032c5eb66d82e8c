/*
 * Drives an app update prompt and download. handleUpdateStatus shows either an optional dialog
 * with download and later buttons, or a dialog that cannot be dismissed and offers only download.
 * Both progress-dialog methods inflate a progress bar and start a background thread running
 * DownloadTask. The package-visible fields are handed, along with the manager itself, to
 * DownloadTask and DownloadHandler. installApk passes the file at APK_PATH to the system
 * installer.
 */
package com.zenvira.family.ui.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.zenvira.family.R;
import com.zenvira.family.util.BaseFileUtil;

import java.io.File;

public class UpdateDialogManager {
  private Context context;
  private Dialog dialog;
  private Dialog progressDialog;
  boolean cancelled = false;

  String downloadUrl;
  private String message;//提示的内容

  ProgressBar progressBar;
  int progress;
  Handler handler = new DownloadHandler(this);
  private Thread downloadThread;
  private Runnable downloadTask = new DownloadTask(this);

  /**
   * The APK location is resolved once, when the class loads, from the Apk directory given by
   * BaseFileUtil; installApk always reads this same path.
   */
  static final String APK_DIR;
  static final String APK_PATH;

  static {
    APK_DIR = BaseFileUtil.getInstance().getDirPath("Apk");
    APK_PATH = APK_DIR + "/zhangshangerbao.apk";
  }


  public UpdateDialogManager(Context context, String dialogMessage, String url) {
    this.context = context;
    this.message = dialogMessage;
    this.downloadUrl = url;
  }

  //1 可选升级，其他强制升级
  public void handleUpdateStatus(int status) {
    if (status == 1) {
      showOptionalDialog();
    } else {
      showForcedDialog();
    }
  }


  //可选升级
  private void showOptionalDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(message);
    builder.setPositiveButton("下载", new DialogOkListener(this));
    builder.setNegativeButton("以后再说", new DialogDismissListener(this));
    dialog = builder.create();
    dialog.show();
  }


  //强制升级
  private void showForcedDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(message);
    builder.setPositiveButton("下载", new DialogSubmitListener(this));
    dialog = builder.create();
    dialog.setCancelable(false);//不能通过返回键关闭
    dialog.setCanceledOnTouchOutside(false);//点击外部不关闭
    dialog.show();
  }

  /**
   * Each call replaces progressBar and starts a new download thread, so it must run once per
   * download; a second call starts another thread.
   */
  final void showProgressDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("软件版本更新");
    View view = LayoutInflater.from(context).inflate(R.layout.progress, null);
    progressBar = (ProgressBar) view.findViewById(R.id.progress);
    builder.setView(view);
    builder.setNegativeButton("取消", new DialogStopListener(this));
    progressDialog = builder.create();
    progressDialog.show();
    startDownload();
  }

  /**
   * Works like showProgressDialog but has no cancel button, and neither the back key nor a tap
   * outside closes it.
   */
  final void showProgressDialogNonCancelable() {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("软件版本更新");
    View view = LayoutInflater.from(context).inflate(R.layout.progress, null);
    progressBar = (ProgressBar) view.findViewById(R.id.progress);
    builder.setView(view);
    progressDialog = builder.create();
    progressDialog.setCancelable(false);//不能通过返回键关闭
    progressDialog.setCanceledOnTouchOutside(false);//点击外部不关闭
    progressDialog.show();
    startDownload();
  }

  private void startDownload() {
    downloadThread = new Thread(downloadTask);
    downloadThread.start();
  }

  final void installApk() {
    File apkFile = new File(APK_PATH);
    // Returns without action when the file is missing, for example when no download has completed
    // yet.
    if (!apkFile.exists()) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // From API 24 a file URI passed to another app is rejected, so the APK is shared as a content
    // URI from the FileProvider with this authority, along with temporary read permission.
    if (Build.VERSION.SDK_INT >= 24) {
      //7.0以上要通过FileProvider将File转化为Uri
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Uri contentUri = FileProvider.getUriForFile(context, "com.zenvira.family.fileProvider", apkFile);
      intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
    } else {
      intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
      // setFlags replaces any existing flags with FLAG_ACTIVITY_NEW_TASK, which lets the install
      // screen start even from a context that is not an activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
