/*
 * Booking form built on the shared case-history layout: it loads the user's babies into a list,
 * hides several sections and relabels the submit button. Picking a baby stores its name in the
 * consult order from BaseCaseFragment, and the add-baby button opens the baby profile screen. The
 * baby list is refetched on every start and released on destroy. Submitting hands this fragment's
 * arguments bundle to DateTimePickerFragment.
 */
package com.zenvira.family.ui.medical.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zenvira.family.R;
import com.zenvira.family.ui.medical.appointment.BaseCaseFragment;
import com.zenvira.family.view.babyListView.BabyListView;
import com.zenvira.family.view.uploadPhotoView.UploadPhotoView;

public class ConsultingCaseFragment extends BaseCaseFragment implements View.OnClickListener {

    private EditText supplementEditText;
    private EditText informationEditText;
    private Spinner timeSpinner;

    private BabyListView babyListView;
    private UploadPhotoView illnessPhotoView;;
    private UploadPhotoView otherPhotoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // findItem returns null for an id the menu lacks, so the host menu must contain all four
        // items or this throws.
        menu.findItem(R.id.action_follow_up).setVisible(false);
        menu.findItem(R.id.action_city_name).setVisible(false);
        menu.findItem(R.id.action_get_city).setVisible(false);
        menu.findItem(R.id.action_process).setVisible(false);

    }






    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_consulting_case_history, container, false);

        babyListView = (BabyListView) view.findViewById(R.id.babyListView);
        // The list view's own add button opens the baby profile screen, and a selection writes the
        // baby name into the consult order.
        babyListView.getBt_add_baby().setOnClickListener(new AddBabyClickListener(this));
        babyListView.setSelectBabyListener(new BabySelectListener(this));
        supplementEditText = (EditText) view.findViewById(R.id.ed_consulting_case_buqingc);
        informationEditText= (EditText) view.findViewById(R.id.et_include_information);

        timeSpinner = (Spinner) view.findViewById(R.id.spinner_time);

        RadioGroup within=(RadioGroup)view.findViewById(R.id.ra_include_inspect);
        RadioGroup heigh=(RadioGroup)view.findViewById(R.id.rg_include_data);
        RadioGroup width=(RadioGroup)view.findViewById(R.id.rg_include_kanbing);
        RadioGroup sex=(RadioGroup)view.findViewById(R.id.rg_consulting_case_zixun);

        Button commitBt = (Button) view.findViewById(R.id.case_bt_commit);

        illnessPhotoView = (UploadPhotoView) view.findViewById(R.id.illnessUploadPhotoView);
        // Each upload view gets its own camera, gallery and crop request codes, 123 to 125 and 223
        // to 225, so no code is shared between them.
        illnessPhotoView.setActivity(getActivity())
                .setCameraRequestCode(123)
                .setGalleryRequestCode(124)
                .setCropRequestCode(125);

        otherPhotoView = (UploadPhotoView) view.findViewById(R.id.otherUploadPhotoView);
        otherPhotoView.setActivity(getActivity())
                .setCameraRequestCode(223)
                .setGalleryRequestCode(224)
                .setCropRequestCode(225);

        // Both upload views are set up above but hidden here, together with the baby information,
        // complaint, supplement and other-information sections.
        view.findViewById(R.id.inclde_case_information_b).setVisibility(View.GONE);//宝宝的信息
        view.findViewById(R.id.tv_consulting_huanzhe).setVisibility(View.GONE);//患者诉说的病情
        view.findViewById(R.id.illnessUploadPhotoView).setVisibility(View.GONE);//图片上传

        view.findViewById(R.id.otherUploadPhotoView).setVisibility(View.GONE);//图片上传
        view.findViewById(R.id.inclde_case_kanbing_a).setVisibility(View.GONE);//补充信息
        view.findViewById(R.id.inclde_case_text_a).setVisibility(View.GONE);//其他信息

        commitBt.setText("提交预约");
        // Only case_bt_commit has a branch in onClick; clicks on bt_add_baby and bt_add_desc reach
        // the default case and do nothing here.
        view.findViewById(R.id.bt_add_baby).setOnClickListener(this);
        view.findViewById(R.id.case_bt_commit).setOnClickListener(this);
        view.findViewById(R.id.bt_add_desc).setOnClickListener(this);
        commitBt.setOnClickListener(this);



        return view;
    }




    @Override
    public void onStart() {
        super.onStart();
         // Null until onCreateView has run; each start, including a return from the baby profile
         // screen, reloads the list for the consult order's user id.
         if (babyListView != null) {
            babyListView.getBabyList(getConsultOrder().getUserId());
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
         // Forwards the fragment's destroy to the list view, guarded in case no view was ever
         // created.
         if (babyListView != null) {
            babyListView.onDestroy();
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.case_bt_commit:
                // Opens the date picker with add(), handing on the doctor and place to book.
                DateTimePickerFragment picker = new DateTimePickerFragment();
                // The same bundle is reused rather than rebuilt; DateTimePickerFragment reads
                // doctorId, hospitalId, departmentId, title and address from it.
                picker.setArguments(getArguments());
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(null)
                        .add(R.id.frameLayout,picker)
                        .commit();
                break;
            default:
                break;
        }
    }

}
