/*
 * Runs the consultation submit and payment flow around one shared manager. submit() shows a free
 * confirm dialog when the price is 0, and otherwise a pay dialog whose buttons start the paid
 * path. Each step posts a Volley request with a listener. The listener reads this object's
 * package-private state (activity, model, orderId, payDialog, resultListener), then either calls
 * the next step or reports through PayResultListener.onPayResult. Because that state is shared,
 * setModel and setResultListener must run before submit, and a new flow overwrites whatever an
 * earlier one left.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvira.family.R;
import com.zenvira.family.model.PayConsultingModel;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.pay.sdk.AliPayTask;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理提交订单以及微信支付宝支付 问题
 */
public class ConsultPayManager {
	/**
	 * Created once and then reused, so model, orderId and resultListener carry over from one flow
	 * to the next until they are replaced.
	 */
	private static ConsultPayManager instance = null;
	/**
	 * Used for dialogs, toasts and the loading dialog; every getInstance call replaces it with the
	 * caller's activity.
	 */
	Activity activity;
	PayConsultingModel model;
	/**
	 * Holds the last dialog shown by showPayDialog so that click listeners can dismiss it; it
	 * stays null until one is shown.
	 */
	AlertDialog payDialog;
	/**
	 * The order number sent with the order-related requests and passed to every onPayResult call
	 * made by the listeners.
	 */
	String orderId;
	/**
	 * The listeners call this without a null check, so it must be set before submit.
	 */
	PayResultListener resultListener;

	/**
	 * Empty means no WeChat order is waiting for a state check. It must stay non-null because
	 * checkPendingOrder calls length() on it.
	 */
	String pendingWxOrderNo = "";

	private int userId;


