/*
 * Displays a list of records as a vertical RecyclerView whose rows come from a
 * ProjectHealthInfoAdapter. The list and an int type arrive through setItems, which also places
 * them in the fragment arguments. onCreateView reads both back, inflates the layout and reads a
 * baby id from preferences. initLabels then builds a label map per type, and selectLabels picks
 * one and constructs the adapter with it. The maps carry heading text and differ in size, from two
 * keys up to twelve.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvira.family.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectFragment extends Fragment {

    /**
     * Taken in onCreateView from preferences file ID, key babyid; 0 if that key is missing.
     */
    private int babyId;
    List items;
    private int type;
    private RecyclerView recyclerView;
    View rootView;
    /**
     * Set by selectLabels; when the type has no branch it stays as it was, which is null on a new
     * fragment.
     */
    private ProjectHealthInfoAdapter adapter;

    public ProjectFragment() {

    }

    /**
     * Must be called before onCreateView, which reads both back. They are also kept in the
     * arguments, so that a page restored after recreation shows them. The list is stored by
     * reference, not copied here.
     */
    public void setItems(List list, int type) {
        this.items = list;

        this.type = type;
        Bundle arguments = new Bundle();
        // Throws ClassCastException when the list does not implement Serializable, so the caller's
        // list type matters.
        arguments.putSerializable("items", (Serializable) list);
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Values come from the arguments, not the fields, because a fragment rebuilt by the
        // framework starts with empty fields but gets its arguments back.
        items = (List) getArguments().getSerializable("items");
        type = getArguments().getInt("type");
        babyId = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).getInt("babyid", 0);
        Log.e("babyId111", "" + babyId);

        rootView = inflater.inflate(R.layout.fragment_project_frament, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // initLabels must run first: selectLabels copies a map reference, and before initLabels
        // those fields are null.
        initLabels();
        selectLabels();
        // A null adapter, as left for an unmatched type on a fresh fragment, gives a RecyclerView
        // with no rows.
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * One label map per supported type, all rebuilt by initLabels on each view creation; keys run
     * k1, k2 and so on, and values are heading strings, most ending in a colon.
     */
    Map daLabels;
    Map ageLabels;
    Map monthLabels;
    Map motionLabels;
    Map factorLabels;
    Map childDevTestLabels;
    Map parentAutismLabels;
    Map anxietyLabels;
    Map kannerLabels;
    Map nameFunctionLabels;
    Map suppressionLabels;
    Map nameFunctionEvalLabels;
    Map nameFunctionEval2Labels;
    Map scoreLabels;
    Map evalLabels;
    Map evalLabels2;
    /**
     * Replaced by the map for the current type in selectLabels; it remains this empty map only if
     * no branch ever matched.
     */
    Map currentLabels = new HashMap();

    /**
     * Chooses by type: 1 monthLabels, 2 motionLabels, 3 daLabels, 4 ageLabels, 6 factorLabels, and
     * 7 through 17 the remaining maps in their declared order, ending with evalLabels2. Example:
     * type 15 picks scoreLabels, so the adapter gets two entries, k1 and k2.
     */
    private void selectLabels() {
        if (type == 1) {
            currentLabels = monthLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 2) {
            currentLabels = motionLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 3) {
            currentLabels = daLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 4) {
            currentLabels = ageLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 6) {
            currentLabels = factorLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 7) {
            currentLabels = childDevTestLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 8) {
            currentLabels = parentAutismLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 9) {
            currentLabels = anxietyLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 10) {
            currentLabels = kannerLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 11) {
            currentLabels = nameFunctionLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 12) {
            currentLabels = suppressionLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 13) {
            currentLabels = nameFunctionEvalLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 14) {
            currentLabels = nameFunctionEval2Labels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 15) {
            currentLabels = scoreLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 16) {
            currentLabels = evalLabels;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        } else if (type == 17) {
            currentLabels = evalLabels2;
            adapter = new ProjectHealthInfoAdapter(getContext(), items, type, currentLabels);
        }
    }

    /**
     * Creates fresh maps each call. Entry counts differ by type: monthLabels 12, motionLabels 5,
     * ageLabels and scoreLabels 2, every other map 3.
     */
    private void initLabels() {
        daLabels = new HashMap();

        daLabels.put("k1", "DA(月)：");


        daLabels.put("k2", "DQ：");


        daLabels.put("k3", "评价：");


        ageLabels = new HashMap();

        ageLabels.put("k1", "儿童年龄(月)：");


        ageLabels.put("k2", "评价：");

        monthLabels = new HashMap();

        // Keys k1 to k12 line up with month headings 1 to 12, so the key number matches the month
        // number.
        monthLabels.put("k1", "1月：");


        monthLabels.put("k2", "2月：");


        monthLabels.put("k3", "3月：");

        monthLabels.put("k4", "4月：");

        monthLabels.put("k5", "5月：");

        monthLabels.put("k6", "6月：");

        monthLabels.put("k7", "7月：");

        monthLabels.put("k8", "8月：");

        monthLabels.put("k9", "9月：");

        monthLabels.put("k10", "10月：");

        monthLabels.put("k11", "11月：");

        monthLabels.put("k12", "12月：");

        motionLabels = new HashMap();

        motionLabels.put("k1", "精细运动：");


        motionLabels.put("k2", "认知运动：");


        motionLabels.put("k3", "语言能力：");

        motionLabels.put("k4", "社交行为：");

        motionLabels.put("k5", "粗大运动：");

        factorLabels = new HashMap();

        factorLabels.put("k1", "因子：");


        factorLabels.put("k2", "标准分：");


        factorLabels.put("k3", "评价：");

        childDevTestLabels = new HashMap();

        // The concatenation yields one string: the name heading followed by the fixed test title,
        // so this entry already names the test.
        childDevTestLabels.put("k1", "名称：" + "儿童期独孤症量表测试:");


        childDevTestLabels.put("k2", "测试分数：");


        childDevTestLabels.put("k3", "评价：");

        parentAutismLabels = new HashMap();

        parentAutismLabels.put("k1", "名称：" + "孤独症家长评定量表测试:");


        parentAutismLabels.put("k2", "测试分数：");


        parentAutismLabels.put("k3", "诊断结果：");

        anxietyLabels = new HashMap();

        anxietyLabels.put("k1", "名称：" + "焦虑自评量表测试:");


        // From here on most headings end in an ASCII colon, while the earlier maps use the
        // full-width form.
        anxietyLabels.put("k2", "功能损害:");


        anxietyLabels.put("k3", "评价:");

        kannerLabels = new HashMap();

        kannerLabels.put("k1", "名称：" + "克氏孤独症行为量表测试:");

        kannerLabels.put("k2", "测试分数:");


        kannerLabels.put("k3", "诊断结果:");

        nameFunctionLabels = new HashMap();

        // Here k1 is only the name heading with no fixed title appended, unlike the maps for types
        // 7 to 10 and 12.
        nameFunctionLabels.put("k1", "名称:");


        nameFunctionLabels.put("k2", "功能损害:");


        nameFunctionLabels.put("k3", "评价:");

        suppressionLabels = new HashMap();

        suppressionLabels.put("k1", "名称:" + "抑郁自评量表测试:");


        suppressionLabels.put("k2", "功能损害:");


        suppressionLabels.put("k3", "评价:");

        nameFunctionEvalLabels = new HashMap();

        nameFunctionEvalLabels.put("k1", "名称:");


        nameFunctionEvalLabels.put("k2", "功能损害:");


        nameFunctionEvalLabels.put("k3", "评价:");

        nameFunctionEval2Labels = new HashMap();

        nameFunctionEval2Labels.put("k1", "名称:");


        nameFunctionEval2Labels.put("k2", "功能损害:");


        nameFunctionEval2Labels.put("k3", "评价:");

        scoreLabels = new HashMap();

        scoreLabels.put("k1", "名称:");


        scoreLabels.put("k2", "分数:");

        evalLabels = new HashMap();

        evalLabels.put("k1", "名称:");


        evalLabels.put("k2", "测评结果:");


        evalLabels.put("k3", "评价:");

        evalLabels2 = new HashMap();

        evalLabels2.put("k1", "名称:");


        evalLabels2.put("k2", "测评结果:");


        evalLabels2.put("k3", "评价:");

    }


}
