package com.zenvira.family.ui.main.profile;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Base of the MainActivity tab fragments. The arguments' "intent_boolean_lazyLoad" (default true)
 * defers the views until the page is first shown in the pager; the subclass sets its layout in
 * one of the init hooks and reads its views with findView/findViewById.
 */
public class BaseFragment extends Fragment {
    private FrameLayout rootView;
    private View contentView;
    private Bundle savedState;
    private boolean isLazyLoad = true;
    private boolean isInit;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = new FrameLayout(inflater.getContext());
        savedState = savedInstanceState;
        if (getArguments() != null) {
            isLazyLoad = getArguments().getBoolean("intent_boolean_lazyLoad", isLazyLoad);
        }
        if (!isLazyLoad || getUserVisibleHint()) {
            init();
        }
        return rootView;
    }

    private void init() {
        isInit = true;
        initFragment(savedState);
        initView(savedState);
        onInitViews(savedState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    /** Runs lazyLoad once, when the views are there and the page shows. */
    protected void loadData() {
        if (isInit && !isLoaded && (!isLazyLoad || getUserVisibleHint())) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isVisibleToUser && !isInit) {
            init();
        }
        if (isVisibleToUser) {
            loadData();
            onVisible();
        } else if (isInit) {
            onPauseLazy();
        }
    }

    private void onVisible() {
        if (!isInit) {
            return;
        }
        onResumeLazy();
        onResumeFragment();
        onFragmentVisible();
        refresh();
        reload();
        checkAccountExpired();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isInit && getUserVisibleHint()) {
            onPauseLazy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isInit) {
            onDestroyFragment();
        }
        isInit = false;
        isLoaded = false;
        contentView = null;
        rootView = null;
    }

    protected void initFragment(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void onInitViews(Bundle savedInstance) {
    }

    protected void lazyLoad() {
    }

    protected void onFragmentVisible() {
    }

    public void onResumeFragment() {
    }

    public void onResumeLazy() {
    }

    public void onPauseLazy() {
    }

    public void onDestroyFragment() {
    }

    public void refresh() {
    }

    public void reload() {
    }

    public void checkAccountExpired() {
    }

    public void setContentView(int layoutId) {
        rootView.removeAllViews();
        contentView = LayoutInflater.from(rootView.getContext()).inflate(layoutId, rootView, false);
        rootView.addView(contentView);
    }

    public void setLayout(int layoutId) {
        setContentView(layoutId);
    }

    public void setContentLayout(int layoutId) {
        setContentView(layoutId);
    }

    /** Shows the content that setContentView put in. */
    public void showContent() {
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    /** The tab fragments take part in the host's options menu. */
    protected void initTopBar() {
        setHasOptionsMenu(true);
    }

    public View findViewById(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public View findView(int id) {
        return findViewById(id);
    }
}
