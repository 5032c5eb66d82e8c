/*
 * Collects the details of a check-file upload (hospital, date, inspection item and a text note),
 * then lets the user attach a picture from the gallery or the camera. onCreate creates the
 * baby-info and add-record callbacks and the FileUploader. onCreateView fills the form from the
 * arguments and requests the baby profile so babyId can be set. A picked or captured image path
 * goes to the uploader. uploadPacs sends the AddPACS record built from babyId, the stored
 * arguments, the note and a file URL.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.healthfilemodule.doctorcase.HospitalListFragment;
import com.zenvira.family.ui.healthfilemodule.doctorcase.image.BitmapScaler;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UploadCheckFileFragment extends BaseHealthFileFragment implements View.OnClickListener {


	private TextView hospitalView;
	TextView dateView;
	private TextView projectView;
	private EditText contentInput;
	private Button uploadButton;

	/**
	 * Built once in onCreate by initUploader with the upload URL and an UploadResponseHandler;
	 * onActivityResult hands it the local image path.
	 */
	private FileUploader uploader;

	/**
	 * Created lazily on the first date click, starting at today's date, and reused after that; its
	 * max date is reset to now before each show.
	 */
	private DatePickerDialog datePicker;
	/**
	 * Set by openCamera to the file the camera app is asked to write, then read back in
	 * onActivityResult for the camera result.
	 */
	private String imagePath;
	/**
	 * Holds getArguments() only when arguments exist; the item-list click and uploadPacs read
	 * Keyid, date and ID from it, so the fragment must be opened with arguments before those paths
	 * run.
	 */
	private Bundle args;

	private StatusResponseHandler uploadCallback;
	private StatusResponseHandler babyCallback;

	/**
	 * Filled by BabyInfoCallback from the profile reply and null until it arrives; uploadPacs
	 * sends whatever value it holds as BabyID.
	 */
	String babyId;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		babyCallback = new BabyInfoCallback(this);
		// uploadCallback receives the AddPACS reply sent by uploadPacs; babyCallback receives the
		// profile query from loadBabyInfo.
		uploadCallback = new AddRecordCallback(this);
		initUploader();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_upload_file, null);
		initViews(view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Set on every resume, so the title is applied again each time this fragment comes back to
		// the foreground.
		getActivity().setTitle("健康档案");
	}

	private void initViews(View view) {
		RelativeLayout rlHospitalMedicalTreatment = (RelativeLayout) view.findViewById(R.id.rl_hospital_medical_treatment);
		hospitalView = (TextView) view.findViewById(R.id.tv_hospital_medical_treatment);
		dateView = (TextView) view.findViewById(R.id.tv_treatment_date);
		RelativeLayout rlTreatmentDate = (RelativeLayout) view.findViewById(R.id.rl_treatment_date);
		RelativeLayout rlTreatmentProject = (RelativeLayout) view.findViewById(R.id.rl_treatment_project);
		projectView = (TextView) view.findViewById(R.id.tv_medical_treatment_project);
		TextView tvOtherOrContent = (TextView) view.findViewById(R.id.tv_other_or_content);
		tvOtherOrContent.setText(R.string.text_other);
		contentInput = (EditText) view.findViewById(R.id.et_other_content);
		uploadButton = (Button) view.findViewById(R.id.btn_click_upload_cases);
		uploadButton.setText(R.string.button_click_upload);

		rlTreatmentDate.setVisibility(View.VISIBLE);
		rlTreatmentProject.setVisibility(View.VISIBLE);
		contentInput.setVisibility(View.VISIBLE);

		rlHospitalMedicalTreatment.setOnClickListener(this);
		rlTreatmentDate.setOnClickListener(this);
		rlTreatmentProject.setOnClickListener(this);
		uploadButton.setOnClickListener(this);

		// When opened from InspectionItemClickListener, HName, date and Name fill the three
		// fields, so the hospital, date and item checks in onClick pass.
		if (getArguments() != null) {
			args = getArguments();
			hospitalView.setText(args.getString("HName"));
			dateView.setText(args.getString("date"));
			projectView.setText(args.getString("Name"));
		}

		// Requested on every view creation so that babyId is available for uploadPacs.
		loadBabyInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_hospital_medical_treatment:
				// 点击弹出医院列表
				HospitalListFragment fragment = new HospitalListFragment();
				Bundle arguments = new Bundle();
				arguments.putString("UploadCheckFileContentFragment", "UploadCheckFileContentFragment");
				fragment.setArguments(arguments);
				// add, not replace, stacks the hospital list over this fragment, so this fragment
				// and its field values stay underneath; the extra argument uses the same marker
				// string as key and value.
				getActivity().getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment).commit();
				break;
			case R.id.rl_treatment_date:
				// A date can be chosen only after a hospital is set.
				if (hospitalView.getText().toString().isEmpty()) {
					showToast("请选择就诊医院");
					return;
				}
				if (datePicker == null) {
					// Initial selection is today's year, 0-based Calendar month and day;
					// DatePickedListener, given this fragment, receives the chosen date.
					final Calendar calendar = Calendar.getInstance();
					datePicker = new DatePickerDialog(
							getActivity(),
							new DatePickedListener(this),
							calendar.get(Calendar.YEAR),
							calendar.get(Calendar.MONTH),
							calendar.get(Calendar.DAY_OF_MONTH)
					);
				}
				// Dates after the current moment cannot be picked; the limit is reset on each
				// show, so it follows the clock.
				datePicker.getDatePicker().setMaxDate(new Date().getTime());
				datePicker.show();
				break;
			case R.id.rl_treatment_project:
				// 点击弹出检查项目列表
				if (hospitalView.getText().toString().isEmpty() | dateView.getText().toString().isEmpty()) {
					// Reached when either field is empty (the outer test uses the
					// non-short-circuit |); the hospital message wins when both are missing.
					if (hospitalView.getText().toString().isEmpty()) {
						showToast("请选择就诊医院");
						return;
					}
					if (dateView.getText().toString().isEmpty()) {
						showToast("请选择就诊时间");
					}
					return;
				} else {
					CheckItemsFragment frag = new CheckItemsFragment();
					Bundle bundle = new Bundle();
					// Keyid is read from args while HName and date come from the visible fields;
					// replace removes this form, and the item click later opens a new
					// UploadCheckFileFragment from these values.
					bundle.putString("Keyid", args.getString("Keyid"));
					bundle.putString("HName", hospitalView.getText().toString());
					bundle.putString("date", dateView.getText().toString());
					frag.setArguments(bundle);
					getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, frag)
							.commit();
				}
				break;
			case R.id.btn_click_upload_cases:
				// Checks run in the order hospital, date, item, note; the first empty one stops
				// the upload with a toast, or with an inline error on the note field.
				if (hospitalView.getText().toString().isEmpty()) {
					showToast("请选择就诊医院");
					return;
				}
				if (dateView.getText().toString().isEmpty()) {
					showToast("请选择就诊时间");
					return;
				}
				if (projectView.getText().toString().isEmpty()) {
					showToast("请选择就诊项目");
					return;
				}
				if (contentInput.getText().toString().isEmpty()) {
					contentInput.setError("请输入说明");
					return;
				}
				// 添加选择照片的选项 图库或者照相机
				showPickDialog();
				break;
		}
	}

	public void showPickDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("添加图片");
		builder.setMessage("请选择一种途径添加图片");

		//						选择本地照片
		builder.setPositiveButton("相册", new ConfirmDialogListener(this));

		//						拍照
		builder.setNegativeButton("相机", new CancelDialogListener(this));

		//						取消
		builder.setNeutralButton("取消", new DismissClickListener(this));
		builder.create().show();
	}

	/**
	 * Creates the folder on external storage if it is missing, builds a timestamped file path in
	 * it, and asks the camera app to write the photo there through EXTRA_OUTPUT; onActivityResult
	 * then reads imagePath, not the returned Intent.
	 */
	final void openCamera() {
		Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File dir = new File(Environment.getExternalStorageDirectory(), "zhangshangerbao");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		imagePath = dir + File.separator + createImageFileName();

		Uri uri = Uri.fromFile(new File(imagePath));
		openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
		startActivityForResult(openCameraIntent, REQUEST_CAMERA_CODE);
	}

	final void openGallery() {
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_PICK);
		startActivityForResult(intent, REQUEST_GALLERY_CODE);
	}

	/**
	 * Request codes link each started activity to its branch in onActivityResult, so the two must
	 * stay distinct.
	 */
	static final int REQUEST_CAMERA_CODE = 37;
	static final int REQUEST_GALLERY_CODE = 18;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results skip both branches and nothing is uploaded.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case REQUEST_GALLERY_CODE:
					// 获取图片路径的 uri
					Uri uri = data.getData();
					ContentResolver resolver = getActivity().getContentResolver();
					// 查询图片
					Bitmap bitmap = null;
					try {
						// The bitmap is decoded but never used afterwards; a read error from
						// getBitmap ends in the catch blocks with a toast, and only the file path
						// is uploaded.
						bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
						String[] proj = {MediaStore.Images.Media.DATA};
						// managedQuery looks up the DATA column for the picked URI to get a file
						// path; a null path stops with a toast before anything is uploaded.
						Cursor cursor = getActivity().managedQuery(uri, proj, null, null, null);
						int column_index = cursor
								.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						cursor.moveToFirst();
						String img_path = cursor.getString(column_index);
						if (img_path == null) {
							showToast("图片读取失败");
							// This break leaves the switch, so the upload below is skipped.
							break;
						}
						Log.e("获取原始地址==", img_path);
						// showUploadDialog(false) is called just before the uploader starts, here
						// and in the camera branch.
						showUploadDialog(false);
						uploader.upload(img_path, null);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
						showToast("图片读取失败");
					} catch (IOException e) {
						e.printStackTrace();
						showToast("图片读取失败");
					}
					break;
				case REQUEST_CAMERA_CODE:
					// The photo was written to imagePath on external storage, so that storage must
					// be mounted to read it back.
					if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
						// 加载原来的图片
						bitmap = BitmapFactory.decodeFile(imagePath);
						if (bitmap != null) {
							// Example: 4000x3000 scales to 800x600; the upload runs only when both
							// the decoded bitmap and this scaled copy are non-null, and the full
							// file at imagePath is what gets sent.
							Bitmap newBitmap = BitmapScaler.scale(bitmap, bitmap.getWidth() / 5, bitmap.getHeight() / 5);
							if (newBitmap != null) {
								showUploadDialog(false);
								uploader.upload(imagePath, null);
							}
						}
					} else {
						showToast("没有SD卡");
					}
					break;
			}
		}
	}

	private String createImageFileName() {
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal, so the name is IMG_, an eight-digit date, an underscore, a
		// six-digit time and .jpg; two calls within the same second give the same name.
		SimpleDateFormat df = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
		String fileName = df.format(date);
		fileName += ".jpg";
		return fileName;
	}

	/**
	 * Called from onCreate, so the uploader exists before any image result arrives;
	 * UploadResponseHandler is given this fragment.
	 */
	public void initUploader() {
		uploader = new FileUploader();
		uploader.setUrl("https://api.example/Mobile/upload.do");
		uploader.setCallback(new UploadResponseHandler(this));
	}

	private void loadBabyInfo() {
		Map<String, String> params = new HashMap<>();
		params.put("ActionName", "PhoneQueryBabyArchivesInfo");
		// getLoginUserId supplies the userID field; babyCallback is passed to sendRequest for both
		// listener arguments.
		params.put("userID", getLoginUserId());

		VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do",
				"babyProfile",
				null,
				params,
				babyCallback,
				babyCallback);
	}

	/**
	 * Sends AddPACS, which links a file URL to this check record. BabyID comes from babyId,
	 * HospitalID, InspectTime and PacsItem come from args (Keyid, date, ID), and PacsContent comes
	 * from the note field. args must hold ID, because toString is called on it, and babyId may
	 * still be null if the profile reply has not arrived.
	 */
	public void uploadPacs(String url) {
		Map<String, String> params = new HashMap<>();

		params.put("ActionName", "AddPACS");
		params.put("UserID", getLoginUserId());
		params.put("BabyID", babyId);// babyID
		params.put("HospitalID", args.getString("Keyid"));
		params.put("InspectTime", args.getString("date"));
		params.put("PacsItem", args.getString("ID").toString());
		params.put("PacsContent", contentInput.getText().toString());
		params.put("PacsTitle", "8");// 固定num
		params.put("Url", url);

		System.out.println("111111111111111111111111111==" + params);
		VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do",
				"UploadCheckFileContent",
				null,
				params,
				uploadCallback,
				uploadCallback);
	}

	/**
	 * Hides the same six menu actions as CheckItemsFragment while the form is shown.
	 */
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		menu.findItem(R.id.action_add_chart).setVisible(false);
		menu.findItem(R.id.action_get_add).setVisible(false);
		menu.findItem(R.id.action_personal_sq).setVisible(false);
		menu.findItem(R.id.action_upload_medical_records).setVisible(false);
		menu.findItem(R.id.action_add_picture).setVisible(false);
		menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
	}
}
