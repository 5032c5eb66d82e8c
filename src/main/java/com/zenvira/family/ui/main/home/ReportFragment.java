/*
 * Shows one growth and feeding report in the status_layout view. Most ReportSC fields hold code
 * strings, and onCreateView maps each code through a small lookup table to a label. Where a unit
 * such as /天 or mg/d applies, it is appended before the text is written into the matching
 * TextView. Unknown codes and null or empty values become empty text, and with no report the
 * layout is returned unfilled.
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

public class ReportFragment extends BaseFragment {

    /**
     * Set only by the one-argument constructor; it stays null when the fragment is built through
     * the no-argument one.
     */
    private ReportSC report;

    public ReportFragment() {
        super();
    }

    /**
     * The report is held in a field and not in fragment arguments, so an instance the system
     * re-creates through the no-argument constructor gets the empty layout.
     */
    @SuppressLint("ValidFragment")
    public ReportFragment(ReportSC report) {
        super();
        this.report = report;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.status_layout, container, false);
        if (report == null) {
            return view;
        }
        // Breast-feeding frequency codes 1 to 4. A code outside this table, or null, leaves the
        // muru field empty instead of showing "null/天".
        Map<String, String> yiNaiMap = new HashMap<>();
        yiNaiMap.put("1", "8次及以下");
        yiNaiMap.put("2", "9-12次");
        yiNaiMap.put("3", "12次及以上");
        yiNaiMap.put("4", "按需喂养");
        ((TextView) view.findViewById(R.id.shizu)).setText(nullToEmpty(report.getExactAge()) + "");// 实足年龄
        ((TextView) view.findViewById(R.id.jiaozheng)).setText(nullToEmpty(report.getCorrectAge()) + "");// 校正年龄
        // Measuring method 1 is lying and 2 is standing; any other value clears the field.
        if (report.getMeasuringmethod() == 1) {
            ((TextView) view.findViewById(R.id.celiang)).setText("卧位");// 测量方式
        } else if (report.getMeasuringmethod() == 2) {
            ((TextView) view.findViewById(R.id.celiang)).setText("站位");// 测量方式
        } else {
            ((TextView) view.findViewById(R.id.celiang)).setText("");
        }
        if (yiNaiMap.get(report.getBreastFeed()) == null) {
            ((TextView) view.findViewById(R.id.muru)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.muru)).setText(yiNaiMap.get(report.getBreastFeed()) + "/天");// 母乳喂养情况
        }
        // The formula amount is shown as given with ml/天 appended; null and empty both clear the
        // field, so no bare unit is shown.
        if (report.getFormula() == null || report.getFormula().equals("")) {
            ((TextView) view.findViewById(R.id.peifang)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.peifang)).setText(report.getFormula() + "ml/天");// 配方奶喂养情况
        }
        // Feeding-behaviour codes 0 to 6. The label is followed by a space, so an unknown code
        // yields just that space.
        Map<String, String> bs = new HashMap<>();
        bs.put("0", "无特殊");
        bs.put("1", "胃口差");
        bs.put("2", "对某种食物特别偏好");
        bs.put("3", "不良进食习惯");
        bs.put("4", "父母过度关心");
        bs.put("5", "害怕进食");
        bs.put("6", "潜在疾病状态");
        ((TextView) view.findViewById(R.id.weiyang)).setText(nullToEmpty(bs.get(report.getFeedBehavious())) + " ");// 喂养行为
        // Solid-food type (keys 1, 2, 4, 5, 6) and food texture (keys 1 to 3) share one TextView,
        // joined by two spaces. A part is empty when its code has no entry, so solid food "3" with
        // texture "2" shows two spaces and then 颗粒状.
        Map<String, String> sf = new HashMap<>();
        sf.put("1", "肉");
        sf.put("2", "蛋");
        sf.put("4", "水果");
        sf.put("5", "蔬菜");
        sf.put("6", "谷类");
        Map<String, String> fc = new HashMap<>();
        fc.put("1", "泥状");
        fc.put("2", "颗粒状");
        fc.put("3", "条状");
        ((TextView) view.findViewById(R.id.fushi))
                .setText(nullToEmpty(sf.get(report.getSolidFood())) + "  " + nullToEmpty(fc.get(report.getFoodCondition())));// 辅食添加
        Map<String, String> sleep = new HashMap<>();
        sleep.put("1", "好");
        sleep.put("2", "中");
        sleep.put("3", "差");
        ((TextView) view.findViewById(R.id.shuimian)).setText(nullToEmpty(sleep.get(report.getSleep())) + "");// 睡眠情况
        // Milk-drinking and crying frequencies follow the breast-feeding pattern: a known code
        // gets /天 appended, and anything else clears the field.
        Map<String, String> yinai = new HashMap<>();
        yinai.put("1", "1次及以下");
        yinai.put("2", "2-3次");
        yinai.put("3", "4次及以上");
        if (yinai.get(report.getYiNai()) == null) {
            ((TextView) view.findViewById(R.id.yinai)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.yinai)).setText(yinai.get(report.getYiNai()) + "/天");// 饮奶情况
        }

        Map<String, String> kunao = new HashMap<>();
        kunao.put("1", "2次以下");
        kunao.put("2", "3-4次");
        kunao.put("3", "5-6次");
        kunao.put("4", "7次以上");
        if (kunao.get(report.getCryAndScream()) == null) {
            ((TextView) view.findViewById(R.id.kunao)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.kunao)).setText(kunao.get(report.getCryAndScream()) + "/天");// 哭闹情况
        }

        Map<String, String> dabianzhongLei = new HashMap<>();
        dabianzhongLei.put("1", "干硬");
        dabianzhongLei.put("2", "松软");
        dabianzhongLei.put("3", "稀便");

        Map<String, String> dabianCir = new HashMap<>();
        dabianCir.put("1", "1天多次");
        dabianCir.put("2", "每天1次");
        dabianCir.put("3", "每两天1次");
        dabianCir.put("4", "3天1次或者更久");

        ((TextView) view.findViewById(R.id.dabian))
                .setText(nullToEmpty(dabianzhongLei.get(report.getShit())) + "  "
                        + nullToEmpty(dabianCir.get(report.getShitCondition())));// 大便

        // Illness codes are the four-digit keys 1233 to 1237. The liangci lookup runs before the
        // vitamin D keys are added, so it sees only these.
        Map<String, String> illMap = new HashMap<>();
        illMap.put("1233", "无");
        illMap.put("1234", "肺炎");
        illMap.put("1235", "上呼吸道感染");
        illMap.put("1236", "腹泻");
        illMap.put("1237", "其他");
        ((TextView) view.findViewById(R.id.liangci)).setText(nullToEmpty(illMap.get(report.getIllconditionDes())));// 患病情况

        // The same map is then extended with vitamin D dose codes 0 to 4, which do not overlap the
        // illness keys. The vitamin D label is followed by a space.
        illMap.put("0", "400-500IU/d");
        illMap.put("1", "500-800IU/d");
        illMap.put("2", "800-1000IU/d");
        illMap.put("3", "未常规补充");
        illMap.put("4", "其他");
        ((TextView) view.findViewById(R.id.weishengsu)).setText(nullToEmpty(illMap.get(report.getVitamineD())) + " ");// 维生素D补充情况
        ((TextView) view.findViewById(R.id.weishengsu_)).setText(nullToEmpty(report.getVitamineDCondition()) + "");// 维生素D补充条件
        // Iron and calcium amounts get mg/d appended, and, like the formula field, null or empty
        // clears the text.
        if (report.getFerralia() == null || report.getFerralia().equals("")) {
            ((TextView) view.findViewById(R.id.tieji)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.tieji)).setText(report.getFerralia() + "mg/d");// 铁剂补充情况
        }
        if (report.getCalcium() == null || report.getCalcium().equals("")) {
            ((TextView) view.findViewById(R.id.gaiji)).setText("");
        } else {
            ((TextView) view.findViewById(R.id.gaiji)).setText(report.getCalcium() + "mg/d");// 钙剂补充情况
        }
        ((TextView) view.findViewById(R.id.qita)).setText(nullToEmpty(report.getOthers()) + "");// 其他
        return view;
    }

    /**
     * Returns the input unchanged, or an empty string for null, so concatenating the result does
     * not print "null".
     */
    public String nullToEmpty(String in) {
        if (in == null) {
            return "";
        }
        return in;
    }

}
