/*
 * Screen for a follow-up question to an expert: the user writes text, picks photos, and submits,
 * with a pay dialog offering Alipay or WeChat Pay. onCreate reads the login user, doctor,
 * consultation id and price. It then asks the server for the expert id and a half-price count and
 * builds the pay dialog. Photos upload one after another, with each step of uploadImages choosing
 * the next photo from how many uploads have finished. When all are done, submitTraceRecords sends
 * the record. A WeChat order number left in pendingOrderId is queried on the next resume.
 */
package com.zenvira.family.ui.medical.service;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.ui.main.profile.answer.ImageGridAdapter;
import com.zenvira.family.ui.main.profile.photoPreview.NoScrollGridView;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TraceActivity extends BackActivity {

    /**
     * Local paths of the picked photos, in pick order. The list is given to the grid adapter at
     * setup, and each change in onActivityResult is followed by notifyDataSetChanged.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    ImageGridAdapter photoAdapter;

    FileUploader uploader;
    /**
     * Results of finished uploads, in upload order. Its size is the progress count that
     * uploadImages branches on and that decides which image keys each submit request carries.
     */
    List<String> uploadedImages = new ArrayList<String>();
    int uploadIndex = -1;
    TextView priceText;
    LinearLayout rootView;
    EditText contentEdit;
    String shareUrl;

    private ImageView okButton;

    int counter;
    int halfPriceCount;
    int sequence;
    private TextView countText;
    private NoScrollGridView photoGrid;
    private CheckBox privateCheckBox;
    private RelativeLayout noImageLayout;
    private ImageView addImageButton;
    DocXqActivity.ResultCallback docXqHelper;

    boolean isPublic;


    private float price;
    private TextView oldPriceText;

    String payOrderNo;

    float payAmount;
    private int userId;

    int doctorId;
    private String consultationId;
    /**
     * A value of 1 sends isPublic as true in the WeChat order, and any other value sends false;
     * the raw number is also sent as IsOpenImage.
     */
    int openImageFlag;
    String wxPrepayId;
    String orderId;
    /**
     * Order number to check once on the next onResume; null means nothing is waiting.
     */
    String pendingOrderId = null;

    /**
     * Built once in initPayPopup and reused, not rebuilt per payment.
     */
    Dialog payDialog;
    Intent intent;
    Dialog messageDialog;

    Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trace_layout);
        this.setBackButtonEnabled(true);
        // The stored system setting must exist, since getValue is called on it directly; a missing
        // login user reads as 0.
        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = systemSetting.getValue("loginUser", 0);
        // Missing extras give doctor 0, a null consultation id and price 0.
        doctorId = getIntent().getIntExtra("docID",0);
        consultationId= getIntent().getStringExtra("Uuid");
        price = getIntent().getFloatExtra("price", 0);
        // One progress dialog is created here and kept for the screen's lifetime.
        loadingDialog = DialogUtil.createProgressDialog(this, "正在提交...");

        intent = new Intent();
        initUploader();
        initViews();
        // Two independent requests follow, the expert id lookup and the half-price count, and
        // their replies arrive asynchronously in no fixed order.
        fetchExpertId();
        requestHalfPrice();
        initPayPopup();
    }

    private void initViews() {
        rootView = (LinearLayout) findViewById(R.id.rootView);
        contentEdit = (EditText) findViewById(R.id.edit_text);
        countText = (TextView) findViewById(R.id.text_count);
        photoGrid = (NoScrollGridView) findViewById(R.id.grid_view);
        noImageLayout = (RelativeLayout) findViewById(R.id.no_img);
        addImageButton = (ImageView) findViewById(R.id.add_img);
        privateCheckBox = (CheckBox) findViewById(R.id.private_img);
        priceText = (TextView) findViewById(R.id.price);
        okButton = (ImageView) findViewById(R.id.ok);
        oldPriceText = (TextView) findViewById(R.id.old_price);

        // Shows the full price, for example a price extra of 30 becomes the text ¥30.0 because a
        // float is concatenated.
        oldPriceText.setText("¥"+price);
        // Strike-through is added to the flags already on this paint, keeping the others.
        oldPriceText.getPaint().setFlags(oldPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        addImageButton.setOnClickListener(new PhotoPickClickListener(this));
        privateCheckBox.setOnCheckedChangeListener(new TraceCheckListener(this));
        // The grid starts hidden and is shown by onActivityResult once photos come back; it lays
        // them out three per row.
        photoGrid.setVisibility(View.GONE);
        photoGrid.setNumColumns(3);
        photoGrid.setOnItemClickListener(new PhotoGridItemClickListener(this));
        photoAdapter = new ImageGridAdapter(selectedPhotos, this);
        photoGrid.setAdapter(photoAdapter);
        okButton.setOnClickListener(new SubmitQuestionClickListener(this));
    }

    //图片上传初始化
    private void initUploader() {
        uploader = new FileUploader();
        uploader.setUrl("https://clinic.example/Mobile/upload.do");
        // Each finished upload is reported to UploadCallback, which holds this activity.
        uploader.setCallback(new UploadCallback(this));
    }

    /**
     * Advances the upload chain by one step. With n photos selected and k uploads finished, for 1
     * <= k < n it compresses and uploads photo k, and when k equals n it calls submitTraceRecords.
     * For example, 3 photos with 1 finished upload sends the photo at index 1, and at 3 finished
     * it submits. Each branch tests an exact pair of sizes, so at most one matches per call. No
     * branch uploads index 0, so this only continues after a first upload. With no photos or more
     * than six, nothing happens.
     */
    final void uploadImages() {
        if (selectedPhotos.size() == 6 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            // Each photo is compressed first, and the compressed file's path is what gets
            // uploaded.
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(1).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 6 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(2).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 6 && uploadedImages.size() == 3) {
            Log.d("上传图片", "上传三张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(3).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 6 && uploadedImages.size() == 4) {
            Log.d("上传图片", "上传四张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(4).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 6 && uploadedImages.size() == 5) {
            Log.d("上传图片", "上传五张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(5).toString());
            uploader.upload(ImagePath, null);
        }
        // All six are uploaded, so the record is sent instead of another upload.
        if (selectedPhotos.size() == 6 && uploadedImages.size() == 6) {
            Log.d("上传图片", "上传六张成功-------" + System.currentTimeMillis());
            submitTraceRecords();
        }
        if (selectedPhotos.size() == 5 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(1).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 5 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(2).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 5 && uploadedImages.size() == 3) {
            Log.d("上传图片", "上传三张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(3).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 5 && uploadedImages.size() == 4) {
            Log.d("上传图片", "上传四张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(4).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 5 && uploadedImages.size() == 5) {
            Log.d("上传图片", "上传五张成功-------" + System.currentTimeMillis());
            submitTraceRecords();
        }
        if (selectedPhotos.size() == 4 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(1).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 4 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(2).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 4 && uploadedImages.size() == 3) {
            Log.d("上传图片", "上传三张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(3).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 4 && uploadedImages.size() == 4) {
            Log.d("上传图片", "上传四张成功-------" + System.currentTimeMillis());
            submitTraceRecords();
        }
        if (selectedPhotos.size() == 3 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(1).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 3 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(2).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 3 && uploadedImages.size() == 3) {
            submitTraceRecords();
        }
        if (selectedPhotos.size() == 2 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            String ImagePath = ImageCompressor.compressFile(selectedPhotos.get(1).toString());
            uploader.upload(ImagePath, null);
        }
        if (selectedPhotos.size() == 2 && uploadedImages.size() == 2) {
            Log.d("上传图片", "上传二张成功-------" + System.currentTimeMillis());
            submitTraceRecords();
        }
        // A single photo submits right after its own upload.
        if (selectedPhotos.size() == 1 && uploadedImages.size() == 1) {
            Log.d("上传图片", "上传一张成功-------" + System.currentTimeMillis());
            submitTraceRecords();
        }
    }


    //获取半价数量
    private void requestHalfPrice() {
        // Asks for the half-price count for this expert and user, passing the same callback object
        // as both reply and error handler.
        TraceOrderPriceCallback cb = new TraceOrderPriceCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "GetExpertHalfPrice");
        map.put("ExpertID", doctorId + "");
        map.put("UserID", userId + "");
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExpertHalfPrice", null, map, cb, cb);
    }

    //生成订单号
    final void createBasePayOrder() {
        // Asks the server for an Alipay order id for questionBizTrace at payAmount, so payAmount
        // must be set first. A float such as 15.5 is sent as the text 15.5.
        TraceOrderIdCallback cb = new TraceOrderIdCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "InsertBasePayOrderV1");
        map.put("userid", userId + "");
        map.put("Price", payAmount + "");
        map.put("Business", "questionBizTrace");
        map.put("PayType", "alipay");
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertBasePayOrderV1", null, map, cb, cb);
    }

    //追问接口
    final void submitTraceRecords() {
        // Sends the follow-up record, with Image1 to ImageN taken from uploadedImages in upload
        // order. Each block tests an exact size, so with more than six uploads no image keys are
        // sent. The empty-string prefix turns a null into the text null; for example, an unset
        // orderId is sent as null.
        TraceDismissCallback cb = new TraceDismissCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "InsertConsultingRecordsTraceV1V2");
        if (uploadedImages.size() == 1) {
            map.put("Image1", "" + uploadedImages.get(0));
        }
        if (uploadedImages.size() == 2) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
        }
        if (uploadedImages.size() == 3) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
        }
        if (uploadedImages.size() == 4) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
        }
        if (uploadedImages.size() == 5) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
            map.put("Image5", "" + uploadedImages.get(4));
        }
        if (uploadedImages.size() == 6) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
            map.put("Image5", "" + uploadedImages.get(4));
            map.put("Image6", "" + uploadedImages.get(5));
        }
        map.put("userid", "" + userId);
        map.put("DoctorID", "" + doctorId);
        // ConsultCount carries the typed question text.
        map.put("ConsultCount", "" + contentEdit.getText().toString());
        map.put("IsOpenImage", "" + openImageFlag);
        map.put("OrderID", "" + orderId);
        map.put("ConsultationID", consultationId+"");
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "InsertListenQuestionTraceRecords", null, map, cb, cb);
    }

    final void startAlipayPay() {
        // Starts the Alipay task for orderId and payAmount, so both must be set before this call;
        // the outcome goes to TraceAlipayResultCallback.
        AliPayTask aliPayTask = new AliPayTask(this,
                orderId,
                "追问问题付款",
                "追问问题付款",
                payAmount);
        Log.d("OrderID", "" + orderId);
        aliPayTask.setCallback(new TraceAlipayResultCallback(this));
        aliPayTask.start();
    }

    /**
     * Returns the text between fieldName followed by ={ and the last closing brace in the
     * response. For example, r={a={b}} with field r gives a={b}, because the last brace is used
     * and inner braces are kept. If the key is absent, indexOf gives -1, so the start falls one
     * character before keyName.length().
     */
    String extractField(String response, String fieldName) {
        String content = null;
        String keyName = fieldName + "={";
        int period = keyName.length() + response.indexOf(keyName);
        content = response.substring(period, response.lastIndexOf("}"));
        return content;
    }

    private void fetchExpertId() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("ActionName", "GetExperIDByUserID");
        parameter.put("UserID", userId + "");
        // Two separate ExperCallback instances serve as the reply handler and the error handler.
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "GetExperIDByUserID", null,
                parameter, new ExperCallback(this), new ExperCallback(this));
    }

    /**
     * Builds a new dialog on every call, and only the latest is kept in messageDialog; its button
     * clicks go to TraceDialogListener.
     */
    void showMessageDialog(String message) {
        messageDialog = DialogUtil.createNeutralDialog(this, null, message, "确定", "取消", null,
                new TraceDialogListener(this), true);
        messageDialog.show();
    }

    //提交咨询
    final void submitConsultation() {
        // Uses the same exact-size image rule as submitTraceRecords, but for the consultation-add
        // action and with its own key names (user_ID, expert_ID, consultationContent,
        // consultationID).
        SubmitQuestionCallback cb = new SubmitQuestionCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "AddExpertConsultationTraceV1V2");
        if (uploadedImages.size() == 1) {
            map.put("Image1", "" + uploadedImages.get(0));
        }
        if (uploadedImages.size() == 2) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
        }
        if (uploadedImages.size() == 3) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
        }
        if (uploadedImages.size() == 4) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
        }
        if (uploadedImages.size() == 5) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
            map.put("Image5", "" + uploadedImages.get(4));
        }
        if (uploadedImages.size() == 6) {
            map.put("Image1", "" + uploadedImages.get(0));
            map.put("Image2", "" + uploadedImages.get(1));
            map.put("Image3", "" + uploadedImages.get(2));
            map.put("Image4", "" + uploadedImages.get(3));
            map.put("Image5", "" + uploadedImages.get(4));
            map.put("Image6", "" + uploadedImages.get(5));
        }
        map.put("user_ID", "" + userId);
        map.put("expert_ID", "" + doctorId);
        map.put("consultationContent", "" + contentEdit.getText().toString());
        map.put("OrderID", "" + orderId);
        map.put("IsOpenImage", "" + openImageFlag);
        map.put("consultationID", consultationId+"");
        VolleyManager.getInstance().sendRequest("https://clinic.example/Mobile/Mobile.do", "AddExpertConsultationTrace", null, map, cb, cb);
    }

    private void initPayPopup() {

        // The layout is inflated without a parent, because AlertDialog.Builder.setView attaches it
        // to the dialog.
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView);
        payDialog = builder.create();
        // Each of the three buttons gets its own listener holding this activity; the dialog is
        // only built here, not shown.
        contentView.findViewById(R.id.apay).setOnClickListener(new TraceDismissListener(this));
        contentView.findViewById(R.id.wxapay).setOnClickListener(new TraceConfirmListener(this));
        contentView.findViewById(R.id.exit).setOnClickListener(new CancelDialogListener(this));

    }

    final void createWxOrder() {
        // Unlike the other requests, images go as one comma-joined imgArr value; for example,
        // uploads a and b give a,b, and zero uploads give an empty value. With more than six
        // uploads, the key is left out.
        TraceWxOrderCallback cb = new TraceWxOrderCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "CreateWxOrderV4");
        map.put("userID", "" + userId);
        map.put("doctorID", "" + doctorId);
        map.put("id", consultationId+"");
        map.put("type", "questionBizTrace");

        if (openImageFlag == 1){
            map.put("isPublic","true");
        }else {
            map.put("isPublic", "false");
        }
        if (uploadedImages.size() == 0){
            map.put("imgArr","");
        }
        if (uploadedImages.size() == 1) {
            map.put("imgArr", "" + uploadedImages.get(0));
        }
        if (uploadedImages.size() == 2) {
            map.put("imgArr",  uploadedImages.get(0) + "," + uploadedImages.get(1));
        }
        if (uploadedImages.size() == 3) {
            map.put("imgArr",  uploadedImages.get(0) + "," + uploadedImages.get(1) + "," + uploadedImages.get(2));
        }
        if (uploadedImages.size() == 4) {
            map.put("imgArr",  uploadedImages.get(0) + "," + uploadedImages.get(1)+ "," + uploadedImages.get(2)+ "," + uploadedImages.get(3));
        }
        if (uploadedImages.size() == 5) {
            map.put("imgArr",  uploadedImages.get(0) + "," + uploadedImages.get(1)+ "," + uploadedImages.get(2)+ "," + uploadedImages.get(3) + "," + uploadedImages.get(4));
        }
        if (uploadedImages.size() == 6) {
            map.put("imgArr",  uploadedImages.get(0) + "," + uploadedImages.get(1)+ "," + uploadedImages.get(2)+ "," + uploadedImages.get(3)+ "," + uploadedImages.get(4) + "," + uploadedImages.get(5));
        }
        map.put("consultContent", ""+contentEdit.getText().toString());
        // WeChat orders and their state queries go to a different endpoint from the Mobile.do
        // actions.
        VolleyManager.getInstance().sendRequest("https://www.clinic.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrder", null, map, cb, cb);
    }

    private void queryWxOrderState(String orderNo) {
        // Checks a WeChat order's state for this user; the reply goes to PayResultCallback.
        PayResultCallback cb = new PayResultCallback(this);
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "QueryWxOrderState");
        map.put("orderNo", "" + orderNo);
        map.put("userID", "" + userId);
        VolleyManager.getInstance().sendRequest("https://www.clinic.example/MobileHtml/gzh/fenda/getappwxapi/", "QueryWxOrderState", null, map, cb, cb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing pendingOrderId after the query means each stored order is checked once, even if
        // the screen resumes again later.
        if (pendingOrderId != null) {
            queryWxOrderState(pendingOrderId);
            pendingOrderId = null;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 233 appends the returned photos to the selection, and request 666 replaces it. A
        // null result is ignored in both cases. A result with no photo list still swaps the empty
        // placeholder for the grid.
        if (data != null && requestCode == 233) {
            noImageLayout.setVisibility(View.GONE);
            photoGrid.setVisibility(View.VISIBLE);
            final ArrayList<String> newSelected
                    = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (newSelected != null) {
                selectedPhotos.addAll(newSelected);
            }
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == 666 && data != null) {
            noImageLayout.setVisibility(View.GONE);
            photoGrid.setVisibility(View.VISIBLE);
            final ArrayList<String> newSelected
                    = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Clearing first makes the returned list the whole selection rather than an addition
            // to it.
            selectedPhotos.clear();
            if (newSelected != null) {
                selectedPhotos.addAll(newSelected);
            }
            photoAdapter.notifyDataSetChanged();
        }
    }
}