	/**
	 * Every call rebinds the activity and re-reads the logged-in user id, so call it with the
	 * current activity at the start of each flow.
	 */
	public static ConsultPayManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new ConsultPayManager();
		}
		instance.activity = activity;
		SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
		// The System_Setting entry is cast to SystemSetting, and 0 is passed as the default for
		// loginUser.
		instance.userId = systemSetting.getValue("loginUser", 0);
		return instance;
	}

	/**
	 * Returns this so calls can chain, e.g.
	 * getInstance(activity).setModel(m).setResultListener(l).submit().
	 */
	public ConsultPayManager setModel(PayConsultingModel model) {
		this.model = model;
		return this;
	}

	public ConsultPayManager setResultListener(PayResultListener resultListener) {
		this.resultListener = resultListener;
		return this;
	}

	public ConsultPayManager submit() {
		// Only a price of exactly 0 takes the free path; any other value, negatives included,
		// shows the pay dialog.
		if (model.getPrice() == 0) {
			showFreeConfirm();
		} else {
			showPayDialog();
		}
		return this;
	}


	private void showFreeConfirm() {
		// FreeConfirmListener submits the order with the pay type 免费 when the positive button is
		// pressed.
		Dialog dialog = DialogUtil.createNeutralDialog(activity, null, "确定提交免费咨询？", "确定", "取消", null,
				new FreeConfirmListener(this), true);
		dialog.show();
	}

	private void showPayDialog() {
		View view = LayoutInflater.from(activity).inflate(R.layout.layout_pop, null);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setView(view);
		payDialog = builder.show();

		// The button listeners are attached after show(), onto the view that is already visible.
		view.findViewById(R.id.apay).setOnClickListener(new AliPayClickListener(this));
		view.findViewById(R.id.wxapay).setOnClickListener(new PayWeChatClickListener(this));
		view.findViewById(R.id.exit).setOnClickListener(new CancelClickListener(this));
	}

	/**
	 * 微信支付
	 */
	final void requestWxOrder() {
		// Asks the WeChat endpoint to create an order for the current orderId and user; one
		// listener object serves as both the response listener and the error listener.
		WxOrderResponseListener responseListener = new WxOrderResponseListener(this);

		Map<String, String> params = new HashMap<>();
		params.put("ActionName", "CreateRapidlyConsultationWxOrder");
		params.put("userID", "" + userId);
		params.put("orderID", "" + orderId);

		VolleyManager.getInstance().sendRequest(
				"https://www.consult.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateRapidlyConsultationWxOrder", null, params,
				responseListener, responseListener
		);
	}

	final void requestWxOrderV4() {
		// Called by InsertRecordListener when the pay type is 微信; it sends the order number
		// together with the doctor id.
		PayOrderResponseListener responseListener = new PayOrderResponseListener(this);

		Map<String, String> params = new HashMap<>();
		params.put("ActionName", "CreateWxOrderV4");
		params.put("orderNO", orderId);
		params.put("type", "AndQuestionBizV2");
		params.put("id", "" + model.getDocID());

		VolleyManager.getInstance().sendRequest(
				"https://www.consult.example/MobileHtml/gzh/fenda/getappwxapi/", "CreateWxOrderV4", null, params,
				responseListener, responseListener
		);
	}


	/**
	 * 支付宝 支付
	 */
	void startPay(String business) {
		// The business string fills two AliPayTask arguments, and InsertRecordListener passes
		// 图文咨询. PayResultCallback receives the Alipay outcome.
		AliPayTask aliPayTask = new AliPayTask(activity, orderId, business, business, model.getPrice());
		aliPayTask.setCallback(new PayResultCallback(this));
		aliPayTask.start();
	}

	/**
	 * 获取数据
	 */
	final String extractBetween(String originStr, String key) {
		// Returns the text between key={ and the last } in originStr. Example: originStr
		// a=1;result={ok};b with key result gives index 4, start 12 and end 14, so the result is
		// ok. Because the last brace is used, later braces widen the result. An absent key gives
		// index -1, so start becomes k.length() - 1.
		String k = key + "={";
		int index = originStr.indexOf(k);
		int start = index + k.length();

		int end = originStr.lastIndexOf("}");

		return originStr.substring(start, end);
	}


	/**
	 * 以下是 调用实际接口 的方法
	 */
	final void submitPayOrder(String payType) {
		/**提交订单*/
		PayOrderIdListener listener = new PayOrderIdListener(this, payType);

		// Creates the base order for payType, which is 支付宝 or 免费 from the listeners in this
		// package; PayOrderIdListener keeps payType for its reply.
		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("ActionName", "InsertBasePayOrderV1");
		dataMap.put("UserID", "" + userId);
		dataMap.put("Price", "" + model.getPrice());
		// Consulting type 1 is billed as AndQuestionBiz, and every other value as
		// RapidlyConsultation.
		dataMap.put("Business", model.getConsultingType() == 1 ? "AndQuestionBiz" : "RapidlyConsultation");
		dataMap.put("PayType", payType);

		VolleyManager.getInstance().sendRequest(
				"https://consult.example/Mobile/Mobile.do", "InsertBasePayOrderV1", null, dataMap,
				listener, listener
		);

	}

	final void saveWantBuy(String payType) {
		// Sends the same patient fields as saveBuy, but under SaveWantBuyRapidlyConsultation.
		PayStatusListener responseListener = new PayStatusListener(this, payType);

		Map<String, String> params = new HashMap<>();
		params.put("ActionName", "SaveWantBuyRapidlyConsultation");

		params.put("doctorid", "" + model.getDocID());
		params.put("userid", "" + userId);
		params.put("username", "" + model.getName());
		params.put("orderno", "" + orderId);
		// 男 maps to 1 and any other value to 2. getSex() must not return null, since equals is
		// called on its result.
		params.put("sex", model.getSex().equals("男") ? "1" : "2");
		params.put("age", "" + model.getAge());
		params.put("phone", "" + model.getPhone());
		params.put("DiseaseName", "" + model.getDiseaseName());
		params.put("ConsultationType", "" + model.getConsultationType());
		params.put("DiseaseDetail", model.getDiseaseDetail());
		params.put("price", "" + model.getPrice());

		// Images become Image1, Image2 and so on in list order, so two images give Image1 and
		// Image2; an empty list adds no keys.
		for (int i = 0; i < model.getImg().size(); i++) {
			String tag = "Image" + (i + 1);
			params.put(tag, model.getImg().get(i));
		}

		VolleyManager.getInstance().sendRequest(
				"https://consult.example/Mobile/Mobile.do", "SaveWantBuyRapidlyConsultation", null, params,
				responseListener, responseListener
		);
	}

	/**
	 * 插入
	 */
	final void saveBuy() {
		// SaveBuyResponseListener reports result 1 when the reply's data is true.
		SaveBuyResponseListener saveBuyResponseListener = new SaveBuyResponseListener(this);

		Map<String, String> params = new HashMap<>();
		params.put("ActionName", "SaveBuyRapidlyConsultation");
		params.put("doctorid", "" + model.getDocID());
		params.put("userid", "" + userId);
		params.put("username", "" + model.getName());
		params.put("orderno", "" + orderId);
		params.put("sex", model.getSex().equals("男") ? "1" : "2");
		params.put("age", "" + model.getAge());
		params.put("phone", "" + model.getPhone());
		params.put("DiseaseName", "" + model.getDiseaseName());
		params.put("ConsultationType", "" + model.getConsultationType());
		params.put("DiseaseDetail", model.getDiseaseDetail());
		params.put("price", "" + model.getPrice());

		for (int i = 0; i < model.getImg().size(); i++) {
			String tag = "Image" + (i + 1);
			params.put(tag, model.getImg().get(i));
		}

		VolleyManager.getInstance().sendRequest(
				"https://consult.example/Mobile/Mobile.do", "SaveBuyRapidlyConsultation", null, params,
				saveBuyResponseListener, saveBuyResponseListener
		);
	}

	/**
	 * 插入咨询记录
	 */
	final void insertConsultingRecord(String payBusiness) {
		// InsertRecordListener uses payBusiness to pick the next step: 支付宝 starts Alipay, 微信
		// creates a WeChat V4 order, and any other value stops after the insert.
		InsertRecordListener listener = new InsertRecordListener(this, payBusiness);

		Map<String, String> dataMap = new HashMap<>();
		dataMap.put("ActionName", "InsertConsultingRecordsV3");
		dataMap.put("DoctorID", model.getDocID() + "");
		dataMap.put("UserID", userId + "");
		dataMap.put("ConsultCount", "" + model.getDiseaseDetail());//问诊记录
		dataMap.put("IsOpenImage", model.isOpenImage() + "");//是否开放权限
		dataMap.put("OrderID", "" + orderId);//订单号

		dataMap.put("Name", "" + model.getName());
		dataMap.put("Sex", model.getSex().equals("男") ? "1" : "2");
		dataMap.put("Age", model.getAge() + "");
		dataMap.put("Phone", "" + model.getPhone());
		dataMap.put("DiseaseName", "" + model.getDiseaseName());

		for (int i = 0; i < model.getImg().size(); i++) {
			String tag = "Image" + (i + 1);
			dataMap.put(tag, model.getImg().get(i));
		}

		VolleyManager.getInstance().sendRequest(
				"https://consult.example/Mobile/Mobile.do", "InsertConsultingRecordsV3", null, dataMap,
				listener, listener
		);

	}


	/**
	 * 提交专家咨询
	 */
	final void addExpertConsultation() {
		AddExpertListener listener = new AddExpertListener(this);
		Map<String, String> parameter = new HashMap<>();
		parameter.put("ActionName", "AddExpertConsultationV5");
		parameter.put("user_ID", userId + "");
		parameter.put("expert_ID", model.getDocID() + "");
		parameter.put("consultationContent", model.getDiseaseDetail());

		parameter.put("OrderID", "" + orderId);
		// Any freeclinic count above 0 sends IsFree 1; a count of 0 or less sends 0.
		if (model.getFreeclinic() > 0) {
			parameter.put("IsFree", "1");
		} else {
			parameter.put("IsFree", "0");
		}
		parameter.put("IsOpenImage", model.isOpenImage() + "");
		parameter.put("couponid", "");

		parameter.put("Name", "" + model.getName());
		parameter.put("Sex", model.getSex().equals("男") ? "1" : "2");
		parameter.put("Age", "" + model.getAge());
		parameter.put("Phone", "" + model.getPhone());
		parameter.put("DiseaseName", "" + model.getDiseaseName());
		for (int i = 0; i < model.getImg().size(); i++) {
			String tag = "Image" + (i + 1);
			parameter.put(tag, model.getImg().get(i));
		}
		VolleyManager.getInstance().sendRequest(
				"https://consult.example/Mobile/Mobile.do", "AddExpertConsultationV5", null, parameter,
				listener, listener
		);
	}


	/**
	 * 查询微信订单状态
	 */
	private void queryWxOrderState(String orderNo) {
		// The loading dialog is closed before the query is sent; WxOrderQueryListener then toasts
		// the reply and clears pendingWxOrderNo.
		LoadingDialogUtil.dismissLoading(activity);

		WxOrderQueryListener listener = new WxOrderQueryListener(this);

		Map<String, String> parameters = new HashMap<>();
		parameters.put("ActionName", "QueryWxOrderState");
		parameters.put("orderNo", "" + orderNo);
		parameters.put("userID", "" + userId);
		VolleyManager.getInstance().sendRequest(
				"https://www.consult.example/MobileHtml/gzh/fenda/getappwxapi/", "QueryWxOrderState", null, parameters,
				listener, listener
		);
	}

	public void checkPendingOrder() {
		if (pendingWxOrderNo.length() > 0) {
			queryWxOrderState(pendingWxOrderNo);
		}
	}


	/**
	 * 支付结果 回调 接口
	 */
	interface PayResultListener {
		/**
		 * In the listeners, result is 1 after a reply whose data is true or whose order state is
		 * SUCCESS, and 2 when the free sessions are used up; orderNo is the manager's orderId.
		 */
		void onPayResult(int result, String orderNo);
	}

}
