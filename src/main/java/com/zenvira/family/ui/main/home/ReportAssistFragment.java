/*
 * Fills the assist_layout views from one ReportSC report. Codes from getVisionScreen,
 * getHearScreen, getAllergen, getBoneDensity and getDietyaryAnaly become Chinese labels through
 * lookup maps. The getCruorin value gets a g/L unit, and the remaining fields are shown as given.
 * A null value, or a code missing from its map, shows as empty text.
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

import java.util.HashMap;
import java.util.Map;

public class ReportAssistFragment extends BaseFragment {
    private ReportSC report;

    /**
     * The no-argument constructor leaves report null, so onCreateView shows only the bare layout.
     */
    public ReportAssistFragment(){}

    /**
     * The report is kept only in this field, so a fragment the system rebuilds through the
     * no-argument constructor has report null.
     */
    @SuppressLint("ValidFragment")
    public ReportAssistFragment(ReportSC report) {
        this.report = report;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.assist_layout, container, false);
        // With no report, every view keeps its layout text.
        if (report == null) return rootView;

        // A code missing from the map, such as "4", makes get return null, which shows as empty
        // text.
        Map<String, String> map1 = new HashMap<>();
        map1.put("1", "通过");
        map1.put("2", "异常");
        map1.put("3", "进一步检查");
        map1.put("5", "拒检");
        ((TextView)rootView.findViewById(R.id.shili)).setText(""+nullToEmpty(map1.get(report.getVisionScreen())));

        // Hearing uses its own code table; here refusal is code 4, while in the vision table it is
        // 5.
        Map<String, String> map2 = new HashMap<>();
        map2.put("1", "通过");
        map2.put("2", "可疑");
        map2.put("3", "异常");
        map2.put("4", "拒检");
        ((TextView) rootView.findViewById(R.id.tingli)).setText(""+nullToEmpty(map2.get(report.getHearScreen())));
        // The value gets a g/L suffix only when it is non-empty, so "120" shows as "120g/L"; a
        // null or empty value clears the view.
        if (report.getCruorin()!=null&&!report.getCruorin().equals(""))
        ((TextView) rootView.findViewById(R.id.xuehong)).setText(report.getCruorin()+"g/L");
        else {
            ((TextView) rootView.findViewById(R.id.xuehong)).setText("");
        }

        // Allergen codes run from "1" to "10". A value holding several codes matches no key and
        // shows as empty.
        Map<String, String> map3 = new HashMap<>();
        map3.put("1", "牛奶");
        map3.put("2", "蛋类");
        map3.put("3", "坚果");
        map3.put("4", "花生");
        map3.put("5", "鱼");
        map3.put("6", "虾");
        map3.put("7", "花粉");
        map3.put("8", "柳絮");
        map3.put("9", "虫螨");
        map3.put("10", "其他");

        ((TextView) rootView.findViewById(R.id.guomin)).setText(""+nullToEmpty(map3.get(report.getAllergen())));

        // Bone density codes 1 to 4 map to percentile bands, each paired with a strength rating.
        Map<String, String> map4 = new HashMap<>();
        map4.put("1", "0-3%,骨强度重度低下");
        map4.put("2", "3-10%，骨强度中度低下");
        map4.put("3", "10-25%,骨强度轻度低下");
        map4.put("4", ">25%,骨强度正常");
        ((TextView) rootView.findViewById(R.id.gumidu)).setText(""+nullToEmpty(map4.get(report.getBoneDensity())));

        // Codes 1 to 3 are the only keys; any other value shows as empty.
        Map<String, String> map5 = new HashMap<>();
        map5.put("1", "未见异常");
        map5.put("2", "异常");
        map5.put("3", "拒检");

        ((TextView) rootView.findViewById(R.id.shanshi)).setText(""+nullToEmpty(map5.get(report.getDietyaryAnaly())));

        ((TextView) rootView.findViewById(R.id.naogan)).setText(""+nullToEmpty(report.getBrainEvoked()));
        ((TextView) rootView.findViewById(R.id.toulu)).setText(""+nullToEmpty(report.getTypeB()));
        ((TextView) rootView.findViewById(R.id.tlMRI)).setText(""+nullToEmpty(report.getMRI()));
        ((TextView) rootView.findViewById(R.id.xinzang)).setText(""+nullToEmpty(report.getColourSonography()));
        ((TextView) rootView.findViewById(R.id.kuan)).setText(""+nullToEmpty(report.getHipB()));
        ((TextView) rootView.findViewById(R.id.qita)).setText(""+nullToEmpty(report.getQT()));
        ((TextView) rootView.findViewById(R.id.Xxian)).setText(""+nullToEmpty(report.getXray()));

        return rootView;
    }


    /**
     * Turns null into an empty string and returns any other value, including an empty one,
     * unchanged.
     */
    public String nullToEmpty(String str){
        if (str==null) return "";
        else return str;
    }

}
