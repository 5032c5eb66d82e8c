/*
 * Shows a booking web page in a WebView. The page address is the intent's url extra followed by
 * token, username and pass query parts. onCreate reads the stored user id, password and phone,
 * builds the token and username parts, sets up the WebView and calls fetchOtherPass.
 * PassFetchCallback then either loads the page with the returned pass or, when the server has
 * none, calls saveOtherPass. On a true reply, saveOtherPass's callback fetches again. The back key
 * and back button step back through web history before closing the screen.
 */
package com.zenvira.family.ui.main.profile.myBooking;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BaseActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的预约
 */
public class HospitalChildH5Activity extends BaseActivity implements View.OnClickListener {
    private Dialog loadingDialog;  //进度窗体
    WebView webView;

    private int userId;
    private String password;
    /**
     * Query parts appended to the url extra in this order: token (which starts with ?), username,
     * then pass. PassFetchCallback joins them when it loads the page.
     */
    String phoneParam;
    String passParam;
    String tokenParam;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lhospital_child_h5);

        //初始化进度窗体
        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");

        TextView tv = (TextView) findViewById(R.id.tv_title);



        // The title follows the type extra; any other type keeps the title from the layout.
        if (getIntent().getStringExtra("type").equals("my_yuyue")){
            tv.setText("我的预约");
        }if (getIntent().getStringExtra("type").equals("home_yuyue")){
            tv.setText("门诊预约");
        }


        ((ImageButton) findViewById(R.id.bt_back)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.iv_home)).setOnClickListener(this);

        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);
        password = setting.getValue("psw", "");
        // tokenParam opens the query string with ?, so the parts added after it begin with &.
        if(VolleyManager.getInstance().getToken()!=null){
           tokenParam="?token="+ VolleyManager.getInstance().getToken();
        }
        if(setting.getValue("phone", "")!=null){
             phoneParam="&username="+setting.getValue("phone", "");
        }

        webView = ((WebView) findViewById(R.id.webview));
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setDomStorageEnabled(true);//开启DOM缓存功能
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);//设置最大appCache可以为8m
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);//设置缓存路径
        webSettings.setAllowFileAccess(true);//允许文件访问
        webSettings.setAppCacheEnabled(true);//开启appCache缓存模式
        // The page is not loaded here; loading waits until the pass lookup finishes in
        // PassFetchCallback.
        fetchOtherPass();

        // Links tapped inside the page load in this same WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new UrlOverrideClient(this));
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks back through the WebView history first, and leaves the screen only
        // when there is no earlier page.
        if ((keyCode== KeyEvent.KEYCODE_BACK)&&webView.canGoBack()) {
            // 返回上一页面

            webView.goBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_back:
                if(webView.canGoBack()){

                    webView.goBack();
                }else {

            finish();
                }
                break;
            case R.id.iv_home:
                finish();
                break;

        }
    }



    /**
     * Asks the server for the user's pass. PassFetchCallback handles the reply and either loads
     * the page or triggers saveOtherPass.
     */
    final void fetchOtherPass() {
        PassFetchCallback callback = new PassFetchCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetUserOtherPass");
        params.put("userid", userId + "");
        VolleyManager.getInstance().sendRequest("https://clinic-portal.example/Mobile/Mobile.do", "aGetDoctorList", null, params, callback, callback);
    }

    /**
     * 第一次没有密码则保存密码
     */
    final void saveOtherPass() {

        // Sends the login password as the pass. If the reply data reads true, PassSaveCallback
        // calls fetchOtherPass again, and that call then loads the page.
        PassSaveCallback callback = new PassSaveCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "SetUserOtherPass");
        params.put("userid", userId + "");
        params.put("otherPass", password);
        VolleyManager.getInstance().sendRequest("https://clinic-portal.example/Mobile/Mobile.do", "aGetDoctorList", null, params, callback, callback);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start/end and resume/pause are reported to analytics in matching pairs, so time
        // spent on this screen is counted.
        MobclickAgent.onPageStart("门诊预约");
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("门诊预约");
        MobclickAgent.onPause(this);
    }
}
