/*
 * Shows a consultation order's details. onCreate shows a loading dialog, reads the order number
 * from the orderno extra, binds views, then posts a GetRapidlyConsultationDetailByOrderId request
 * handled by OrderDetailCallback. showDetail fills the patient, doctor, disease and price texts,
 * then picks the join button image and step adapter from the order type and loads up to six images
 * into a grid. Tapping the description toggles it between five lines and full length.
 * onActivityResult switches the order to type 3 and shows the join image.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.bumptech.glide.Glide;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.ui.main.profile.photoPreview.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestTheOrderDetailsActivity extends BackActivity implements View.OnClickListener{

    private TextView illnessDescription;// 病情描述
    private ImageView typeImage;// 直接加入问诊按钮
    private RecyclerView stepView;// 订单步骤组件
    /**
     * Index is the order type and value is the step adapter type: 0 maps to 0, 1 to 3, 2 to 4, 3
     * to 5 and 4 to 6. Filled in onCreate, so getType must be 0 to 4 or get throws
     * IndexOutOfBoundsException.
     */
    private List<Integer> typeIds = new ArrayList<Integer>();
    /**
     * 2 means the next tap collapses to five lines, 1 means it expands to all lines. Being static,
     * the value is shared by every instance in the process.
     */
    private static int descState = 1;
    private OrderStepAdapter adapter;
    /**
     * Placeholder until showDetail replaces it with the mapped type.
     */
    private int adapterType = 3;
    private NoScrollGridView photoGrid;
    /**
     * Full image URLs, each the host prefix plus a non-empty path, appended in loadImages.
     */
    ArrayList<String> imageUrls = new ArrayList<String>();
    private String orderNo;// 传入的订单号
    /**
     * onActivityResult changes this field's type. showDetail works on its parameter, which shadows
     * this field.
     */
    GetRapidlyConsultationDetailInfo detailInfo;
    Dialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qusest_the_order_details);
        setBackButtonEnabled(true);
        EmotionHelper.init(this);
        setTitle("订单详情");
        // Created and shown before the request so the user sees loading while the reply is
        // pending.
        loadingDialog= DialogUtil.createProgressDialog(QuestTheOrderDetailsActivity.this,"正在加载...");
        loadingDialog.show();
        typeIds.add(0);
        typeIds.add(3);
        typeIds.add(4);
        typeIds.add(5);
        typeIds.add(6);
        // 获取传入的订单号
        orderNo = getIntent().getStringExtra("orderno");
        // bindViews must run before requestDetail, because showDetail relies on
        // illnessDescription, stepView and photoGrid being found.
        bindViews();
        requestDetail();
    }

    // 初始化控件
    private void bindViews() {
        illnessDescription = (TextView) findViewById(R.id.IllnessDescription);
        stepView = (RecyclerView) findViewById(R.id.stepView);
        photoGrid = (NoScrollGridView) findViewById(R.id.gridview);
        // The order steps scroll horizontally in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        stepView.setLayoutManager(manager);

        illnessDescription.setOnClickListener(this);
    }

    // 请求订单详情
    private void requestDetail() {
        OrderDetailCallback orderDetailCallback = new OrderDetailCallback(this);
        // 请求网络
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "GetRapidlyConsultationDetailByOrderId");
        // Appending "" turns a missing extra into the text "null" rather than a null value.
        params.put("OrderId", orderNo + "");
        VolleyManager volleyManager = VolleyManager.getInstance();
        // The same callback object is passed for both of the last two arguments, so one object
        // handles both the reply and the error.
        volleyManager.sendRequest("https://app.example/Mobile/Mobile.do", "DOC_GetRapidlyConsultationDetail", null, params, orderDetailCallback, orderDetailCallback);
    }
    private String sexText;
    // 订单数据有更新时调用,更新页面数据
    public void showDetail(GetRapidlyConsultationDetailInfo detailInfo) {
        // The doctor image path is loaded as given, without the host prefix that loadImages adds.
        Glide.with(QuestTheOrderDetailsActivity.this).load(detailInfo.getDoctorImage()).transform(new CircleCropTransformation(this)).placeholder(R.mipmap.doc_photo).into((ImageView) findViewById(R.id.photo));
        SpannableStringBuilder name = new SpannableStringBuilder("姓名：" + detailInfo.getName());
        ForegroundColorSpan greyspan1 = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The span covers only the label prefix. For example, 姓名： is three characters, so 0 to 3,
        // 手机号： is 0 to 4 and 问诊目的： is 0 to 5, and the value after it keeps the TextView's own
        // color.
        name.setSpan(greyspan1, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.name2)).setText(name);
        //年龄
        SpannableStringBuilder age = new SpannableStringBuilder("年龄：" + detailInfo.getAge());
        ForegroundColorSpan greyspan2 = new ForegroundColorSpan(Color.parseColor("#333333"));
        age.setSpan(greyspan2, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.age)).setText(age);
        // Code "2" shows 女, and every other value shows 男. A null sex would throw
        // NullPointerException here.
        if(detailInfo.getSex().equals("2")){
            sexText="女";
        }else {
            sexText="男";
        }
        //性别
        SpannableStringBuilder sex = new SpannableStringBuilder("性别："+sexText);
        ForegroundColorSpan greyspan3 = new ForegroundColorSpan(Color.parseColor("#333333"));
        sex.setSpan(greyspan3, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.sex)).setText(sex);

        //电话
        SpannableStringBuilder phone = new SpannableStringBuilder("手机号：" + detailInfo.getPhone());
        ForegroundColorSpan greyspan4 = new ForegroundColorSpan(Color.parseColor("#333333"));
        phone.setSpan(greyspan4, 0, 4,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.phone)).setText(phone);
        SpannableStringBuilder goal;
        // Only consultationType 1 counts as a first visit, and any other value shows 复诊.
        if(detailInfo.getConsultationType()==1){//初诊
             goal = new SpannableStringBuilder("问诊目的：初诊");
        }else{//复诊
            goal = new SpannableStringBuilder("问诊目的：复诊");
        }
        ForegroundColorSpan greyspan5 = new ForegroundColorSpan(Color.parseColor("#333333"));
        goal.setSpan(greyspan5, 0, 5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.goal)).setText(goal);

        // Looked up here rather than in bindViews, so typeImage stays null until the first
        // showDetail.
        typeImage = (ImageView) findViewById(R.id.imaget_char);
        // 设置医生名字
        TextView doctorName = (TextView) findViewById((R.id.name));
        // Appending "" shows a null field as the text "null" instead of throwing.
        doctorName.setText(detailInfo.getDoctorName() + "");

        // 设置医生职称
        TextView title = (TextView) findViewById((R.id.title));
        title.setText(detailInfo.getDoctorTitle() + "");

        // 医生所属医院
        TextView hospitalName = (TextView) findViewById((R.id.hospital));
        hospitalName.setText(detailInfo.getHospitalName() + "");

        // 疾病名称
        TextView diseaseName = (TextView) findViewById((R.id.theDiseaseName));
        diseaseName.setText(detailInfo.getDiseaseName() + "");

        // 疾病描述
        illnessDescription.setText(detailInfo.getDiseaseDetail() + "");
        // The description was just filled, so the next tap collapses it to five lines.
        descState = 2;
        TextView scale = (TextView) findViewById((R.id.price2));
        // For example, a price of 30 is shown as 30/次.
        scale.setText(detailInfo.getPrice() + "" + "/次");

        // Only types 2 and 3 change the image. Other types keep whatever the layout defines.
        if (detailInfo.getType() == 2) {
            typeImage.setImageResource(R.mipmap.romptlypchar);
        } else if (detailInfo.getType() == 3) {
            typeImage.setImageResource(R.mipmap.joinchar);
        }
        // The listener gets the detail object passed in, not the detailInfo field.
        typeImage.setOnClickListener(new DoctorChatClickListener(this, detailInfo));
        // For example, order type 2 picks typeIds.get(2), which is 4.
        adapterType = typeIds.get(detailInfo.getType());
        adapter = new OrderStepAdapter(adapterType,this);
        stepView.setAdapter(adapter);
        // 加载图片
        loadImages(detailInfo);

    }

    // 加载图片数据
    private void loadImages(GetRapidlyConsultationDetailInfo detailInfo) {
        // 添加图片地址到数据容器中

        if (detailInfo.getImage1() != null&&!detailInfo.getImage1().equals("")) {
            // Paths are checked in order 1 to 6, and null or empty ones are skipped, so the grid
            // holds between zero and six images.
            imageUrls.add("https://app.example"+detailInfo.getImage1());
        }
        if (detailInfo.getImage2() != null&&!detailInfo.getImage2().equals("")) {
            imageUrls.add("https://app.example"+detailInfo.getImage2());
        }
        if (detailInfo.getImage3() != null&&!detailInfo.getImage3().equals("")) {
            imageUrls.add("https://app.example"+detailInfo.getImage3());
        }
        if (detailInfo.getImage4() != null&&!detailInfo.getImage4().equals("")) {
            imageUrls.add("https://app.example"+detailInfo.getImage4());
        }
        if (detailInfo.getImage5() != null&&!detailInfo.getImage5().equals("")) {
            imageUrls.add("https://app.example"+detailInfo.getImage5());
        }
        if (detailInfo.getImage6() != null&&!detailInfo.getImage6().equals("")) {
            imageUrls.add("https://app.example"+detailInfo.getImage6());
        }

        // With no images, both the grid and lin_up are hidden.
        if(imageUrls==null||imageUrls.size()==0){
            photoGrid.setVisibility(View.GONE);
            findViewById(R.id.lin_up).setVisibility(View.GONE);
        }else {
            photoGrid.setVisibility(View.VISIBLE);
            findViewById(R.id.lin_up).setVisibility(View.VISIBLE);
            // The grid adapter receives the application context rather than this activity.
            photoGrid.setAdapter(new ImageGridAdapter(QuestTheOrderDetailsActivity.this.getApplication(), imageUrls));
        }


        // 图片点击查看预览监听

        photoGrid.setOnItemClickListener(new ImageItemClickListener(QuestTheOrderDetailsActivity.this));

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IllnessDescription:
                // Each tap flips between five lines and Integer.MAX_VALUE lines. requestLayout
                // makes the new line limit take effect.
                if (descState == 2) {
                    illnessDescription.setMaxLines(5);
                    illnessDescription.requestLayout();
                    descState = 1;
                } else if (descState == 1) {
                    illnessDescription.setMaxLines(Integer.MAX_VALUE);
                    illnessDescription.requestLayout();
                    descState = 2;
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code. It requires detailInfo and typeImage to be set
        // already, because both are used without null checks.
        detailInfo.setType(3);
        typeImage.setVisibility(View.VISIBLE);
        typeImage.setImageResource(R.mipmap.joinchar);
    }
}
