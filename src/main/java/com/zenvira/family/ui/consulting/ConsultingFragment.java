/*
 * Base class for the consultation step screens. Each reaches the shared order and re-navigation
 * through a cast to ConsultingActivity, so it must be hosted there, and each turns on its own
 * options menu.
 */
package com.zenvira.family.ui.consulting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.consult.ConsultOrder;

/**
 * <br>类描述: 咨询流程中各步骤页面的基类
 */
public abstract class ConsultingFragment extends BaseFragment {

    public ConsultOrder getOrder() {
        return ((ConsultingActivity) getActivity()).getOrder();
    }
    public void refreshActivity() {
        ((ConsultingActivity) getActivity()).navigateByConsultType();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


}
