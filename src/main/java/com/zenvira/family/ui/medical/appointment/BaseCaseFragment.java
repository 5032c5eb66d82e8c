/*
 * Base for case-screen fragments: each one turns on options-menu callbacks when created and reads
 * the shared consult order from its host activity.
 */
package com.zenvira.family.ui.medical.appointment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.consult.ConsultOrder;
import com.zenvira.family.ui.medical.MedicalActivity;

public abstract class BaseCaseFragment extends BaseFragment {

    /**
     * The host is cast to MedicalActivity, so a fragment attached to any other activity throws
     * ClassCastException here, and a detached one has a null activity.
     */
    public ConsultOrder getConsultOrder() {
        return ((MedicalActivity) getActivity()).getConsultOrder();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }
}
