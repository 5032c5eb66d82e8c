/*
 * Screen for editing an existing healthcare log entry. It shows the entry's text, date and a
 * day-count label, and lets the user pick one photo. On publish, the photo is compressed to a
 * cache file and uploaded through FileUploader. uploadLog then sends an UpdateHealthcareLog
 * request with the photo URL and the text. The entry arrives as the "object" extra, and the user
 * id comes from the stored system settings.
 */
package com.zenvira.family.ui.main.find;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.base.find.HealthcareLogInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.DateUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.FileUploader;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

public class WriteLogActivity extends AppCompatActivity implements View.OnClickListener {

	private ImageButton backButton;
	private TextView publishTitleView;
	private ImageButton takePhotoButton;
	private TextView dayNumView;
	private TextView yearView;
	private TextView monthDayView;
	EditText contentEdit;

    private int userId;
    private ImageView photoView;
	/**
	 * Path of the chosen photo; it stays null until a picker result arrives, and publishing is
	 * refused while it is null.
	 */
	private String selectedPhotoPath;
	ProgressDialog progressDialog;
	private HealthcareLogInfo logInfo;
	private FileUploader uploader;
	/**
	 * Location of the most recent compressed JPEG in the ImageCache directory.
	 */
	private String compressedPath;
	private int dayNum;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_log);
		// Settings are fetched from StorageManager under "System_Setting"; loginUser falls back to
		// 0 when absent.
		SystemSetting setting = (SystemSetting) StorageManager.getInstance().get(
				"System_Setting");
		userId = setting.getValue("loginUser", 0);
		// The entry must be present, because initViews reads it straight away through bindLogInfo.
		logInfo = (HealthcareLogInfo) getIntent().getSerializableExtra("object");
		initViews();
	}


	private void initViews() {
		dayNumView = (TextView) findViewById(R.id.tv_dayNum);
		yearView = (TextView) findViewById(R.id.tv_year);
		monthDayView = (TextView) findViewById(R.id.tv_monuth_day);
		publishTitleView = (TextView) findViewById(R.id.tv_publish_title);
		contentEdit = (EditText) findViewById(R.id.et_log_content);
		// bindLogInfo runs after the text views are found, because it writes into them.
		bindLogInfo();
		backButton = (ImageButton) findViewById(R.id.bt_back);
		takePhotoButton = (ImageButton) findViewById(R.id.ib_take_photo);
		photoView = (ImageView) findViewById(R.id.iv_log_photo);
		
		publishTitleView.setOnClickListener(this);
		backButton.setOnClickListener(this);
		takePhotoButton.setOnClickListener(this);
		progressDialog = DialogUtil.createProgressDialog(this, "数据正在上传中");
		uploader = new FileUploader();
		uploader.setUrl("https://health-service.example/Mobile/upload.do");
		// The uploader posts the compressed file and reports back through LogUploadCallback, which
		// holds this activity.
		uploader.setCallback(new LogUploadCallback(this));
	}

	private void bindLogInfo() {
		contentEdit.setText(logInfo.getLogContent());
		// createTime is in seconds, so it is multiplied by 1000 to give DateUtil milliseconds; for
		// example 1,500,000,000 becomes 1,500,000,000,000.
		String year = DateUtil.format(Long.valueOf(logInfo.getCreateTime().longValue() * 1000L), "yyyy");
		yearView.setText(year);
		String monthDay = DateUtil.format(Long.valueOf(logInfo.getCreateTime().longValue() * 1000L), "MM.dd");
		monthDayView.setText(monthDay);
		dayNum = logInfo.getDayNum();
		// Label the day count as days, weeks, months or years
		try {
			System.out.println(dayNum);
			// Branches are tested in order and earlier ones win. 5 gives day 5; 14 gives week 2;
			// 10 gives week 1 day 3; 60 gives 2 months; 45 gives 1 month 15 days; 365 gives age 1;
			// 400 gives age 1 and 1 month (35 / 30). Because the multiple-of-7 test comes before
			// the month tests, 210 shows week 30 rather than 7 months, and 0 shows week 0.
			if (dayNum > 0 && dayNum <= 7) {
				dayNumView.setText("第" + dayNum + "天");
			} else if (dayNum % 7 == 0) {
				dayNumView.setText("第" + dayNum / 7 + "周");
			} else if (dayNum > 7 && dayNum < 30 && dayNum % 7 != 0) {
				dayNumView.setText("第" + dayNum / 7 + "周" + dayNum % 7 + "天");
			} else if (dayNum % 30 == 0) {
				dayNumView.setText(dayNum / 30 + "个月");
			} else if (dayNum > 30 && dayNum < 365 && dayNum % 30 != 0) {
				dayNumView.setText(dayNum / 30 + "个月" + dayNum % 30 + "天");
			}else if (dayNum % 365 == 0) {
				dayNumView.setText(dayNum / 365 + "岁");
			} else if (dayNum >= 365 && dayNum % 365 != 0) {
				int month = (dayNum % 365) /30;
				dayNumView.setText(dayNum / 365 + "岁" + month + "个月");
			}
		} catch (Exception e) {
			dayNumView.setText(dayNum + "天");
		}
	}



	/**
	 * Shows the string as a short toast and returns the same string.
	 */
	public String showToast(String str) {
		Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
		return str;
	}

	/**
	 * Closes the progress dialog, then posts UpdateHealthcareLog to the mobile endpoint with the
	 * user id, photo URL, text, logStatus 1 and the entry's LogID; LogSubmitCallback receives both
	 * the success and the error callbacks.
	 */
	final void uploadLog(String url, String content) {
		progressDialog.dismiss();
		LogSubmitCallback callback = new LogSubmitCallback(this);
		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "UpdateHealthcareLog");
		params.put("UserID", userId + "");
		params.put("photourl", url);
		params.put("logStatus", "1");
		params.put("logContent", content);
		params.put("LogID", logInfo.getDlID());
		VolleyManager.getInstance().sendRequest(
				"https://health-service.example/Mobile/Mobile.do", "upload zi xun", null,
				params, callback, callback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_back:
			finish();
			break;
		case R.id.ib_take_photo:
			// The picker allows one photo, with camera and GIFs enabled and preview off; its
			// result comes back through onActivityResult.
			PhotoPicker.builder()
			.setPhotoCount(1)
			.setShowCamera(true)
			.setShowGif(true)
			.setPreviewEnabled(false)
			.start(WriteLogActivity.this);
			break;

		case R.id.tv_publish_title:
			// Publishing first compresses the photo into a cache file and uploads that file; a
			// null result from compressImage means the file could not be opened, and a toast is
			// shown instead.
			if (selectedPhotoPath == null) {
				Toast.makeText(WriteLogActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
			} else {
				String compressed = compressImage(selectedPhotoPath);
				if (compressed != null) {
					uploader.upload(compressed, null);
				} else {
					showToast("图片保存失败");
				}
			}

			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 233 and 666 are handled the same way: hide the photo button, show the
		// image view, keep the first selected path and load it with Glide.
		if (data != null && requestCode == 233) {
			takePhotoButton.setVisibility(View.GONE);
			photoView.setVisibility(View.VISIBLE);
			List<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // A missing list leaves selectedPhotoPath as it was before.
            if(list!=null){
                selectedPhotoPath = list.get(0);
            }
			Glide.with(this).load(new File(selectedPhotoPath)).centerCrop().crossFade().into(photoView);
		} else if (requestCode == 666 && data != null) {
			takePhotoButton.setVisibility(View.GONE);
			photoView.setVisibility(View.VISIBLE);
			List<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if(list!=null){
                selectedPhotoPath = list.get(0);
            }
			Glide.with(this).load(new File(selectedPhotoPath)).centerCrop().crossFade().into(photoView);
		}
	}

	// Lowers the JPEG quality step by step until the data is at most 100 KB
	private Bitmap compressBitmap(Bitmap bitmap) {
        int options = 100;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The first encode at quality 100 only measures the size; the loop then re-encodes,
        // starting again at 100 and dropping 10 each time. Sizes are whole KB after integer
        // division, so 103,423 bytes counts as 100 KB and ends the loop.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int length = output.toByteArray().length / 1024;

        while (length > 100) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            length = output.toByteArray().length / 1024;
            options -= 10;
        }

        // The encoded JPEG bytes are decoded back into a Bitmap, so the result carries the JPEG
        // loss but is a full in-memory bitmap again.
        ByteArrayInputStream in = new ByteArrayInputStream(output.toByteArray());
        Bitmap resultBitmap = BitmapFactory.decodeStream(in, null, null);
        return resultBitmap;
    }

	/**
	 * Reads only the bounds, picks an integer sample factor, decodes the smaller bitmap, shrinks
	 * it through compressBitmap and writes it to a new file in ImageCache. It returns that path,
	 * or null if the file cannot be opened.
	 */
	private String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // With inJustDecodeBounds set, this call fills outWidth and outHeight without allocating
        // pixels.
        BitmapFactory.decodeFile(path, options);

        options.inJustDecodeBounds = false;

        int w = options.outWidth;
        int h = options.outHeight;
        float hh = 800;
        float ww = 480;

        // Sample the image down to about 480x800
        int be = 1;

        // Landscape images are scaled by width against 480 and portrait images by height against
        // 800. For example, 3000x4000 gives 4000 / 800 = 5, which samples down to about 600x800.
        // Square images keep a factor of 1.
        if (w > h && w > ww) {
            be = (int) (options.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (options.outHeight / hh);
        }

        // Keeps the sample factor at least 1.
        if (be <= 0) be = 1;
        options.inSampleSize = be;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
       
		bitmap = compressBitmap(bitmap);
		// Each call builds a new file name from BaseFileUtil.createFileName, and the path is both
		// stored in compressedPath and returned.
		compressedPath = BaseFileUtil.getInstance().getDirPath("ImageCache")
				+ "/"
				+ BaseFileUtil.createFileName("jpg");
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(compressedPath);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		// The file is written at quality 100; an IOException on closing is only printed, and the
		// path is still returned.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
		try {
			fos.close();
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        return compressedPath;
    }
}
