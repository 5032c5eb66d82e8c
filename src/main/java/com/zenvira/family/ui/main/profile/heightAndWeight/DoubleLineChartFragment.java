/*
 * Shows one year at a time of a baby's height or weight chart: three standard curves plus the
 * baby's own measurements, with buttons to step between years. Loading is chained: initViews calls
 * loadStandardData, GrowthDataListener splits the standard lists into 12-month pages and calls
 * loadBodyData, and BodyDataListener groups the measurements by year and calls drawChart. Both
 * listeners write straight into this fragment's package-private fields, and currentPage indexes
 * every per-year list at once. The type argument selects request codes, getters and the Y axis
 * name. Returning from the editor with result code 175 reruns the whole chain.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.wallet.BabyBodyData;
import com.zenvira.family.model.wallet.High;
import com.zenvira.family.model.wallet.Low;
import com.zenvira.family.model.wallet.Middle;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * 宝宝身高图、体重图的Fragment
 */

public class DoubleLineChartFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private LineChartView chartView;
    private TextView lastYearView, nextYearView;
    private BabyInfo babyInfo;
    /**
     * Chart kind from the arguments; only "height" and "weight" are branched on, choosing request
     * codes, standard getters and the Y axis name.
     */
    private String type;
    private StatusResponseHandler growthListener,bodyDataListener;

    /**
     * Logged-in user id from the stored System_Setting, sent as UserID by loadBodyData.
     */
    private int userId;

    //月份标准数据列表
    List<Middle> middleList = new ArrayList<>();
    List<High> highList = new ArrayList<>();
    List<Low> lowList = new ArrayList<>();

    //按年分段的标准数据
    List<List<Middle>> middleData;
    List<List<High>> highData;
    List<List<Low>> lowData;
    /**
     * Measurements in seven 12-month bands from groupByYearRange, indexed by the same currentPage
     * as the standard pages; bands may be empty.
     */
    List<List<BabyBodyData>> bodyDataPages;
    /**
     * Count of full 12-month standard pages; nextYear stops at pageCount - 1.
     */
    int pageCount;
    private List<lecho.lib.hellocharts.model.AxisValue> axisValues;


    /**
     * Standard points for the current page; loadLinePoints clears and refills these same list
     * objects, and drawChart wraps them in new Line objects on each call.
     */
    private List<lecho.lib.hellocharts.model.PointValue> middleLine = new ArrayList<>();
    private List<lecho.lib.hellocharts.model.PointValue> lowLine = new ArrayList<>();
    private List<lecho.lib.hellocharts.model.PointValue> highLine = new ArrayList<>();


    /**
     * Whole measurement list from the last reply, unpaged; handed to EditorActivity as the "list"
     * extra.
     */
    List<BabyBodyData> bodyDataList;
    private List<lecho.lib.hellocharts.model.PointValue> dataLine = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);
        // loadStandardData reads babyInfo and type with no null checks, so callers must pass the
        // "object" and "type" arguments.
        if (getArguments()!=null) {
            babyInfo = (BabyInfo) getArguments().getSerializable("object");
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chart_layout, null);
        // Listeners must exist before initViews, because initViews starts the request whose
        // callbacks go to growthListener.
        createListeners();
        initViews();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Binds the chart and the two year buttons, then starts the load chain; onActivityResult calls
     * it again to refetch after an edit.
     */
    private void initViews() {

        chartView = (LineChartView) rootView.findViewById(R.id.line_chart);
        lastYearView = (TextView) rootView.findViewById(R.id.tv_last_year);
        nextYearView = (TextView) rootView.findViewById(R.id.tv_next_year);
        lastYearView.setOnClickListener(this);
        nextYearView.setOnClickListener(this);
        loadStandardData();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void createListeners() {
        growthListener = new GrowthDataListener(this);
        bodyDataListener = new BodyDataListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_last_year:
                previousYear();
                break;
            case R.id.tv_next_year:
                nextYear();
                break;
        }
    }

    /**
     * Moves one page forward when a full standard page exists and reloads both point sets; the
     * chart is redrawn either way. With pageCount 3 the guard allows pages 0, 1 and 2.
     */
    public void nextYear(){
        if (currentPage + 1 < pageCount) {
            dataLine.clear();
            ++currentPage;
        loadLinePoints(currentPage);
        loadBodyPoints(currentPage);
        }
        drawChart();
    }

    /**
     * Moves one page back, stopping at page 0; loadBodyPoints clears dataLine itself before
     * refilling it.
     */
    public void previousYear() {
        if (currentPage > 0) {
            --currentPage;
        loadLinePoints(currentPage);
        loadBodyPoints(currentPage);
        }
        drawChart();
    }

    /**
     * Page index shared by the buttons and both listeners; it is not reset when onActivityResult
     * reloads, so fresh data appears for the year already selected.
     */
    int currentPage = 0;
    private int pageOffset = 0;

    /**
     * 绘制图表
     */
    final void drawChart() {
        //设置数据模型
        List<lecho.lib.hellocharts.model.Line> lines = new ArrayList<>();

        //添加第一条线(中间线)
        lecho.lib.hellocharts.model.Line middleLineSeries = new lecho.lib.hellocharts.model.Line(middleLine).setColor(Color.RED).setCubic(true);
        middleLineSeries.setShape(lecho.lib.hellocharts.model.ValueShape.CIRCLE);//设置折现的形状
        middleLineSeries.setHasLines(true);
        middleLineSeries.setHasPoints(true);
        middleLineSeries.setFilled(false);
        lines.add(middleLineSeries);

        //添加第二条线(上部线)
        lecho.lib.hellocharts.model.Line highLineSeries = new lecho.lib.hellocharts.model.Line(highLine).setColor(Color.BLUE).setCubic(true);
        highLineSeries.setShape(lecho.lib.hellocharts.model.ValueShape.CIRCLE);//设置折现的形状
        highLineSeries.setHasLines(true);
        highLineSeries.setHasPoints(true);
        highLineSeries.setFilled(false);
        lines.add(highLineSeries);

        //添加第三条线(下部线)
        lecho.lib.hellocharts.model.Line lowLineSeries = new lecho.lib.hellocharts.model.Line(lowLine).setColor(Color.GREEN).setCubic(true);
        lowLineSeries.setShape(lecho.lib.hellocharts.model.ValueShape.CIRCLE);//设置折现的形状
        lowLineSeries.setHasLines(true);
        lowLineSeries.setHasPoints(true);
        lowLineSeries.setFilled(false);
        lines.add(lowLineSeries);

        //添加第四条线(数据)
        lecho.lib.hellocharts.model.Line dataLineSeries = new lecho.lib.hellocharts.model.Line(dataLine).setColor(Color.YELLOW).setCubic(true);
        dataLineSeries.setShape(lecho.lib.hellocharts.model.ValueShape.CIRCLE);//设置折现的形状
        dataLineSeries.setHasLines(true);
        dataLineSeries.setHasPoints(true);
        dataLineSeries.setFilled(false);
        lines.add(dataLineSeries);

        //依据上面创建的线的集合构造折线图的实例
        lecho.lib.hellocharts.model.LineChartData data = new lecho.lib.hellocharts.model.LineChartData();
        data.setLines(lines);

        //设置坐标轴
        axisValues = new ArrayList<>();
        lecho.lib.hellocharts.model.Axis axis;
        axis = new lecho.lib.hellocharts.model.Axis();
        axis.setHasTiltedLabels(false);
        axis.setTextColor(Color.BLACK);
        axis.setName("月份");
        axis.setHasLines(true);
        axis.setTextSize(10);
        axis.setValues(axisValues);
        // Labels 1 to 12 sit at x 0 to 11, the same x range loadLinePoints uses and loadBodyPoints
        // produces for months inside a band.
        for (int i = 0; i < 12; i++) {
                 axisValues.add(new lecho.lib.hellocharts.model.AxisValue(i).setLabel(""+(i + 1)));
        }
        data.setValueLabelsTextColor(Color.WHITE);
        data.setAxisXBottom(axis);
        lecho.lib.hellocharts.model.Axis axisY = new lecho.lib.hellocharts.model.Axis();
        // A type other than height or weight leaves the Y axis unnamed.
        if (type.equals("height")) {
            axisY.setName("身高(cm)");
        }
       if (type.equals("weight")) {
           axisY.setName("体重(kg)");
       }
        axisY.setTextColor(Color.BLACK);
        axisY.setTextSize(10);
        data.setAxisYLeft(axisY);
        //最后再将线条数据载入到LineChartView中
        chartView.setVisibility(View.VISIBLE);

        chartView.setInteractive(true);
        // Hands over freshly built chart data, so each call shows the current contents of all four
        // point lists.
        chartView.setLineChartData(data);
    }


    /**
     * Requests the standard curves for the baby's gender and the chart type; growthListener
     * receives both the success and the error callback.
     */
    public void loadStandardData(){
        Map<String, String> param = new HashMap<>();
        param.put("ActionName", "GetStandardData");
        // Gender 2 is sent as sex 0; any other gender is sent as its own number.
        if (babyInfo.getGender() == 2) {
            param.put("sex", "0");
        }else{
            param.put("sex", ""+babyInfo.getGender());
        }
        // Standard data codes height as 0 and weight as 1, while loadBodyData codes them 1 and 2.
        if (type.equals("height")) {
            param.put("type", "0");
        } else if (type.equals("weight")) {
            param.put("type", "1");
        }
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "babyfile", null, param,growthListener, growthListener);
    }

    /**
     * Requests this baby's recorded values for the chart type; GrowthDataListener calls it once
     * the standard reply has parsed, and BodyDataListener handles the answer.
     */
    public void loadBodyData(){
        Map<String, String> param = new HashMap<>();
        param.put("ActionName", "GetBabyBodyDataByBabyID");
        param.put("UserID", userId+"");
        param.put("babyID", babyInfo.getBabyID()+"");
        if (type.equals("height")) {
            param.put("type", "1");
        } else if (type.equals("weight")) {
            param.put("type", "2");
        }
        VolleyManager.getInstance().sendRequest("https://health-service.example/Mobile/Mobile.do", "GetBabyBodyDataByBabyID", null, param, bodyDataListener, bodyDataListener);
    }

    /**
     * Cuts a flat monthly list into consecutive 12-item pages: 24 items give two pages, and 30
     * give 12, 12 and 6, with the short remainder added after the loop. An empty list takes the
     * first branch and gives no pages.
     */
    List splitIntoYears(List list) {
        List<List> years = new ArrayList<>();
        List months = new ArrayList<>();
        if (list.size() % 12 == 0) {//集成12个月的倍数
            for (int i = 1; i <= list.size(); i++) {
                months.add(list.get(i - 1));
                if (i % 12 == 0) {
                    years.add(months);
                    months = new ArrayList();
                }
            }
        } else {
            for (int i = 1; i <= list.size(); i++) {
                months.add(list.get(i - 1));
                if (i % 12 == 0) {
                    years.add(months);
                    months = new ArrayList();
                }
            }
            years.add(months);//最后还有剩下的几个月，也集成为一年
        }

        return years;
    }

    /**
     * Refills the three standard lists from page index, with x 0 to 11 and the height or weight
     * getter. It reads exactly 12 entries, so index must name a full page, which is why pageCount
     * counts full pages only.
     */
    void loadLinePoints(int index) {
        middleLine.clear();
        highLine.clear();
        lowLine.clear();
        if (type.equals("height")) {
            for (int i = 0; i < 12; i++) {
                middleLine.add(new lecho.lib.hellocharts.model.PointValue(i, middleData.get(index).get(i).getHeightMiddle()));
            }
            for (int i = 0; i < 12; i++) {
                highLine.add(new lecho.lib.hellocharts.model.PointValue(i, highData.get(index).get(i).getHeightHight()));
            }
            for (int i = 0; i < 12; i++) {
                lowLine.add(new lecho.lib.hellocharts.model.PointValue(i, lowData.get(index).get(i).getHeightLow()));
            }

        } else if (type.equals("weight")) {
            for (int i = 0; i < 12; i++) {
                middleLine.add(new lecho.lib.hellocharts.model.PointValue(i, middleData.get(index).get(i).getWeightMiddle()));
            }
            for (int i = 0; i < 12; i++) {
                highLine.add(new lecho.lib.hellocharts.model.PointValue(i, highData.get(index).get(i).getWeightHight()));
            }
            for (int i = 0; i < 12; i++) {
                lowLine.add(new lecho.lib.hellocharts.model.PointValue(i, lowData.get(index).get(i).getWeightLow()));
            }
        }
    }

    /**
     * 加载真实数据
     */
    void loadBodyPoints(int index) {
        // x is the month within the band: month 27 on page 2 gives 27 - 24 = 3, drawn over label
        // 4. No points are added before body data arrives or when index is past the seven bands.
        dataLine.clear();
        if (bodyDataPages!=null) {
            if (bodyDataPages.size()>index) {
                for (int i = 0; i < bodyDataPages.get(index).size(); i++) {
                    int totalMonths = bodyDataPages.get(index).get(i).getMonth();
                    int x = totalMonths-(index*12);
                    dataLine.add(new lecho.lib.hellocharts.model.PointValue(x, bodyDataPages.get(index).get(i).getDataValue()));
                }
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.double_line, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bianji:
                // Opens the editor with the chart type and the full measurement list; request code
                // 10 is checked in onActivityResult.
                Intent mIntent = new Intent(getActivity(), EditorActivity.class);
                mIntent.putExtra("type", type);
                mIntent.putExtra("list", (Serializable) bodyDataList);
                startActivityForResult(mIntent, 10);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 175 is the result FinishRunnable sets on save; the fragment then shows a snackbar,
        // recreates both listeners and reruns initViews, which refetches standard and measured
        // data.
        if (resultCode == 175 && requestCode == 10) {
            Snackbar.make(rootView, "保存成功", Snackbar.LENGTH_SHORT).show();
            createListeners();
            initViews();
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Buckets measurements by getMonth into seven 12-month bands, 0-11 up to 72-83; month 30, for
     * example, goes to the third band, index 2. Months outside 0-83 are dropped, and all seven
     * bands are returned even when empty, so band index and page index match.
     */
    List groupByYearRange(List<BabyBodyData> bodyDataList) {
        List result = new ArrayList();
        List<BabyBodyData> first = new ArrayList<>();
        List<BabyBodyData> second = new ArrayList<>();
        List<BabyBodyData> third = new ArrayList<>();
        List<BabyBodyData> fourth = new ArrayList<>();
        List<BabyBodyData> fifth = new ArrayList<>();
        List<BabyBodyData> sixth = new ArrayList<>();
        List<BabyBodyData> seventh = new ArrayList<>();
        for (int i = 0; i < bodyDataList.size(); i++) {
            if (bodyDataList.get(i).getMonth() >= 0 && bodyDataList.get(i).getMonth() < 12) {
                first.add(bodyDataList.get(i));
            }
            if (bodyDataList.get(i).getMonth() >= 12 && bodyDataList.get(i).getMonth() < 24) {
                second.add(bodyDataList.get(i));
            }
            if (bodyDataList.get(i).getMonth() >= 24 && bodyDataList.get(i).getMonth() < 36) {
                third.add(bodyDataList.get(i));
            }
            if (bodyDataList.get(i).getMonth() >= 36 && bodyDataList.get(i).getMonth() < 48) {
                fourth.add(bodyDataList.get(i));
            }
            if (bodyDataList.get(i).getMonth() >= 48 && bodyDataList.get(i).getMonth() < 60) {
                fifth.add(bodyDataList.get(i));
            }
            if (bodyDataList.get(i).getMonth() >= 60 && bodyDataList.get(i).getMonth() < 72) {
                sixth.add(bodyDataList.get(i));
            }
            if (bodyDataList.get(i).getMonth() >= 72 && bodyDataList.get(i).getMonth() < 84) {
                seventh.add(bodyDataList.get(i));
            }
        }
        result.add(first);
        result.add(second);
        result.add(third);
        result.add(fourth);
        result.add(fifth);
        result.add(sixth);
        result.add(seventh);
        return result;
    }

}
