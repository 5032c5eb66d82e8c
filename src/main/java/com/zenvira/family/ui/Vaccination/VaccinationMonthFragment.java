/*
 * Builds one month page from a VaccinatInfo entry: three vertical lists for required, replacement
 * and optional vaccines, filled from pipe-separated name strings. The required list ends with a
 * header row whose tap, handled by FoldToggleListener, shows or hides the replacement list. Which
 * name arrays exist decides whether that header is shown. Item taps reach three listener classes
 * that call collectVaccineNames to split the matching ID strings and open the detail screen with
 * the ID at the tapped position, so names and IDs are paired by index.
 */
package com.zenvira.family.ui.Vaccination;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvira.family.R;
import com.zenvira.family.model.VaccinatInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VaccinationMonthFragment extends Fragment {

    private VaccinatInfo info;

    RecyclerView mustRecycler;
    private RecyclerView selectableRecycler;
    RecyclerView replaceRecycler;

    private  VaccineNameAdapter mustAdapter;
    private  SelectableVaccineAdapter replaceAdapter;
    private SelectableVaccineAdapter selectableAdapter;

    LinearLayoutManager layoutManager;

    private View headerView;
    RelativeLayout headerLayout;

    ImageView foldImage;

    /**
     * Stay null when the info field is null or exactly "||"; the adapters then show no rows and
     * the header cases below treat the list as absent.
     */
    String[] mustNames;
    String[] replaceNames;
    String[] selectableNames;

    /**
     * Filled only by collectVaccineNames; the item listeners index them with the tapped row
     * position.
     */
    String[] mustVaccines;
    String[] replaceVaccines;
    String[] selectableVaccines;

    List allNames;
    Object allNamesArray;

    /**
     * Must be called before the fragment is added. The info is also kept in the arguments, so
     * that a fragment restored after recreation reads it back in onCreateView.
     */
    public void setInfo(VaccinatInfo info) {
        this.info = info;
        Bundle arguments = new Bundle();
        arguments.putSerializable("info", info);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_month,container,false);
        // Reading from the arguments lets a page recreated by the system get its data back;
        // without a prior setInfo there are no arguments to read.
        info = (VaccinatInfo) getArguments().getSerializable("info");
        mustRecycler = (RecyclerView) view.findViewById(R.id.recylerview);
        selectableRecycler = (RecyclerView) view.findViewById(R.id.recylerview1);
        replaceRecycler = (RecyclerView) view.findViewById(R.id.recylerview2);

        //必选的adapter
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mustRecycler.setLayoutManager(layoutManager);
        // Inflated against the required list only for layout params and not attached;
        // VaccineNameAdapter adds it as an extra row.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.vaccinat_addview,mustRecycler,false);
        headerLayout = (RelativeLayout) headerView.findViewById(R.id.relativelayout);
        foldImage = (ImageView) headerView.findViewById(R.id.fold_image);
        if (info.getMustVaccineName()!=null&&!info.getMustVaccineName().equals("||")){
            // Example: "A|B|C" gives three names. The pipe is escaped because split takes a
            // regular expression, where a bare pipe matches the empty string.
            mustNames = info.getMustVaccineName().split("\\|");
        }
        mustAdapter = new VaccineNameAdapter(getContext(),mustNames);
        mustAdapter.setHeaderView(headerView);
        mustRecycler.setAdapter(mustAdapter);

        //替代必选的Adapter
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replaceRecycler.setLayoutManager(layoutManager);
        if (info.getReplaceVaccineName()!=null&&!info.getReplaceVaccineName().equals("||")) {
            replaceNames = info.getReplaceVaccineName().split("\\|");
            // A replacement list gives the header the same fixed colour FoldToggleListener uses
            // for the unfolded state.
            headerLayout.setBackgroundColor(Color.rgb(97,216,211));
        }
        // Mode 0 and mode 1 pick the icon and status-label rules in SelectableVaccineAdapter.
        replaceAdapter = new SelectableVaccineAdapter(getContext(),replaceNames,0);
        replaceRecycler.setAdapter(replaceAdapter);

        //自选的adapter
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectableRecycler.setLayoutManager(layoutManager);
        if (info.getSelectableVaccineName()!=null&&!info.getSelectableVaccineName().equals("||")) {
            selectableNames = info.getSelectableVaccineName().split("\\|");
            Log.e("relativelayout","hhh");
        }
        selectableAdapter = new SelectableVaccineAdapter(getContext(),selectableNames,1);
        selectableRecycler.setAdapter(selectableAdapter);
        // Attaching the click listener makes the header clickable, so the first case below has to
        // clear that again.
        bindHeaderClick();

        // Only these four combinations change the header; any other keeps the layout's own
        // visibility. Required and optional without replacement hides the header row and gives the
        // required list the folded background.
        if (mustNames != null && replaceNames == null && selectableNames != null){
            headerLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            mustRecycler.setBackgroundResource(R.drawable.vaccine_);
            headerLayout.setClickable(false);
        }
        // Required only: hide the header and use the folded background, as there is nothing to
        // unfold.
        if (mustNames != null && replaceNames == null && selectableNames == null){
            headerLayout.setVisibility(View.GONE);
            mustRecycler.setBackgroundResource(R.drawable.vaccine_);
            Log.e("relativelayout","22222");
        }
        // Required plus replacement: keep the header so the replacement list can be folded.
        if (mustNames != null && replaceNames != null && selectableNames == null){
            headerLayout.setVisibility(View.VISIBLE);
            Log.e("relativelayout","33333");
        }
        // Optional only: the required list has no rows, so its header is hidden too.
        if (mustNames == null && replaceNames == null && selectableNames != null){
            headerLayout.setVisibility(View.GONE);
            Log.e("relativelayout","44444");
        }
        // Set after the adapters exist and before the first layout pass creates rows, which
        // matters because holders copy the listener when they are built.
        bindItemListeners();
        return view;
    }

    public void bindItemListeners() {
        mustAdapter.setItemClickListener(new MustVaccineClickListener(this));
        replaceAdapter.setItemClickListener(new ReplaceVaccineClickListener(this));
        selectableAdapter.setItemClickListener(new SelectableVaccineClickListener(this));
    }
    public void bindHeaderClick(){
        headerLayout.setOnClickListener(new FoldToggleListener(this));
    }

    public void collectVaccineNames() {
        // A null ID string gives an empty array instead of null. The arrays are re-split on each
        // call, so they follow the current info.
        mustVaccines = info.getMustVaccine() != null ? info.getMustVaccine().split("\\|") : new String[0];
        replaceVaccines = info.getReplaceVaccine() != null ? info.getReplaceVaccine().split("\\|") : new String[0];
        selectableVaccines = info.getSelectableVaccine() != null ? info.getSelectableVaccine().split("\\|") : new String[0];
        // Joins the ID arrays in order required, replacement, optional; example: [a,b], [] and [c]
        // give [a,b,c].
        allNames = new ArrayList<>(Arrays.asList(mustVaccines));
        allNames.addAll(Arrays.asList(replaceVaccines));
        allNames.addAll(Arrays.asList(selectableVaccines));
        allNamesArray = allNames.toArray();
    }
}
