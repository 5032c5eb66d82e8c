/*
 * Shows the logged-in user's wallet. On creation it requests the first page of consumption records
 * and the wallet balance, then wires pull-to-refresh, load-more and a withdraw button. Replies go
 * to callback objects that receive this activity, so they can reach its package-private lists,
 * adapter, balance view and page index. MyWalletRefreshListener resets pageIndex to 1 and clears
 * expenseList before reloading. The withdraw button opens a dialog whose two views are handled by
 * WithdrawAlipayClickListener and WithdrawFragmentClickListener.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.wallet.Expensedetailentity;
import com.zenvira.family.model.wallet.Getmoneyentity;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWalletActivity extends BackActivity implements View.OnClickListener {

    /**
     * Each load builds a fresh handler and stores it here, replacing the previous one.
     */
    private StatusResponseHandler consumptionListener;
    private StatusResponseHandler walletMoneyListener;

    /**
     * User id read from the "System_Setting" entry, with 0 passed to getValue as the default when
     * no "loginUser" value exists. Both requests send it as userid.
     */
    private int userId;
    String pageTitle;
    SwipeToLoadLayout swipeLayout;
    RecyclerView recyclerView;
    TextView balanceView;
    List<Expensedetailentity> expenseList;
    List<Getmoneyentity> withdrawList;
    ExpenseAdapter expenseAdapter;
    /**
     * Current consumption page, starting at 1. The first load and every refresh request page 1.
     */
    int pageIndex = 1;
    /**
     * Holds the most recently shown withdraw dialog. Each tap on the withdraw button replaces it.
     */
    AlertDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_my_wallet);
        setTitle("我的钱包");
        setBackButtonEnabled(true);
        // The cast requires the registry to hold a SystemSetting under this key. Otherwise the
        // cast or the getValue call throws.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting"))
                .getValue("loginUser", 0);
        // Both lists are created before initViews starts any request, so they are non-null by the
        // time a response arrives.
        withdrawList = new ArrayList<>();
        expenseList = new ArrayList<>();
        initViews();
    }

    private void initViews() {
        // These requests start before swipeLayout, balanceView and recyclerView are assigned. That
        // order relies on responses arriving only after onCreate has finished.
        loadConsumptionPage(pageIndex);
        loadWalletMoney();
        swipeLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        swipeLayout.setOnRefreshListener(new MyWalletRefreshListener(this));
        swipeLayout.setOnLoadMoreListener(new PageLoadMoreListener(this));
        balanceView = (TextView) findViewById(R.id.tv_balance);
        recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        // No adapter is attached in this method.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        findViewById(R.id.bt_withdraw).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the withdraw button uses this listener, so any other id falls to default and is
        // ignored.
        switch (v.getId()) {
            case R.id.bt_withdraw:
                showWithdrawDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Sends GetMyConsumption with a fixed page size of 10. The parameter shadows the pageIndex
     * field, which this method leaves unchanged; refresh sets the field to 1 before calling.
     */
    public void loadConsumptionPage(int pageIndex) {
        consumptionListener = new ExpenseDetailCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetMyConsumption");
        params.put("userid", userId + "");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");
        // The babyProfile tag is shared with loadWalletMoney and WalletWithdrawFragment, so
        // cancelling by that tag would drop all of those requests together.
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "babyProfile",
                null, params, consumptionListener, consumptionListener);
    }

    /**
     * Requests the current balance with GetMyWalletMoney. The reply is handled by BalanceCallback,
     * which receives this activity.
     */
    public void loadWalletMoney() {
        walletMoneyListener = new BalanceCallback(this);
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "GetMyWalletMoney");
        params.put("userid", userId + "");
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "babyProfile",
                null, params, walletMoneyListener, walletMoneyListener);
    }

    private void showWithdrawDialog() {
        // The parent is null because the dialog, not a view group of this screen, hosts the
        // inflated layout.
        View withdraw = LayoutInflater.from(this).inflate(R.layout.layout_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(withdraw);
        // show() builds and displays the dialog in one call, and its result is stored before the
        // option listeners are attached.
        dialog = builder.show();
        TextView alipay = (TextView) withdraw.findViewById(R.id.apayall);
        // The view with id exit is wired to WithdrawFragmentClickListener, not to closing the
        // dialog.
        TextView wallet = (TextView) withdraw.findViewById(R.id.exit);
        alipay.setOnClickListener(new WithdrawAlipayClickListener(this));
        wallet.setOnClickListener(new WithdrawFragmentClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so each visible period
        // is opened and closed as a pair.
        MobclickAgent.onPageStart("我的钱包");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("我的钱包");
    }

}
