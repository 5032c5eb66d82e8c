/*
 * Base class for each profile step page. Subclasses supply loadData and saveData, which run on
 * every resume and pause, and they reach the host activity's shared profile, loading dialog and
 * pager through casting getters.
 */
package com.zenvira.family.ui.baby.perinatal;

import android.app.ProgressDialog;
import android.support.v4.view.ViewPager;

import com.zenvira.family.model.impl.babyProfile.BabyProfile;
import com.zenvira.family.ui.baby.BabyProfileActivity;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.ui.baby.perinatal.listener.BabyInfoSubmitListener;

/**
 * 宝宝详细信息的分步信息片段
 */
public abstract class BabyStepFragment extends BaseFragment {
    /**
     * Set by each subclass in onCreate and detached in onDetach.
     */
    private BabyInfoSubmitListener presenter;

    /**
     * 获取显示业务逻辑的控制器
     *
     * @return 控制器
     */
    public BabyInfoSubmitListener getPresenter() {
        return presenter;
    }

    /**
     * 设置显示业务逻辑的控制器
     *
     * @param presenter 控制器
     */
    public void setPresenter(BabyInfoSubmitListener presenter) {
        this.presenter = presenter;
    }

    /**
     * 获取加载动画对话框
     *
     * @return 加载动画对话框
     */
    public ProgressDialog getLoadingDialog() {
        // Each getter casts getActivity(), so the fragment must be attached to a
        // BabyProfileActivity; when it is detached, getActivity() is null and the call throws.
        return ((BabyProfileActivity) getActivity()).getLoadingDialog();
    }

    /**
     * 获取ViewPager，跳转下一页或上一页就靠它了
     *
     * @return 当前宝宝的ViewPager
     */
    public ViewPager getViewPager() {
        return ((BabyProfileActivity) getActivity()).getViewPager();
    }

    /**
     * 获取当前宝宝的档案
     *
     * @return 当前宝宝的档案
     */
    public BabyProfile getBabyProfile() {
        return ((BabyProfileActivity) getActivity()).getBabyProfile2();
    }

    /**
     * 从宝宝档案加载到UI中
     */
    abstract void loadData();

    /**
     * 在页面暂停时调用
     */
    abstract void saveData();

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume redraws the page from the shared profile, picking up changes
        // made elsewhere.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        saveData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
