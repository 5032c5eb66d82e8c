/*
 * Runs a consultation chat between the logged-in user and one doctor. The ids come from the
 * intent, and loginUser comes from the stored SystemSetting. Messages are fetched with type 0
 * (live, after lastTime) or type 1 (history, ten per page) into dialogs, which the adapter shares.
 * The bottom panel is a ConsultationFragment for types 3 and 4, and an emotion input panel
 * otherwise. Timers started in onResume and stopped in onPause drive polling and the countdown.
 * The listener classes each get this activity, so its package-private fields and methods are their
 * way in.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.ConsultingToChatInfo;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.ImageCompressor;
import com.zenvira.family.ui.main.emotion.EmotionMainFragment;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.util.DateUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class ConsultingToChatActivity extends BackActivity {

	Timer pollTimer;
	Timer refreshTimer;
	RecyclerView messageList;
	ConsultingChatAdapter messageAdapter;
	TextView historyHint;
	EmotionMainFragment emotionPanel;
	private ConsultationFragment chatFragment;
	private LinearLayout panelContainer;
	Dialog loadingDialog;
	Dialog sendingDialog;
	private int doctorId;
	private int userId;
	/**
	 * The same list object is handed to ConsultingChatAdapter, so it must be changed in place for
	 * the view to stay in step.
	 */
	List<ConsultingToChatInfo> dialogs = new ArrayList<>();
	private int historyFlag;
	TextView finishButton;
	int consultId;
	private int consultType;
	// 记录聊天窗口的最后一条聊天记录时间
	String lastTime = null;
	List<String> selectedPhotos = null;
	private ArrayList<String> pendingImages = new ArrayList<String>();
	List<String> imagePaths = new ArrayList<String>();
	/**
	 * Cleared by sendConsult before a message is posted.
	 */
	boolean canLoadMore = true;
	// 记录页数
	int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consulting_to_chat);
		setBackButtonEnabled(true);
		getWindow().setStatusBarColor(Color.parseColor("#ffffff"));
		loadingDialog = DialogUtil.createProgressDialog(this, "正在加载....");
		loadingDialog.show();

		sendingDialog = DialogUtil.createProgressDialog(this, "正在发送图片");

		SystemSetting setting = (SystemSetting) StorageManager.getInstance()
				.get("System_Setting");
		// The "System_Setting" entry is cast without a null check, so it must already be stored
		// before this screen opens.
		userId = setting.getValue("loginUser", 0);
		doctorId = getIntent().getIntExtra("docid", 0);
		historyFlag = getIntent().getIntExtra("history", 0);
		consultId = getIntent().getIntExtra("Id", 0);
		consultType = getIntent().getIntExtra("type", 0);

		setTitle("聊天");

		initViews();

	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		finishButton = (TextView) findViewById(R.id.finish);
		panelContainer = (LinearLayout) findViewById(R.id.linerlayout);

		messageList = (RecyclerView) findViewById(R.id.swipe_target);
		historyHint = (TextView) findViewById(R.id.MessageHistory);

		// In history mode, page 1 of history (type 1) is requested first. The live load below
		// still always runs, and because lastTime is null it carries no time or over parameters.
		if (historyFlag == 1) {
			this.pageIndex++;
			loadConsultList(pageIndex, 1, 1);

		}
		loadConsultList(0, 0, 0);
		// 类型3、4：隐藏结束按钮和提示，底部换成 ConsultationFragment
		if (consultType == 3 || consultType == 4) {
			finishButton.setVisibility(View.GONE);
			historyHint.setVisibility(View.GONE);
			showChatFragment();
		} else {
			finishButton.setVisibility(View.VISIBLE);
			historyHint.setVisibility(View.VISIBLE);
			loadConsultTime();
			showEmotionPanel();
		}

		// The layout manager stacks from the end, so the list fills from the bottom, as a chat
		// does.
		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setStackFromEnd(true);
		manager.setStackFromEnd(true);
		manager.setOrientation(OrientationHelper.VERTICAL);
		messageList.setLayoutManager(manager);
		messageAdapter = new ConsultingChatAdapter(this, dialogs);
		messageList.setAdapter(messageAdapter);
		setAdapterListener();
		messageList.addOnScrollListener(new ChatScrollListener(this, manager));

		finishButton.setOnClickListener(new ConsultingEndClickListener(this));

	}

	/**
	 * A cancelled java.util.Timer cannot schedule again, so onResume calls this to build new
	 * timers each time. The heartbeat first runs after 6 s and then every 5 s. The countdown runs
	 * only for type 2, after 50 ms and then every 60 s.
	 */
	private void startTimers() {
		pollTimer = new Timer();
		pollTimer.schedule(new HeartbeatTask(this), 6000, 5000);
		if (consultType == 2) {
			refreshTimer = new Timer();
			refreshTimer.schedule(new CountdownTask(this), 50, 60000);
		}
	}
	
	/**
	 * While it is 0, updateCountdown leaves the hint as it is.
	 */
	long remainingTime = 0;
	Handler timerHandler = new TimerHandler(this);
	final void updateCountdown() {
		
		if (remainingTime != 0) {
			// An empty formatted time hides the hint; any other result is shown as the time left
			// before the consultation ends.
			if (DateUtil.formatRemainingTime(remainingTime).equals("")) {
				historyHint.setVisibility(View.GONE);
			} else {
				historyHint.setVisibility(View.VISIBLE);
				historyHint.setText(DateUtil.formatRemainingTime(remainingTime) + "后咨询自动结束");
			}

		}
	}

	/**
	 * 获取咨询对话
	 */
	public void loadConsultList(int pageIndex, int type, int over) {

		MessageListCallback listener = new MessageListCallback(this, type);
		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "GetRapidlyConsultationDoctorDetail");
		params.put("userid", "" + userId);
		// 1 历史 0 实时
		params.put("type", "" + type);
		params.put("expertid", "" + doctorId);

		// The time and over parameters go only with a live request that already has a lastTime.
		if (type == 0 && lastTime != null) {
			params.put("time", "" + lastTime);
			params.put("over", "" + over);
		}
		// History is paged in tens. For example, pageIndex 1 sends PageSize "10" and PageIndex
		// "1".
		if (type == 1) {
			params.put("PageSize", "10");
			params.put("PageIndex", "" + pageIndex);
		}

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"GetFamilydoctorDialogList", null, params, listener, listener);

	}

	void showAlert(String msg) {
		DialogUtil.createConfirmDialog(this, "", msg, "确定", "",
				new ExitDialogListener(this), false).show();
	}

	/**
	 * 提交会话内容给服务器
	 */
	void sendConsult(String info, int type) {
		// canLoadMore is cleared before the request is sent, and it is not reset anywhere here.
		canLoadMore = false;
		ConsultingAddCallback listener = new ConsultingAddCallback(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "SaveRapidlyConsultationDoctorList");
		params.put("userid", "" + userId);
		params.put("doctorid", "" + doctorId);
		params.put("consult", info);

		// An image URL is attached only when imagePaths holds exactly one entry; with zero or
		// several, none is sent.
		if (imagePaths.size() == 1) {
			params.put("imgurl", imagePaths.get(0));
		}

		params.put("type", "" + type);

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"SaveRapidlyConsultationDoctorList", null, params, listener,
				listener);

	}

	/**
	 * 结束会话
	 */
	final void endConsult() {

		ConsultingEndCallback listener = new ConsultingEndCallback(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "SteRapidlyConsultation");
		params.put("RapidlyId", "" + consultId);
		// RapidlyId identifies the consultation, and type "3" is the value sent for ending it.
		params.put("type", "3");

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"SaveRapidlyConsultationDoctorList", null, params, listener,
				listener);

	}

	/**
	 * 底部显示 ConsultationFragment
	 */
	final void showChatFragment() {
		// Arguments are read by the fragment under these exact keys. Unlike the emotion panel,
		// this replace is not added to the back stack.
		chatFragment = new ConsultationFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("userid", userId);
		bundle.putInt("Doctorid", doctorId);
		bundle.putInt("Rapidlyid", consultId);
		bundle.putInt("type", consultType);
		chatFragment.setArguments(bundle);
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.frameLayout_send, chatFragment);

		transaction.commit();
	}

	public void showEmotionPanel() {

		Bundle b = new Bundle();
		b.putBoolean("isVisibleAddButton", true);
		b.putBoolean("isVisibleIsChat", true);
		b.putBoolean("bind_to_edittext", true);
		b.putBoolean("hide bar's editText and btn", false);
		// The flags set the fragment's add button and chat mode, and bind it to an edit text;
		// their keys must match what EmotionMainFragment reads.
		emotionPanel = (EmotionMainFragment) EmotionMainFragment
				.newFragment(EmotionMainFragment.class, b);
		emotionPanel.setBindView(panelContainer);

		emotionPanel.setOnEmotionSendListener(new ChatSendCallback(this));

		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.frameLayout_send, emotionPanel);
		// Adding to the back stack records this replace so that it can be popped later.
		transaction.addToBackStack(null);
		transaction.commit();

	}

	final void confirmEnd() {
		
		DialogUtil.createConfirmDialog(this, "",
				"确认结束本次的问诊咨询吗？", "确定", "取消",
				new ChatDialogClickListener(this), true).show();

	}

	private void loadConsultTime() {

		TimeInfoListener listener = new TimeInfoListener(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("ActionName", "DOC_GetRapidlyConsultationDetailTime");
		params.put("id", "" + consultId);

		VolleyManager.getInstance().sendRequest(
				"https://health-app.example/Mobile/Mobile.do",
				"DOC_GetRapidlyConsultationDetailTime", null, params,
				listener, listener);

	}

	private void setAdapterListener() {

		messageAdapter.setItemListener(new ChatTabListener(this));

	}

	/**
	 * 浏览高清大图
	 */
	void openImagePreview(int position) {

		// The preview list is built from every type-2 dialog with a non-empty IMAGE1, each
		// prefixed with the server host.
		ArrayList<String> imgUrls = new ArrayList<String>();
		for (int i = 0; i < dialogs.size(); i++) {

			if (dialogs.get(i).getDIALOG_TYPE() == 2) {
				if (dialogs.get(i).getIMAGE1() != null) {

					if (!dialogs.get(i).getIMAGE1().equals("")) {
						imgUrls.add("https://health-app.example"
								+ dialogs.get(i).getIMAGE1());
					}
				}
			}
		}

		// This finds the tapped image's place in that list; the last match wins, and if there is
		// no match the pager opens at 0. For example, with dialogs [text, image "/a.jpg", image
		// "/b.jpg"] and position 2, the list has two URLs and curPosition is 1.
		int curPosition = 0;
		for (int i = 0; i < imgUrls.size(); i++) {

			if (("https://health-app.example" + dialogs.get(position)
					.getIMAGE1()).equals(imgUrls.get(i))) {
				curPosition = i;
			}
		}

		Intent intent = new Intent(this, ImagePagerActivity.class);
		intent.putExtra("image_urls", imgUrls);
		intent.putExtra("image_index", curPosition);

		startActivity(intent);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Keys other than Back get the default handling from super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (emotionPanel != null && !emotionPanel.isPanelVisible()) {
				return super.onKeyDown(keyCode, event);
			}
			return super.onKeyDown(keyCode, event);
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent intent) {

		super.onActivityResult(requestCode, resultCode, intent);

		// Photos come back under request code 233, and only that result uploads them.
		if(intent!=null && requestCode == 233) {
			selectedPhotos = intent.getStringArrayListExtra("SELECTED_PHOTOS");
			if(selectedPhotos!=null){
				uploadImages();
			}
		}
	}
	
	
	/**
	 * 上传图片
	 */
	private void uploadImages() {
		
		// The caller has already checked that selectedPhotos is non-null. Each photo is compressed
		// first, and the compressed files are uploaded with UserID; ChatHistoryListener handles
		// the result.
		ChatHistoryListener listener = new ChatHistoryListener(this);

		Map<String, String> params = new HashMap<String, String>();
		params.put("UserID", "" + userId);
		
		List<File> files = new ArrayList<File>();
		
		Log.d("upload====",selectedPhotos.toString());
		for (int i = 0; i < selectedPhotos.size(); i++) {
			files.add(new File(ImageCompressor.compressFile(selectedPhotos.get(i))));
		}
		Log.d("upload====",files.toString());
		VolleyManager.getInstance().uploadFiles(files, params, listener,listener);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Old timers are cancelled before startTimers replaces them, so repeated resumes do not
		// stack up pollers.
		if (pollTimer != null) {
			pollTimer.cancel();
		}
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}

		startTimers();
		
		// Types 3 and 4, and a consultation that was ended here (its end button is hidden), start
		// the timers and then cancel them at once, so they never poll.
		if (consultType == 3 || consultType == 4 || finishButton.getVisibility() == View.GONE) {
			if (pollTimer != null) {
				pollTimer.cancel();
			}
			if (refreshTimer != null) {
				refreshTimer.cancel();
			}
		}

	}

	@Override
	protected void onPause() {
		// Both timers stop while the screen is paused; onResume builds new ones.
		super.onPause();
		if (pollTimer != null) {
			pollTimer.cancel();
		}
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
	}
}
