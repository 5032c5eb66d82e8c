/*
 * Shows the questionnaires available for one baby in a grid, plus five image shortcuts to other
 * screens. onCreateView reads the baby id from the arguments, creates an empty questions list and
 * then sends a QueryParentUpGauge request, whose replies go to a QuestionListListener holding this
 * fragment; the list must exist first because the reply comes later, after the view is returned.
 * Grid taps go to QuestionItemClickListener, which reads questions, babyId and name from the
 * package-private fields here, and toMapList turns the same list into rows for a SimpleAdapter.
 * The options menu is trimmed unless the arguments carry Key equal to 1.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.zenvira.family.R;
import com.zenvira.family.model.Questionnaire;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.main.home.HeartscaleActivity;
import com.zenvira.family.ui.main.home.HostThreeActivity;
import com.zenvira.family.ui.main.profile.MyGridView;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireGridFragment extends BaseHealthFileFragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.question_fragment, container, false);
        frameLayout = (FrameLayout) rootView.findViewById(R.id.frameLayout);
        showLoadingDialog(false);
        gridView = (MyGridView) rootView.findViewById(R.id.grid_view);
        // The fragment must be created with arguments; getInt returns 0 when babyId is absent.
        babyId = getArguments().getInt("babyId");
        questions = new ArrayList<Questionnaire>();
        loadCanBooking();
        bindImageButtons();
        // The listener receives this fragment and reads its questions list by position at tap
        // time, so later additions to the list are seen.
        gridView.setOnItemClickListener(new QuestionItemClickListener(this));
        return rootView;
    }

    private void bindImageButtons() {
        imageOne = (ImageView) rootView.findViewById(R.id.image_one);
        imageOne.setOnClickListener(this);
        imageTwo = (ImageView) rootView.findViewById(R.id.image_two);
        imageTwo.setOnClickListener(this);
        imageThree = (ImageView) rootView.findViewById(R.id.image_three);
        imageThree.setOnClickListener(this);
        imageFour = (ImageView) rootView.findViewById(R.id.image_four);
        imageFour.setOnClickListener(this);
        imageFive= (ImageView) rootView.findViewById(R.id.image_five);
        imageFive.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Images one to four open the same HostThreeActivity and differ only in the type extra, 1
        // to 4; image five opens HeartscaleActivity with no extra, and any other id does nothing.
        switch (v.getId()){
            case R.id.image_one:
                intent = new Intent(getActivity(), HostThreeActivity.class);
                intent.putExtra("type", 1);
                getActivity().startActivity(intent);
                break;
            case R.id.image_two:
                intent = new Intent(getActivity(), HostThreeActivity.class);
                intent.putExtra("type", 2);
                getActivity().startActivity(intent);
                break;
            case R.id.image_three:
                intent = new Intent(getActivity(), HostThreeActivity.class);
                intent.putExtra("type", 3);
                getActivity().startActivity(intent);
                break;
            case R.id.image_four:
                intent = new Intent(getActivity(), HostThreeActivity.class);
                intent.putExtra("type", 4);
                getActivity().startActivity(intent);
                break;
            case R.id.image_five:
                intent= new Intent(getActivity(), HeartscaleActivity.class);
                getActivity().startActivity(intent);
                break;
        }
    }

    private void loadCanBooking() {
        QuestionListListener listener = new QuestionListListener(this);
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "QueryParentUpGauge");
        // babyId becomes text by concatenation, so a missing id is sent as "0".
        map.put("BabyID", babyId + "");
        VolleyManager.getInstance().sendRequest("https://clinic-api.example/Mobile/Mobile.do", "can_booking", null, map, listener, listener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // Key defaults to 0, so a missing Key hides all six items; only Key 1 leaves the menu as
        // inflated, and each hidden id must exist in the menu since findItem returns null
        // otherwise.
        int title = getArguments().getInt("Key",0);
        if (1!=title) {
            menu.findItem(R.id.action_personal_sq).setVisible(false);
            menu.findItem(R.id.action_get_add).setVisible(false);
            menu.findItem(R.id.action_add_chart).setVisible(false);
            menu.findItem(R.id.action_upload_medical_records).setVisible(false);
            menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
            menu.findItem(R.id.action_add_picture).setVisible(false);
        }
    }

    /**
     * Builds one map per questionnaire with the single key "name", in list order; for
     * questionnaires A and B it returns [{name=A}, {name=B}], so grid position i still matches
     * questions.get(i).
     */
    List<Map<String, String>> toMapList(List<Questionnaire> questionnaires) {
        List<Map<String, String>> list=new ArrayList<Map<String, String>>();
        for (int i = 0; i < questionnaires.size(); i++) {
            Map<String, String> map=new HashMap<String, String>();
            map.put("name", questionnaires.get(i).getName());
            list.add(map);
        }
        return list;
    }
    MyGridView gridView;
    List<Questionnaire> questions;
    SimpleAdapter adapter;
    int babyId;
    View rootView;
    private Menu menu;
    String name;
    private FrameLayout frameLayout;
    private ImageView imageOne,imageTwo,imageThree,imageFour,imageFive;
}
