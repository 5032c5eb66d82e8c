/*
 * Host screen for profile sub-pages: the "Key" intent extra chooses which fragment fills
 * frameLayout and what title is shown. The logged-in user id from stored settings and the
 * "experID" extra are passed to that fragment as the arguments "userId" and "experId". experId is
 * also stored in a public static field, and onResume and onPause report to MobclickAgent.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.base.myBooking.PeizhiInfo2;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.find.TaskListFragment;
import com.zenvira.family.ui.main.profile.combo.MyComboFragment;
import com.zenvira.family.ui.main.profile.coupon.CouponFragment;
import com.zenvira.family.ui.main.profile.doctorsetting.DoctorSettingFragment;
import com.zenvira.family.ui.main.profile.feedback.FeedbackFragment;
import com.zenvira.family.ui.main.profile.myBabyManager.BabyManagerFragment;
import com.zenvira.family.ui.main.profile.myWallet.SetPasswordFragment;
import com.zenvira.family.ui.main.profile.remind.RemindListFragment;
import com.zenvira.family.ui.main.profile.security.SettingsFragment;
import com.zenvira.family.ui.main.profile.splitAnswer.SplitAnswerFragment;
import com.zenvira.family.ui.main.profile.splitAnswer.SplitAnswerTwoFragment;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.List;

public class SubActivity extends BackActivity {
    private int userId;
    private List<PeizhiInfo2> configList;
    /**
     * Static, so it is shared across the process and overwritten each time this activity is
     * created.
     */
    public static int experId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_sub);
        setBackButtonEnabled(true);

        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // getExtras returns null when the intent has no extras, so callers must supply at least
        // one; a missing experID reads as 0.
        experId = getIntent().getExtras().getInt("experID");
        configList = new ArrayList<>();

        Intent intent = getIntent();
        Fragment fragment = null;


        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        bundle.putInt("experId", experId);

        // Keys 1, 3, 4 and 6 to 16 map to fragments; 0, the default, or any other value leaves
        // fragment null and nothing is shown.
        int profileFragmentIndex = intent.getIntExtra("Key", 0);
        switch (profileFragmentIndex) {
            case 1:
                fragment = new BabyManagerFragment();
                setTitle("我的宝贝管理");
                break;

            case 4:
                fragment = new MyComboFragment();
                setTitle("我的医疗服务套餐");
                break;

            case 13:
                fragment = new RemindListFragment();
                setTitle("我的提醒");
                break;

            case 15:
                fragment = new DoctorSettingFragment();
                setTitle("医生设置");
                break;

            case 16:
                fragment = new TaskListFragment();
                setTitle("任务列表");
                break;

            case 6:
                // Written with its full package because case 3 opens a different class with the
                // same simple name.
                fragment = new com.zenvira.family.ui.main.profile.doctorevaluation.DoctorEvaluationFragment();
                setTitle("医生评价");
                break;

            case 14:
                fragment = new CouponFragment();
                setTitle("我的优惠券");
                break;
            case 3:
                fragment = new com.zenvira.family.ui.main.profile.doctor.DoctorEvaluationFragment();
                setTitle("我的申请");
                break;

            case 12:
                fragment = new SetPasswordFragment();
                setTitle("密码设置");
                break;

            case 9:
                fragment = new SettingsFragment();
                setTitle("设置");
                break;

            case 7:
                //医生指导

                fragment = new com.zenvira.family.ui.main.profile.guidance.DoctorGuidanceFragment();
                setTitle("医生指导");
                break;

            case 10:
                //我的咨询
                fragment = new SplitAnswerFragment();
                setTitle("我的咨询");
                break;

            // Keys 10 and 11 share a title but open different fragments.
            case 11:
                fragment = new SplitAnswerTwoFragment();
                setTitle("我的咨询");
                break;

            case 8:
                //反馈
                fragment = new FeedbackFragment();
                setTitle("帮助与反馈");
                break;
        }

        if (fragment != null) {
            fragment.setArguments(bundle);
            // Because the transaction is on the back stack, the first Back press pops it and
            // leaves the container empty before a further press leaves the activity.
            getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.frameLayout, fragment).commit();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // MobclickAgent calls are paired in onResume and onPause so the analytics library can time
        // each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
