/*
 * Shows four text fields of a ReportSC (getResult, getCorrectAge, getZKHZ and getQTother) in the
 * advice layout, with null fields shown as empty text.
 */
package com.zenvira.family.ui.main.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.ReportSC;

public class ReportAdviceFragment extends BaseFragment {
    private ReportSC report;

    /**
     * Leaves report null. Android uses this constructor when it recreates a fragment, so a
     * restored instance returns the bare, unfilled layout.
     */
    public ReportAdviceFragment() {

    }

    /**
     * The lint check against non-default fragment constructors is suppressed. A report passed here
     * is held only in this instance and is not saved in the fragment's arguments.
     */
    @SuppressLint("ValidFragment")
    public ReportAdviceFragment(ReportSC report) {
        this.report = report;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.advice_layout, container, false);
        if (report == null) {
            return view;
        }
        TextView jieGuo = (TextView)view.findViewById(R.id.jieguo);
        jieGuo.setText(emptyIfNull(report.getResult())+"");
        TextView zhuiDao = (TextView)view.findViewById(R.id.zhidao);
        zhuiDao.setText(emptyIfNull(report.getCorrectAge())+"");
        TextView zhuanKe = (TextView)view.findViewById(R.id.zhuanke);
        zhuanKe.setText(emptyIfNull(report.getZKHZ())+"");

        TextView qiTa = (TextView)view.findViewById(R.id.qita);
        qiTa.setText(emptyIfNull(report.getQTother())+"");
        return view;
    }

    public String emptyIfNull(String str) {
        return str == null? "" : str;
    }
}
