/*
 * Shows one list of records as a vertical RecyclerView page driven by a DiagnosisAdapter. setItems
 * stores the list and an int type and copies both into the fragment arguments. onCreateView reads
 * them back, inflates the layout and reads a baby id from shared preferences. It then builds all
 * label maps in initLabels, and selectLabels picks the map for the type and creates the adapter
 * with the items, type and that map. The label maps are raw-typed HashMaps keyed k1 to k4; only
 * the map chosen for type 2 holds non-null headings.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class HostTwoPageFragment extends Fragment {
    //适配器
    private DiagnosisAdapter adapter;

    /**
     * Read from the ID preferences, key babyid, in onCreateView; 0 when the key is absent.
     */
    private int babyId;
    /**
     * Package-private raw List; after onCreateView it refers to the list taken from the arguments.
     */
    List items;
    private int type;
    private RecyclerView recyclerView;

    /**
     * Must be called before the view is created, because onCreateView reads items and type back
     * from the arguments, which keep them for a page restored after recreation. No
     * constructor is declared, so Java's implicit public one applies.
     */
    public void setItems(List list, int type) {
        this.items = list;
        this.type = type;
        Bundle arguments = new Bundle();
        // The cast throws ClassCastException unless the list passed in implements Serializable, so
        // callers must pass such a list.
        arguments.putSerializable("items", (Serializable) list);
        arguments.putInt("type", type);
        setArguments(arguments);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reading from arguments rather than the fields means a page rebuilt by the framework,
        // whose fields start empty, still gets its items and type.
        items = (List) getArguments().getSerializable("items");
        type = getArguments().getInt("type");
        View rootView = inflater.inflate(R.layout.fragment_host_two, container, false);
        //配置 babyid
        babyId = getActivity().getSharedPreferences("ID", Context.MODE_PRIVATE).getInt("babyid", 0);
        Log.e("babyId111", "" + babyId);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);// 利用线性排布的 LayoutManager 来管理 每个 item的 位置

        // Order matters: selectLabels reads the maps that initLabels creates, so swapping the
        // calls would hand the adapter a null map.
        initLabels();
        selectLabels();
        // For a type with no branch in selectLabels, adapter keeps its earlier value, which on a
        // fresh fragment is null, so the list shows no rows.
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Label maps, one per supported type value, filled by initLabels each time the view is
     * created; each maps keys k1 to k4 to heading text or null.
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
     * Starts as an empty map; selectLabels replaces it with the map for the current type, or
     * leaves it unchanged when no branch matches.
     */
    Map currentLabels = new HashMap();

    /**
     * Maps type to a label map and builds the adapter: 1 month, 2 motion, 3 da, 4 age, 6 factor,
     * and 7 to 17 the remaining maps in declaration order. Example: type 3 gives daLabels, whose
     * four keys all map to null.
     */
    private void selectLabels() {
        if (type == 1) {
            currentLabels = monthLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 2) {
            currentLabels = motionLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 3) {
            currentLabels = daLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 4) {
            currentLabels = ageLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 6) {
            currentLabels = factorLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 7) {
            currentLabels = childDevTestLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 8) {
            currentLabels = parentAutismLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 9) {
            currentLabels = anxietyLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 10) {
            currentLabels = kannerLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 11) {
            currentLabels = nameFunctionLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 12) {
            currentLabels = suppressionLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 13) {
            currentLabels = nameFunctionEvalLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 14) {
            currentLabels = nameFunctionEval2Labels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 15) {
            currentLabels = scoreLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 16) {
            currentLabels = evalLabels;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        } else if (type == 17) {
            currentLabels = evalLabels2;
            adapter = new DiagnosisAdapter(getContext(), items, type, currentLabels);
        }
    }

    /**
     * Creates new map objects on every call rather than reusing earlier ones; each gets keys k1 to
     * k4, so every map here has four entries.
     */
    private void initLabels() {
        daLabels = new HashMap();

        // A key present with a null value differs from an absent key for containsKey, though get
        // returns null for both.
        daLabels.put("k1", null);


        daLabels.put("k2", null);


        daLabels.put("k3", null);

        daLabels.put("k4", null);

        ageLabels = new HashMap();

        ageLabels.put("k1", null);


        ageLabels.put("k2", null);


        ageLabels.put("k3", null);

        ageLabels.put("k4", null);

        monthLabels = new HashMap();

        monthLabels.put("k1", null);


        monthLabels.put("k2", null);


        monthLabels.put("k3", null);

        monthLabels.put("k4", null);

        motionLabels = new HashMap();

        // motionLabels is the one map here with text values; it backs type 2.
        motionLabels.put("k1", "智龄");


        motionLabels.put("k2", "DQ(发育商)");


        motionLabels.put("k3", "智能");

        motionLabels.put("k4", "评价");

        factorLabels = new HashMap();

        factorLabels.put("k1", null);


        factorLabels.put("k2", null);


        factorLabels.put("k3", null);

        factorLabels.put("k4", null);

        childDevTestLabels = new HashMap();

        childDevTestLabels.put("k1", null);


        childDevTestLabels.put("k2", null);


        childDevTestLabels.put("k3", null);

        childDevTestLabels.put("k4", null);

        parentAutismLabels = new HashMap();

        parentAutismLabels.put("k1", null);


        parentAutismLabels.put("k2", null);


        parentAutismLabels.put("k3", null);

        parentAutismLabels.put("k4", null);

        anxietyLabels = new HashMap();

        anxietyLabels.put("k1", null);


        anxietyLabels.put("k2", null);


        anxietyLabels.put("k3", null);

        anxietyLabels.put("k4", null);

        kannerLabels = new HashMap();

        kannerLabels.put("k1", null);


        kannerLabels.put("k2", null);


        kannerLabels.put("k3", null);

        kannerLabels.put("k4", null);

        nameFunctionLabels = new HashMap();

        nameFunctionLabels.put("k1", null);


        nameFunctionLabels.put("k2", null);


        nameFunctionLabels.put("k3", null);

        nameFunctionLabels.put("k4", null);

        suppressionLabels = new HashMap();

        suppressionLabels.put("k1", null);


        suppressionLabels.put("k2", null);


        suppressionLabels.put("k3", null);

        suppressionLabels.put("k4", null);

        nameFunctionEvalLabels = new HashMap();

        nameFunctionEvalLabels.put("k1", null);


        nameFunctionEvalLabels.put("k2", null);


        nameFunctionEvalLabels.put("k3", null);

        nameFunctionEvalLabels.put("k4", null);

        nameFunctionEval2Labels = new HashMap();

        nameFunctionEval2Labels.put("k1", null);


        nameFunctionEval2Labels.put("k2", null);


        nameFunctionEval2Labels.put("k3", null);

        nameFunctionEval2Labels.put("k4", null);

        scoreLabels = new HashMap();

        scoreLabels.put("k1", null);


        scoreLabels.put("k2", null);


        scoreLabels.put("k3", null);

        scoreLabels.put("k4", null);

        evalLabels = new HashMap();

        evalLabels.put("k1", null);


        evalLabels.put("k2", null);


        evalLabels.put("k3", null);

        evalLabels.put("k4", null);

        evalLabels2 = new HashMap();

        evalLabels2.put("k1", null);


        evalLabels2.put("k2", null);


        evalLabels2.put("k3", null);

        evalLabels2.put("k4", null);
    }
}
