/*
 * Hosts the consultation flow for the logged-in user and holds the one ConsultOrder that each step
 * fragment reads and fills in. navigateByConsultType chooses the next screen from the order's
 * consult type and from which order fields are still empty. It may swap a step fragment into
 * frameLayout on the back stack, start PayActivity with request code 12000, or show
 * PaySuccessFragment. Step fragments call back into it after they change the order, so the flow
 * moves forward through this one method. BackStackListener keeps isOnSecondStep in line with the
 * stack depth, and handleBackPress uses that flag to show a cancel dialog instead of going back.
 */
package com.zenvira.family.ui.consulting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.Menu;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.consult.ConsultOrder;
import com.zenvira.family.ui.consulting.caseHistory.CaseHistoryFragment;
import com.zenvira.family.ui.consulting.detail.DoctorListFragment;
import com.zenvira.family.ui.consulting.steps.PhoneConsultFragment;
import com.zenvira.family.ui.pay.PayActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.registry.StorageManager;

public class ConsultingActivity extends BackActivity {

    /**
     * Kept in a field so that onDestroy removes the same instance it registered.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;
    private AlertDialog cancelDialog;
    /**
     * Package-private so PayResultListener can swap in a fresh order after submission; fragments
     * reach it through getOrder.
     */
    ConsultOrder order;
    /**
     * Set by BackStackListener on each stack change and cleared by DialogClickListener before it
     * repeats the back press.
     */
    boolean isOnSecondStep;
    public ConsultOrder getOrder() {
        return order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consulting);
        setBackButtonEnabled(true);
        int loginUser = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // Only a positive user id creates an order; without one there is nothing to consult on, so
        // the screen closes.
        if (loginUser > 0) {
            order = new ConsultOrder(loginUser);
        } else {
            finish();
            return;
        }
        // Type 1 is fixed here, so the first navigation always goes through showCaseHistoryStep.
        getOrder().setConsultType(1);
        navigateByConsultType();
        backStackListener = new BackStackListener(this);
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
        // Built once and reused by every confirming back press. It asks whether to cancel the
        // consultation, and its buttons go to DialogClickListener.
        cancelDialog = DialogUtil.createConfirmDialog(this, "取消咨询", "您确定要取消咨询吗？", "确定", "取消", new DialogClickListener(this), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener so the fragment manager no longer holds a reference to this
        // activity through it.
        getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_consulting, menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 12000 is the request code both flows pass when they start PayActivity. A successful
        // payment sets pay status 1, so re-navigating skips the pay branch. Example: a type-2
        // order with a case history, a doctor and pay status 1 reaches the final else, which pops
        // and shows PaySuccessFragment.
        if (requestCode == 12000 && resultCode == RESULT_OK) {
            getOrder().setPayStatus(1);
            navigateByConsultType();
        } else {
            // Any other result goes to the current step, the fragment shown in frameLayout.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            // Forwarded only after at least one step has been pushed; with an empty stack the
            // result is dropped.
            if (count > 0) {
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frameLayout);
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void handleBackPress() {
        // With exactly two entries stacked, back shows the cancel dialog. Confirming clears the
        // flag and calls this method again, so the second call reaches super.
        if (isOnSecondStep) {
            cancelDialog.show();
        } else {
            super.handleBackPress();
        }
    }




    /**
     * 根据问诊类型跳转到相应的步骤<br />
     * 不同问诊类型的流程：<br />
     *     第1种：1.描述问题 => 2.提交订单<br />
     *     第2种：1.描述问题 => 2.选择医生 => 3.确认支付 <br />
     *     第3种：1.选择医生 => 2.描述问题或填写电话问诊资料 => 3.确认支付
     */
    public void navigateByConsultType() {
        // Any consult type other than 1, 2 or 3 leaves the screen unchanged.
        switch (order.getConsultType()) {
            case 1:
                showCaseHistoryStep();
                break;
            case 2:
                navigateSecondFlow();
                break;
            case 3:
                navigateThirdFlow();
                break;
        }
    }

    /**
     * Type 1 shows the case-history form until the order has a case history, then submits the
     * order directly with no payment step.
     */
    public void showCaseHistoryStep() {
        if (getOrder().getCaseHistory() == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, new CaseHistoryFragment())
                .addToBackStack(null)
                .commit();
        } else {
            // The listener is attached before submitting so that PayResultListener receives the
            // outcome.
            getOrder().setSubmitOrderListener(new PayResultListener(this));
            getOrder().toSubmitOrder();
        }
    }

    /**
     * The order fields are checked in flow order, so each call shows the first missing step: case
     * history, then doctor, then payment while pay status is 0.
     */
    public void navigateSecondFlow() {
        if (getOrder().getCaseHistory() == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, new CaseHistoryFragment())
                .addToBackStack(null)
                .commit();
        } else if (getOrder().getConsultDoctor() == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, new DoctorListFragment())
                .addToBackStack(null)
                .commit();
        } else if (getOrder().getPayStatus() == 0) {
            Intent intent = new Intent(this, PayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", getOrder());
            intent.putExtra("order", bundle);
            startActivityForResult(intent, 12000);
        } else {
            // Two pops remove up to the two most recent entries. The success screen then replaces
            // the container without joining the back stack. commitAllowingStateLoss lets this run
            // even if state was already saved, as can happen when arriving from onActivityResult.
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().
                beginTransaction().
                replace(R.id.frameLayout, new PaySuccessFragment()).
                commitAllowingStateLoss();
        }
    }

    /**
     * Type 3 asks for the doctor first, then the case details. Chat mode 1 uses the written
     * case-history form; any other value uses the phone form, whose submit fills in a case history
     * so this branch is passed on the next call.
     */
    public void navigateThirdFlow() {
        if (getOrder().getConsultDoctor() == null) {
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, new DoctorListFragment())
                .addToBackStack(null)
                .commit();
        } else if (getOrder().getCaseHistory() == null) {
            if (getOrder().getChatMode() == 1) {
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameLayout, new CaseHistoryFragment())
                    .addToBackStack(null)
                    .commit();
            } else {
                getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.frameLayout, new PhoneConsultFragment())
                    .addToBackStack(null)
                    .commit();
            }
        } else if (getOrder().getPayStatus() == 0) {
            Intent intent = new Intent(this, PayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("order", getOrder());
            intent.putExtra("order", bundle);
            startActivityForResult(intent, 12000);
        } else {
            getSupportFragmentManager().popBackStack();
            getSupportFragmentManager().popBackStack();
            // Here the success screen is pushed onto the back stack after the two pops.
            getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.frameLayout, new PaySuccessFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
        }
    }


}
