/*
 * Collects a star rating, optional labels and written advice for a consultation, then posts them
 * to the server. A star tap sets starRating and refills currentLabels, the list the LabelAdapter
 * shows. One to three stars use lowStarLabels, four or five use fiveStarLabels. Comment joins the
 * IDs of labels with status 1 and opens a confirm dialog. Its listener gets the joined IDs for
 * validateAndSubmit, which enforces the advice rule before submitEvaluation sends the request. The
 * label list and the doctor info are each fetched once in onCreate.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.GetRapidlyLabelListInfo;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价界面
 * 
 */
public class EvaluateActivity extends BackActivity implements View.OnClickListener {

	private int userId;
	private int doctorId;
	private int type;
	private String rapidlyId;
	private TextView commentButton;
	private ImageView[] starViews;
	private EditText AppAdviceInput;
	LabelAdapter tagAdapter;
	private EditText doctorAdviceInput;
	private RecyclerView tagRecyclerView;
	private TextView gradeLabel;
	/**
	 * Starts at 5, so a submission with no star tapped is sent as five stars.
	 */
	private int starRating = 5;
	AlertDialog confirmDialog;


	/**
	 * This list object is given to the adapter, so star taps refill it in place instead of
	 * replacing it.
	 */
	List<GetRapidlyLabelListInfo> currentLabels = new ArrayList<GetRapidlyLabelListInfo>();
	List<GetRapidlyLabelListInfo> fiveStarLabels = new ArrayList<GetRapidlyLabelListInfo>();
	List<GetRapidlyLabelListInfo> lowStarLabels = new ArrayList<GetRapidlyLabelListInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);
		EmotionHelper.init(this);

		setTitle("评价");
		setBackButtonEnabled(true);

		type = getIntent().getIntExtra("type", 0);
		userId = getIntent().getIntExtra("userid", 0);
		doctorId = getIntent().getIntExtra("Doctorid", 0);
		rapidlyId = getIntent().getStringExtra("rapidlyid");

		// initViews must run first, because bindTagSelection uses the tagAdapter it creates.
		initViews();
		loadLabelList();
		bindTagSelection();
		loadDoctorInfo(); 
	}

	private void initViews() {

		tagRecyclerView = (RecyclerView) findViewById(R.id.tag_recyclerview);

		FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
		flowLayoutManager.setAutoMeasureEnabled(true);
		tagRecyclerView.setLayoutManager(flowLayoutManager);
		tagAdapter = new LabelAdapter(this, currentLabels);
		tagRecyclerView.setAdapter(tagAdapter);
		
		gradeLabel = (TextView) findViewById(R.id.grade);
		doctorAdviceInput = (EditText) findViewById(R.id.DoctorAdvice);
		AppAdviceInput = (EditText) findViewById(R.id.AppAdvice);
		commentButton = (TextView) findViewById(R.id.comment);

		starViews = new ImageView[5];

		starViews[0] = (ImageView) findViewById(R.id.start1_);
		starViews[1] = (ImageView) findViewById(R.id.start2_);
		starViews[2] = (ImageView) findViewById(R.id.start3_);
		starViews[3] = (ImageView) findViewById(R.id.start4_);
		starViews[4] = (ImageView) findViewById(R.id.start5_);

		starViews[0].setOnClickListener(this);
		starViews[1].setOnClickListener(this);
		starViews[2].setOnClickListener(this);
		starViews[3].setOnClickListener(this);
		starViews[4].setOnClickListener(this);
		commentButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.start1_:
			starRating = 1;
			// Each star case fills the first N stars with one image and the rest with another,
			// sets the grade text, and swaps in the label set for that band.
			starViews[0].setImageResource(R.mipmap.evelate_yes);
			starViews[1].setImageResource(R.mipmap.start_no);
			starViews[2].setImageResource(R.mipmap.start_no);
			starViews[3].setImageResource(R.mipmap.start_no);
			starViews[4].setImageResource(R.mipmap.start_no);
			gradeLabel.setText("很差");
			currentLabels.clear();
			currentLabels.addAll(lowStarLabels);
			tagAdapter.notifyDataSetChanged();
			break;
		case R.id.start2_:
			starRating = 2;
			starViews[0].setImageResource(R.mipmap.evelate_yes);
			starViews[1].setImageResource(R.mipmap.evelate_yes);
			starViews[2].setImageResource(R.mipmap.start_no);
			starViews[3].setImageResource(R.mipmap.start_no);
			starViews[4].setImageResource(R.mipmap.start_no);
			gradeLabel.setText("差");
			currentLabels.clear();
			currentLabels.addAll(lowStarLabels);
			tagAdapter.notifyDataSetChanged();
			break;
		case R.id.start3_:
			starRating = 3;
			starViews[0].setImageResource(R.mipmap.evelate_yes);
			starViews[1].setImageResource(R.mipmap.evelate_yes);
			starViews[2].setImageResource(R.mipmap.evelate_yes);
			starViews[3].setImageResource(R.mipmap.start_no);
			starViews[4].setImageResource(R.mipmap.start_no);
			gradeLabel.setText("一般");
			currentLabels.clear();
			currentLabels.addAll(lowStarLabels);
			tagAdapter.notifyDataSetChanged();
			break;
		case R.id.start4_:
			starRating = 4;
			starViews[0].setImageResource(R.mipmap.evelate_yes);
			starViews[1].setImageResource(R.mipmap.evelate_yes);
			starViews[2].setImageResource(R.mipmap.evelate_yes);
			starViews[3].setImageResource(R.mipmap.evelate_yes);
			starViews[4].setImageResource(R.mipmap.start_no);
			gradeLabel.setText("很好");
			currentLabels.clear();
			currentLabels.addAll(fiveStarLabels);
			tagAdapter.notifyDataSetChanged();
			break;
		case R.id.start5_:
			starRating = 5;
			starViews[0].setImageResource(R.mipmap.evelate_yes);
			starViews[1].setImageResource(R.mipmap.evelate_yes);
			starViews[2].setImageResource(R.mipmap.evelate_yes);
			starViews[3].setImageResource(R.mipmap.evelate_yes);
			starViews[4].setImageResource(R.mipmap.evelate_yes);
			gradeLabel.setText("非常好");
			currentLabels.clear();
			currentLabels.addAll(fiveStarLabels);
			tagAdapter.notifyDataSetChanged();
			break;
		case R.id.comment:

			// Comment joins the selected label IDs with commas and no leading comma. For example,
			// statuses [1, 0, 1] with IDs 7, 8 and 9 give "7,9"; if no label is selected, the
			// result is empty.
			StringBuilder builder = new StringBuilder("");

			if (starRating == 0) {
				Snackbar.make(findViewById(R.id.rootView), "请选择星星进行评价",
						Snackbar.LENGTH_SHORT).show();
				break;
			}

			for (int i = 0; i < currentLabels.size(); i++) {
				if (currentLabels.get(i).getStatus() == 1) {
					builder.append(builder.length() == 0 ? currentLabels.get(i)
							.getID() : "," + currentLabels.get(i).getID());
				}

			}
			// A new dialog is built on each tap, with the current IDs, and then shown.
			showSubmitConfirm(builder);
			confirmDialog.show();
			

			break;
		default:
			break;
		}

	}

	private void showSubmitConfirm(final StringBuilder builder) {
		
		confirmDialog = DialogUtil.createNeutralDialog(this, null,
				"确定提交？", "确定", "取消", null,
				new EvaluateDialogClickListener(this,builder), true);
		
	}
	
	final void validateAndSubmit(final StringBuilder builder) {
		if (starRating <= 3) {
			// At three stars or fewer, the doctor advice is required: an empty field shows a
			// Snackbar and sends nothing. Only an exactly empty string is caught, so whitespace
			// passes.
			if ("".equals(doctorAdviceInput.getText().toString())) {
				Snackbar.make(findViewById(R.id.footview), "请填写对医生的评价",
						Snackbar.LENGTH_SHORT).show();
			} else {
				submitEvaluation(builder);
			}
		} else {
			// Above three stars, an empty doctor advice field is filled with a default praise text
			// before sending.
			if ("".equals(doctorAdviceInput.getText().toString())) {
				doctorAdviceInput.setText("医生很专业，回答很棒！");
			}
			submitEvaluation(builder);
		}
	}
	
	private void submitEvaluation(StringBuilder builder) {

		EvaluateSubmitCallback listener = new EvaluateSubmitCallback(this);

		Map<String, String> params = new HashMap<String, String>();

		params.put("ActionName", "SetRapidlyConsultationComment");
		params.put("userid", "" + userId);
		params.put("Doctorid", "" + doctorId);
		// rapidlyId comes from a string extra, so if it is missing, the concatenation sends
		// "null".
		params.put("Rapidlyid", "" + rapidlyId);
		params.put("Star", "" + starRating);
		params.put("AppAdvice", "" + AppAdviceInput.getText().toString());
		params.put("DoctorAdvice", "" + doctorAdviceInput.getText().toString());
		// The label is the comma-joined ID string, which is empty when no label is selected.
		params.put("label", "" + builder);
		params.put("type", "" + type);

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"SetRapidlyConsultationComment", null, params, listener,
				listener);

	}

	/**
	 * 加载标签列表
	 */
	private void loadLabelList() {

		LabelListCallback listener = new LabelListCallback(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "GetRapidlyLabelList");

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"GetRapidlyLabelList", null, params, listener, listener);

	}

	private void bindTagSelection() {

		// Label taps go to LabelToggleListener, which is built with this activity.
		tagAdapter.setOnLabelClickListener(new LabelToggleListener(this));

	}

	/**
	 * 获取医生信息
	 */
	private void loadDoctorInfo() {

		ExpertDoctorCallback listener = new ExpertDoctorCallback(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "GetNewExpertDoctorInfoV2");
		params.put("ExpertDoctorID", "" + doctorId);
		params.put("UserID", "" + userId);

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"GetNewExpertDoctorInfo", null, params, listener, listener);

	}

}
