/*
 * Settings screen that shows the app version, opens the privacy, password and message sub-screens,
 * and logs out. Each row click replaces the activity's frameLayout content with a new fragment and
 * adds the transaction to the back stack, so Back returns here. Logout sets the isLogout flag in
 * the stored System_Setting and finishes the activity. onResume and onPause report the page start
 * and end to Umeng analytics under the same label.
 */
package com.zenvira.family.ui.main.profile.security;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.registry.StorageManager;

public class SettingsFragment extends BaseFragment implements View.OnClickListener{

  private int userId;
  private TextView versionText;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
   // Without arguments userId stays 0. The key must match exactly, including its space.
   if (getArguments() != null){
     userId  =getArguments().getInt("user Id");
   }


  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_setting, container, false);
    // The theme and the toolbar colour are set here rather than in onCreate. When the user comes
    // back from a sub-screen through the back stack, the view is created again and both are set
    // again.
    EmotionHelper.applyYellowTheme(this.getActivity());

    getActivity().findViewById(R.id.toolbar_back).setBackgroundColor(Color.parseColor("#fae24c"));


    // Reads the versionName of this app's own package; for example, a versionName of 1.4 is shown
    // as v1.4.
    PackageManager packageManager = getActivity().getPackageManager();
    PackageInfo packageInfo = null;
    try {
      packageInfo =
          packageManager.getPackageInfo(getActivity().getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    String versionnuber= packageInfo.versionName;
     versionText = (TextView) view.findViewById(R.id.version);
    Log.e("version", versionnuber);
    versionText.setText("v" + versionnuber);


    view.findViewById(R.id.rl_setting_privacy).setOnClickListener(this);
    view.findViewById(R.id.rl_setting_modifcy).setOnClickListener(this);
    view.findViewById(R.id.privacy_bt_commit).setOnClickListener(this);
    view.findViewById(R.id.my_message_remin).setOnClickListener(this);
    view.findViewById(R.id.change_wallet_password).setOnClickListener(this);

    return view;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      // Each branch creates a new fragment instance, so a sub-screen always starts fresh and does
      // not reuse earlier state.
      case R.id.rl_setting_privacy:
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout,new PrivacySettingsFragment()).commit();
        break;
      case R.id.rl_setting_modifcy:
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout,new ModifyAccountPasswordFragment()).commit();
        break;
      case R.id.my_message_remin:
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout,new PrivacySettingFragment()).commit();
        break;
      case R.id.change_wallet_password:
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.frameLayout,new ModifyPasswordFragment()).commit();
        break;
      case R.id.privacy_bt_commit:

        // Logout does not navigate anywhere itself. It sets the flag in the shared System_Setting
        // and then closes this activity.
        SystemSetting systemSetting =
            (SystemSetting) StorageManager.getInstance().get("System_Setting");
        systemSetting.setValue("isLogout", true);
        getActivity().finish();
        break;
    }
  }
  @Override
  public void onResume(){
    super.onResume();
    // Started here and ended in onPause with the same label, so each visible period is reported as
    // one page view.
    MobclickAgent.onPageStart("设置");
  }

  @Override
  public void onPause(){
    super.onPause();
    MobclickAgent.onPageEnd("设置");
  }
}
