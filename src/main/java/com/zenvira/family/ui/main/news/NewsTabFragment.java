/*
 * Hosts four tabbed child fragments under a radio group and swaps them into one frame. Views are
 * found first, then the first tab is checked and its fragment installed, and only then is the
 * checked-change listener bound. Each child is built once, on first selection, and kept in a
 * package-visible field. TabCheckedListener reads and writes those fields and the shared
 * transaction. The logged-in user ID is read from stored settings when the views are built, and
 * reload uses it to prompt for login.
 */
package com.zenvira.family.ui.main.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.profile.BaseFragment;
import com.zenvira.family.util.registry.StorageManager;

public class NewsTabFragment extends BaseFragment implements View.OnClickListener {
    private RadioGroup radioGroup;
    private RadioButton todayButton;
    private RadioButton jingxuanButton;
    private RadioButton paihangButton;
    private RadioButton hearedButton;
    SystemMessageListFragment todayFragment;
    NewsListFragment jingxuanFragment;
    FavoriteFragment paihangFragment;
    ListenFragment hearedFragment;
    FragmentTransaction transaction;
    /**
     * Template Bundle for the children's arguments; it is copied per child, so putting "type" on
     * one copy never reaches the others.
     */
    Bundle args;

    /**
     * Stays 0 when no user is stored, and reload treats that value as a missing login.
     */
    private int userId;

    public NewsTabFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
        // Each child that takes arguments gets its own copy of this Bundle with its own "type".
        args = new Bundle();
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public void reload() {
        // Only prompts here; no data is loaded, because each child fragment loads its own list.
        super.reload();
        // no logged-in user: offer to go to the login page
        if (userId == 0) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new TabLoginRedirectListener(this))
                    .show();
        }
    }

    @Override
    protected void onInitViews(Bundle savedInstance) {
        super.onInitViews(savedInstance);
        setContentLayout(R.layout.notice_news);
        // Must run after setContentLayout and before any reload check. A missing "loginUser" entry
        // falls back to 0.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue(
                "loginUser", 0);
        // findTabViews must come first, because selectDefaultTab and bindTabListener use
        // radioGroup and the buttons it assigns.
        findTabViews();
        selectDefaultTab();
        bindTabListener();
    }

    private void bindTabListener() {
        // Tab switching is driven from two places: this checked-change listener and the buttons'
        // click listener set in findTabViews. Both map the same IDs to the same fragment fields.
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
    }

    private void selectDefaultTab(){

        // Checking happens before the listener is bound, so this call triggers no listener; the
        // default fragment is installed explicitly below instead.
        radioGroup.check(R.id.tv_today_select);
        todayButton.isChecked();
        if (todayFragment == null) {
            todayFragment = new SystemMessageListFragment();
        }
        // The child fragment manager is used so the tab fragments are nested inside this fragment
        // and follow its lifecycle.
        transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, todayFragment);
        transaction.commit();
        showContent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void findTabViews(){
        radioGroup = (RadioGroup) findView(R.id.radioGroup);
        todayButton = (RadioButton) findView(R.id.tv_today_select);
        todayButton.setOnClickListener(this);
        jingxuanButton = (RadioButton) findView(R.id.tv_jingxuan);
        jingxuanButton.setOnClickListener(this);
        paihangButton = (RadioButton) findView(R.id.tv_paihang);
        paihangButton.setOnClickListener(this);
        hearedButton = (RadioButton) findView(R.id.tv_hearded);
        hearedButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // today uses SystemMessageListFragment, jingxuan uses NewsListFragment with "pinglun", paihang
        // uses FavoriteFragment with "xihuan", and hearded uses ListenFragment with "hearded".
        switch (v.getId()){
            // The today tab needs no arguments, so its fragment is only created lazily and reused
            // on every later selection.
            case R.id.tv_today_select:
                if (todayFragment == null){
                    todayFragment = new SystemMessageListFragment();
                }
                // replace takes whatever child currently fills frameLayout out of it and puts the
                // chosen one in its place.
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout,todayFragment);
                transaction.commit();
                break;
            case R.id.tv_jingxuan:
                // Arguments are set only when the fragment is first created, because a fragment's
                // arguments must be set before it is attached.
                if (jingxuanFragment == null){
                    jingxuanFragment = new NewsListFragment();
                    Bundle childArgs = new Bundle(args);
                    childArgs.putString("type","pinglun");
                    jingxuanFragment.setArguments(childArgs);
                }
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout,jingxuanFragment);
                transaction.commit();
                break;
            case R.id.tv_paihang:
                // Same lazy pattern as above: a later tap reuses the stored instance and its
                // existing "type" argument.
                if (paihangFragment == null){
                    paihangFragment = new FavoriteFragment();
                    Bundle childArgs = new Bundle(args);
                    childArgs.putString("type","xihuan");
                    paihangFragment.setArguments(childArgs);
                }
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout,paihangFragment);
                transaction.commit();
                break;
            case R.id.tv_hearded:
                // Same lazy pattern as above, again with a fresh Bundle copy, so the shared
                // template keeps no "type" key.
                if (hearedFragment == null){
                    hearedFragment = new ListenFragment();
                    Bundle childArgs = new Bundle(args);
                    childArgs.putString("type","hearded");
                    hearedFragment.setArguments(childArgs);
                }
                transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout,hearedFragment);
                transaction.commit();
                break;
        }

    }

}
