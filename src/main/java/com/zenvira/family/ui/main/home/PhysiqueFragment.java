/*
 * Shows one physical-examination report. onCreateView inflates physique_layout and, when a
 * ReportSC was given, fills its TextViews from it in one pass. Coded fields become labels through
 * three local maps, free-text fields are shown as they are, and measurements get a unit only when
 * a value is present. The child's sex is read from shared preferences, not from the report, and
 * picks which genital-exam fields are shown. nullToEmpty turns missing labels into blanks.
 */
package com.zenvira.family.ui.main.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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

public class PhysiqueFragment extends BaseFragment {

    /**
     * Only the one-argument constructor sets this. When it is null, onCreateView returns the
     * layout without filling in any fields.
     */
    private ReportSC report;

    /**
     * A fragment recreated by the system comes through this constructor, so report stays null and
     * the layout is shown unfilled.
     */
    public PhysiqueFragment() {

    }

    /**
     * The report lives only in the field, not in the argument bundle. The lint check for
     * non-default fragment constructors is suppressed.
     */
    @SuppressLint("ValidFragment")
    public PhysiqueFragment(ReportSC r) {
        report = r;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container because the fragment manager adds the returned
        // view itself.
        View view = inflater.inflate(R.layout.physique_layout, container, false);
        if (report == null) {
            return view;
        }

        // Keys are partly Integer and partly String, matching the types the report returns
        Map<Object, String> physical = new HashMap<>();
        // Integer and String keys never match each other. physical.get(1) returns "异常", but
        // physical.get("1") returns "闭合". So the return type of each report getter decides which
        // entry it finds, and a mismatched type shows a blank.
        physical.put(0, "未见异常");
        physical.put(1, "异常");
        physical.put(2, "幼稚");
        // All exam items share this one map, so each code must be unique across items; a repeated
        // key would quietly replace the earlier label.
        physical.put(553, "好");
        physical.put(554, "一般");
        physical.put(555, "萎靡");
        physical.put(1252, "其他");
        //脸色
        physical.put(1017, "红润");
        physical.put(1128, "苍白");
        physical.put(1129, "黄染");
        physical.put(1433, "其他");
        physical.put(185, "痱子");
        physical.put(189, "未见异常");
        physical.put(484, "血管瘤");
        physical.put(1011, "湿疹");
        physical.put(1042, "红痣");
        physical.put(1434, "其他");
        //眼外观
        physical.put("1295", "眼睑下垂");
        physical.put("1296", "眼睑水肿");
        physical.put("1297", "结膜充血");
        physical.put("1298", "巩膜黄染");
        physical.put("1299", "其他");
        //外耳道
        physical.put("1300", "外耳道流脓");
        physical.put("1301", "耳廓畸形");
        physical.put("1302", "其他");
        physical.put(759, "反颌");
        physical.put(774, "未见异常");
        physical.put(775, "炎症");
        physical.put(793, "鹅口疮");
        physical.put(873, "舍系带过短");
        physical.put(874, "地图舌");
        physical.put(1436, "其他");
        physical.put(1120, "未见异常");
        physical.put(1121, "肋缘外翻");
        physical.put(1122, "漏斗胸");
        physical.put(1123, "鸡胸");
        physical.put(1124, "郝氏沟");
        physical.put(1437, "其他");
        //呼吸音
        physical.put(199, "未见异常");
        physical.put(200, "呼吸音粗");
        physical.put(454, "湿罗音");
        physical.put(455, "干罗音");
        physical.put(1047, "痰鸣音");
        physical.put(1088, "喉鸣音");
        physical.put(1438, "其他");
        //心脏
        physical.put(201, "未见异常");
        physical.put(232, "心脏杂音");
        physical.put(233, "心率不齐");
        physical.put(476, "先天性心脏病");
        physical.put(795, "其他");
        // String-keyed entries are found only by getters that return a String; a numeric 1130
        // would not match "1130".
        physical.put("1130", "膨隆");
        physical.put("1131", "凹陷");
        physical.put("1289", "肿块");
        physical.put("1290", "其他");
        physical.put("1369", "脊柱后凸");
        physical.put("1370", "脊柱前凸");
        physical.put("1371", "脊柱侧凸");
        physical.put("1372", "肩下垂");
        physical.put("1373", "肘内翻");
        physical.put("1374", "肘外翻");
        physical.put("1375", "杆状指");
        physical.put("1376", "匙状甲");
        physical.put("1377", "跃行");
        physical.put("1378", "鸭步");
        physical.put("1379", "膝外翻");
        physical.put("1380", "膝内翻");
        physical.put("1381", "膝反张");
        physical.put("1382", "其他");
        physical.put("1399", "肛裂");
        physical.put("1400", "脓血");
        physical.put("1401", "脓肿");
        physical.put("1402", "其他");
        //男外生殖器
        physical.put("1414", "阴茎包皮");
        physical.put("1415", "阴茎短小");
        physical.put("1416", "尿道口红肿");
        physical.put("1417", "阴囊水肿");
        physical.put("1418", "阴囊透光实验阳性");
        physical.put("1419", "其他");
        //女外生殖器
        physical.put("1396", "会阴红肿");
        physical.put("1397", "阴蒂过小");
        physical.put("1398", "其他");
        //囟门
        physical.put("2", "未闭合");
        physical.put("1", "闭合");

        // physical1 turns the evaluation codes "1" to "7" of weight, height and head girth into
        // grade labels. Any getter result outside those String keys shows a blank.
        Map<String, String> physical1 = new HashMap<>();
        physical1.put("1", "上");
        physical1.put("2", "中上");
        physical1.put("3", "中+");
        physical1.put("4", "中-");
        physical1.put("5", "中下");
        physical1.put("6", "下");
        physical1.put("7", "中");

        // A missing "babysex" value gives -1, which, like every value other than 1, takes the
        // female branch below. getActivity() is non-null here because onCreateView runs while the
        // fragment is attached.
        SharedPreferences sharedPre = getActivity().getSharedPreferences("ID",Context.MODE_PRIVATE);
        int babysex = sharedPre.getInt("babysex", -1);
        // physical2 holds the first three labels of physical under String keys. It is used only
        // for the genital-exam status, which the branches below compare with equals("1").
        Map<String, String> physical2 = new HashMap<>();
        physical2.put("0","未见异常");
        physical2.put("1","异常");
        physical2.put("2","幼稚");
        //外生殖器
        if (babysex == 1) {
            ((TextView) view.findViewById(R.id.isSex)).setText("外生殖器（男）:");
            // Status "1" shows the status label, two spaces, then the physical label of the
            // abnormal-finding code, for example "异常  " followed by that label. Other statuses
            // show their label alone, and an unknown code shows a blank.
            if(report.getMedea().equals("1")){
                ((TextView) view.findViewById(R.id.waishengzhi)).setText(nullToEmpty(physical2.get(report.getMedea()))+"  "+nullToEmpty(nullToEmpty(physical.get(report.getMedeaUnNormal()))));
            }else {
                ((TextView) view.findViewById(R.id.waishengzhi)).setText(nullToEmpty(physical2.get(report.getMedea())));
            }
            ((TextView) view.findViewById(R.id.waishengzhimore)).setText(""+nullToEmpty(report.getMedeaCondition()));
        } else {
            ((TextView) view.findViewById(R.id.isSex)).setText("外生殖器（女）:");
            // Same display rule as the male branch, applied to the Wedea fields.
            if(report.getWedea().equals("1")){
                ((TextView) view.findViewById(R.id.waishengzhi)).setText(nullToEmpty(physical2.get(report.getWedea()))+"  "+nullToEmpty(physical.get(report.getWedeaUnNormal())));
            }else {
                ((TextView) view.findViewById(R.id.waishengzhi)).setText(nullToEmpty(physical2.get(report.getWedea())));
            }
            ((TextView) view.findViewById(R.id.waishengzhimore)).setText(""+nullToEmpty(report.getWedeaCondition()));
        }
        //生长发育指标（体重、身高、头围、体温、呼吸、心率）
        if(report.getWeight()!=null && !report.getWeight().equals("")){
            ((TextView) view.findViewById(R.id.tizhong)).setText(report.getWeight()+"kg");
        }else {
            ((TextView) view.findViewById(R.id.tizhong)).setText("");
        }
        ((TextView) view.findViewById(R.id.tizhongpingjia)).setText(""+nullToEmpty(physical1.get(report.getWeightEval())));

        // As with weight, the unit is appended only to a non-empty value: "70" shows as "70cm",
        // while null or "" clears the view so a bare unit never appears. The grade line below is
        // filled in either case.
        if(report.getBodyHeight()!=null&&!report.getBodyHeight().equals("")){
            ((TextView) view.findViewById(R.id.shengao)).setText(report.getBodyHeight()+"cm");
        }else {
            ((TextView) view.findViewById(R.id.shengao)).setText("");
        }
        ((TextView) view.findViewById(R.id.shengaopingjia)).setText(""+nullToEmpty(physical1.get(report.getBodyHeightEval())));

        if(report.getHeadGirth()!=null&&!report.getHeadGirth().equals("")){
            ((TextView) view.findViewById(R.id.touwei)).setText(report.getHeadGirth()+"cm");
        }else {
            ((TextView) view.findViewById(R.id.touwei)).setText("");
        }
        ((TextView) view.findViewById(R.id.touweipingjia)).setText(""+nullToEmpty(physical1.get(report.getHeadGirthEval())));

        // Temperature, breath and heart rate follow the same unit rule but have no grade line.
        if(report.getTemperature()!=null && !report.getTemperature().equals("")) {
            ((TextView) view.findViewById(R.id.tiwen)).setText(report.getTemperature() + "℃");
        }else {
            ((TextView) view.findViewById(R.id.tiwen)).setText("");
        }
        if(report.getBreath()!=null&&!report.getBreath().equals("")) {
            ((TextView) view.findViewById(R.id.huxi)).setText(report.getBreath() + "次/分");
        }else {
            ((TextView) view.findViewById(R.id.huxi)).setText("");
        }
        if(report.getHeartRate()!=null&&!report.getHeartRate().equals("")) {
            ((TextView) view.findViewById(R.id.xinlv)).setText(report.getHeartRate() + "次/分");
        }else {
            ((TextView) view.findViewById(R.id.xinlv)).setText("");
        }

        //一般情况
        ((TextView) view.findViewById(R.id.jingshenzhuangtai)).setText(""+nullToEmpty(physical.get(report.getMentalState())));
        ((TextView) view.findViewById(R.id.jingshenmore)).setText(""+nullToEmpty(report.getMentalStateCondition()));
        ((TextView) view.findViewById(R.id.mianse)).setText(""+nullToEmpty(physical.get(report.getFaceColor())));
        ((TextView) view.findViewById(R.id.miansemore)).setText(""+nullToEmpty(report.getFaceColorCondition()));
        ((TextView) view.findViewById(R.id.qianxin)).setText(""+nullToEmpty(physical.get(report.getHeadCondition())));
        // The size text needs both dimensions: "2" and "1.5" give "2cm*1.5cm". If either is null
        // or empty, the view is cleared.
        if(report.getBregmaCondition()!=null && !report.getBregmaCondition().equals("") && report.getBregmaConditionTwo()!=null && !report.getBregmaConditionTwo().equals("")){
            ((TextView) view.findViewById(R.id.qianxinmore)).setText(report.getBregmaCondition()+"cm*"+report.getBregmaConditionTwo()+"cm");
        }else {
            ((TextView) view.findViewById(R.id.qianxinmore)).setText("");
        }
        ((TextView) view.findViewById(R.id.pifu)).setText(""+nullToEmpty(physical.get(report.getSkin())));
        ((TextView) view.findViewById(R.id.pifumore)).setText(""+nullToEmpty(report.getSkinCondition()));
        ((TextView) view.findViewById(R.id.linbajie)).setText(""+nullToEmpty(report.getNeckCondition()));
        ((TextView) view.findViewById(R.id.linbajiemore)).setText("");

        //外观
        if(report.getEye()==1){
            ((TextView) view.findViewById(R.id.yanwaiguan)).setText(nullToEmpty(physical.get(report.getEye()))+"  "+nullToEmpty(physical.get(report.getEyeUnNormal())));
        }else {
            ((TextView) view.findViewById(R.id.yanwaiguan)).setText(nullToEmpty(physical.get(report.getEye())));
        }
        ((TextView) view.findViewById(R.id.yanwaiguanmore)).setText(""+nullToEmpty(report.getEyeCondition()));

        // Eye, ear, abdomen, spine-limb and anus share one rule. A status of 1 is looked up with
        // Integer key 1, giving "异常", followed by two spaces and the label of the matching
        // UnNormal code. Any other status shows just its own label.
        if(report.getEar()==1){
            ((TextView) view.findViewById(R.id.erwaiguan)).setText(nullToEmpty(physical.get(report.getEar()))+"  "+nullToEmpty(physical.get(report.getEarUnNormal())));
        }else {
            ((TextView) view.findViewById(R.id.erwaiguan)).setText(nullToEmpty(physical.get(report.getEar())));
        }
        ((TextView) view.findViewById(R.id.erwaiguanmore)).setText(""+nullToEmpty(report.getEarCondition()));

        ((TextView) view.findViewById(R.id.kouqiang)).setText(""+nullToEmpty(physical.get(report.getMouth())));
        ((TextView) view.findViewById(R.id.kouqiangmore)).setText(""+nullToEmpty(report.getMouthCondition()));

        ((TextView) view.findViewById(R.id.xiongkuo)).setText(""+nullToEmpty(physical.get(report.getChest())));
        ((TextView) view.findViewById(R.id.xiongkuomore)).setText(""+nullToEmpty(report.getChestCondition()));

        //胸肺
        ((TextView) view.findViewById(R.id.feibu)).setText(""+nullToEmpty(physical.get(report.getLung())));
        ((TextView) view.findViewById(R.id.feibumore)).setText(""+nullToEmpty(report.getLungCondition()));

        ((TextView) view.findViewById(R.id.xinzang)).setText(""+nullToEmpty(physical.get(report.getHeart())));
        ((TextView) view.findViewById(R.id.xinzangmore)).setText(""+nullToEmpty(report.getHeartCondition()));

        //腹部
        if(report.getStomach()==1){
            ((TextView) view.findViewById(R.id.fubu)).setText(nullToEmpty(physical.get(report.getStomach()))+"  "+nullToEmpty(physical.get(report.getStomachUnNormal())));
        }else {
            ((TextView) view.findViewById(R.id.fubu)).setText(nullToEmpty(physical.get(report.getStomach())));
        }
        ((TextView) view.findViewById(R.id.fubumore)).setText("");

        //脊柱四肢
        if(report.getSpLimbs()==1){
            ((TextView) view.findViewById(R.id.jizhusizhi)).setText(nullToEmpty(physical.get(report.getSpLimbs()))+"  "+nullToEmpty(physical.get(report.getSpLimbsUnNormal())));
        }else {
            ((TextView) view.findViewById(R.id.jizhusizhi)).setText(nullToEmpty(physical.get(report.getSpLimbs())));
        }
        ((TextView) view.findViewById(R.id.jizhusizhimore)).setText(""+nullToEmpty(report.getSpLimbsCondition()));

        //肛门
        if(report.getAnop()==1){
            ((TextView) view.findViewById(R.id.gangmenhuiyin)).setText(nullToEmpty(physical.get(report.getAnop()))+"  "+nullToEmpty(physical.get(report.getAnopUnNormal())));
        }else {
            ((TextView) view.findViewById(R.id.gangmenhuiyin)).setText(nullToEmpty(physical.get(report.getAnop())));
        }
        ((TextView) view.findViewById(R.id.gangmenhuiyinmore)).setText(""+nullToEmpty(report.getAnopCondition()));

        return view;
    }
    /**
     * Needed because "" + null yields the text "null". Map lookups and free-text fields go through
     * this so missing data shows as an empty string.
     */
    public String nullToEmpty(String str){
        if (str == null){
            return "";
        }else {
            return str;
        }
    }
}
