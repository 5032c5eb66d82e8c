/*
 * Drives a consultation order through two server calls: submitting the case, then paying for it.
 * The caller fills in the case history, doctor and pay mode, sets a submit listener and calls
 * toSubmitOrder. On success the response's OrderNum is stored, and pay() sends that number with
 * the user and pay mode. The constructor builds one response handler for each call, and each
 * handler routes success and every failure path to its own PayListener. Both requests go through
 * VolleyManager under the tags consultOrder and consultPay, which cancelPay uses to stop them.
 */
package com.zenvira.family.model.impl.consult;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.pay.Combo;
import com.zenvira.family.model.base.pay.Coupon;
import com.zenvira.family.model.base.pay.Order;
import com.zenvira.family.model.base.pay.PayListener;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsultOrder implements Order, Serializable {
	
	public static final int CONSULT_TYPE_FREE = 1;
	
	public static final int CONSULT_TYPE_FAST = 2;
	
	public static final int CONSULT_TYPE_ACCURATE = 3;
	
	public static final int CHAT_MODE_ONLINE = 1;
	
	public static final int CHAT_MODE_TELEPHONE = 2;
	
	private int userId;
	
	private String orderId;
	
	private int consultType;
	
	private CaseHistory caseHistory;
	
	private ConsultDoctor consultDoctor;
	
	private int payMode;
	
	private int chatMode;
	
	/**
	 * Receives the outcome of pay(); while it is null, payment results are dropped.
	 */
	PayListener payListener;
	
	/**
	 * Receives the outcome of toSubmitOrder; it also decides whether the returned order number is
	 * kept.
	 */
	PayListener submitOrderListener;

	private StatusResponseHandler submitOrderHttpListener;

	private StatusResponseHandler httpListener;

	private int orderStatus;
	
	public ConsultOrder(int userId) {
		
		this.userId = userId;
		
		submitOrderHttpListener = new StatusResponseHandler() {

			@Override
			public void onOperation(String response) {
				// The response is parsed and the order number stored only when a listener is set,
				// so without one a later pay() sends no OrderNum.
				if (submitOrderListener != null) {
					// The anonymous TypeToken subclass keeps the full generic type for Gson, which
					// erasure would otherwise lose.
					TypeToken<ResponseEntity<Map<String, String>>> token = new TypeToken<ResponseEntity<Map<String, String>>>() {};
					ResponseEntity<Map<String,String>> responseEntity = GsonUtil.getInstance().fromJsonType(token.getType(), response);
					Map<String,String> data=responseEntity.getData();
					// For data {"OrderNum":"A1"}, orderId becomes "A1" and toPay sends it.
					setOrderId(data.get("OrderNum"));
					submitOrderListener.onSuccess();
				}
			}

			@Override
			public void onRequestError(String error) {
				if (submitOrderListener != null) {
					submitOrderListener.onFailure(error);
				}
			}

			@Override
			public void onServerError(String error) {
				if (submitOrderListener != null) {
					submitOrderListener.onFailure(error);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				if (submitOrderListener != null) {
					// Volley failures carry no plain string, so the handler's
					// getErrorResponseMessage turns them into one for onFailure.
					String message = getErrorResponseMessage(error);
					submitOrderListener.onFailure(message);
				}
			}

		};

		httpListener = new StatusResponseHandler() {

			@Override
			public void onOperation(String response) {
				if (payListener != null) {
					// A successful payment needs nothing from the response body, so it is ignored.
					payListener.onSuccess();
				}
			}

			@Override
			public void onRequestError(String error) {
				if (payListener != null) {
					payListener.onFailure(error);
				}
			}

			@Override
			public void onServerError(String error) {
				if (payListener != null) {
					payListener.onFailure(error);
				}
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				if (payListener != null) {
					String message = getErrorResponseMessage(error);
					payListener.onFailure(message);
				}
			}

		};
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public int getConsultType() {
		return consultType;
	}
	
	public void setConsultType(int consultType) {
		this.consultType = consultType;
	}
	
	public CaseHistory getCaseHistory() {
		return caseHistory;
	}
	
	public void setCaseHistory(CaseHistory caseHistory) {
		this.caseHistory = caseHistory;
	}
	
	public ConsultDoctor getConsultDoctor() {
		return consultDoctor;
	}

	public void setConsultDoctor(ConsultDoctor consultDoctor) {
		this.consultDoctor = consultDoctor;
	}
	
	public void setPayMode(int payMode) {
		this.payMode = payMode;
	}

	public int getChatMode() {
		return chatMode;
	}

	public void setChatMode(int chatMode) {
		this.chatMode = chatMode;
	}
	
	public void setPayStatus(int orderStatus) {
		// getPayStatus returns this value; nothing else in this class changes it.
		this.orderStatus = orderStatus;
	}

	@Override
	public String getOrderId() {
		return orderId;
	}

	@Override
	public <T extends Combo> T getCombo() {
		// Consultation orders carry no combo or coupon here, so both getters return null for any
		// type argument.
		return null;
	}

	@Override
	public <T extends Coupon> T getCoupon() {
		return null;
	}

	@Override
	public int getPayMode() {
		return payMode;
	}

	@Override
	public void setPayListener(PayListener listener) {
		payListener = listener;
	}
	
	public void setSubmitOrderListener(PayListener listener) {
		submitOrderListener = listener;
	}
	
	public void toSubmitOrder() {
		submitOrder();
	}

	@Override
	public void pay() {
		toPay();
	}

	@Override
	public void cancelPay() {
		// These tags match the ones toPay and submitOrder pass to sendRequest, so both kinds of
		// pending request are cancelled.
		VolleyManager.getInstance().cancelRequests("consultPay");
		VolleyManager.getInstance().cancelRequests("consultOrder");
	}
	
	@Override
	public int getPayStatus() {
		return orderStatus;
	}

	private void submitOrder() {
		// The case history must be set first, because it is dereferenced without a null check.
		Map<String, String> parameters = new HashMap<String,String>();
		parameters.put("ActionName", "PhoneAddConsultation");
		parameters.put("UserID", getUserId() + "");
		parameters.put("BabyName", getCaseHistory().getBabyName());
		// Optional text fields are added only when present, so the server gets no key for them
		// rather than an empty value.
		if(getCaseHistory().getIllness()!=null){
			parameters.put("DiseaseName", getCaseHistory().getIllness());
		}
		
		parameters.put("BeIllDate", getCaseHistory().getTimeOfIllness());
		// Int flags go out as decimal text, e.g. isToHospital 0 becomes "0".
		parameters.put("IsInspect", getCaseHistory().getIsToHospital() + "");
		if (getCaseHistory().getFileCheckDesc() != null) {
			parameters.put("InspectionData", getCaseHistory().getFileCheckDesc());
		}
		
		// For example, other photos [a] and infected-area photos [b, c], with filePhotoList {a:
		// x.jpg, c: z.jpg}, build "x.jpg|z.jpg|". b is skipped, and the trailing bar is cut below.
		List<String> photoKeyList = new ArrayList<String>();
		photoKeyList.addAll(getCaseHistory().getOtherPhotoList());
		photoKeyList.addAll(getCaseHistory().getInfectedAreaPhotoList());
		String inspectionDataImage = "";
		for (String key : photoKeyList) {
			String fileName = getCaseHistory().getFilePhotoList().get(key);
			if (fileName != null) {
				inspectionDataImage += fileName;
				inspectionDataImage += "|";
			}
		}
		// Removes the final separator; if no key resolved, the parameter is left out.
		if (!inspectionDataImage.isEmpty()) {
			inspectionDataImage = inspectionDataImage.substring(0, inspectionDataImage.length() - 1);
			parameters.put("InspectionDataImage", inspectionDataImage);
		}
		
		// 患病描述信息
		if (getCaseHistory().getDiseaseDesc() != null) {
			if(getCaseHistory().getDiseaseDesc().getIllnessText()!=null){
				parameters.put("DescriptionDisease", getCaseHistory().getDiseaseDesc().getIllnessText());
			}
			String descriptionDiseaseAudio = getCaseHistory().getDiseaseDesc().getIllnessAudioFile();
			if (descriptionDiseaseAudio != null) {
				// The audio field holds a key, and uploadedMap gives the uploaded name that is
				// sent.
				parameters.put("DescriptionDiseaseAudio", getCaseHistory().getDiseaseDesc().getUploadedMap().get(descriptionDiseaseAudio));
			}

			// Joined the same way as the photos: resolved names separated by "|", unresolved keys
			// skipped.
			List<String> displayKeyListDescriptionDisease = getCaseHistory().getDiseaseDesc().getIllnessUrl();
			String urlPathDescriptionDisease = "";
			for (String key : displayKeyListDescriptionDisease) {
				String filename = getCaseHistory().getDiseaseDesc().getUploadedMap().get(key);
				if (filename != null) {
					urlPathDescriptionDisease += filename;
					urlPathDescriptionDisease += "|";
				}
			}
			if (!urlPathDescriptionDisease.isEmpty()) {
				urlPathDescriptionDisease = urlPathDescriptionDisease.substring(0, urlPathDescriptionDisease.length() - 1);
				parameters.put("DescriptionDiseaseImage", urlPathDescriptionDisease);
			}
			
			// 用药和检测信息
			if(getCaseHistory().getDiseaseDesc().getOtherText()!=null){
				parameters.put("DrugAndInspect", getCaseHistory().getDiseaseDesc().getOtherText());
			}
			String drugAndInspectAudio = getCaseHistory().getDiseaseDesc().getOtherAudioFile();
			if (drugAndInspectAudio != null) {
				parameters.put("DrugAndInspectAudio", getCaseHistory().getDiseaseDesc().getUploadedMap().get(drugAndInspectAudio));
			}
			
			// The drug and inspection images use the same key lookup and joining as the
			// description images.
			List<String> displayKeyListDrugAndInspect = getCaseHistory().getDiseaseDesc().getOtherUrl();
			String urlPathDrugAndInspect = "";
			for (String key : displayKeyListDrugAndInspect) {
				String filename = getCaseHistory().getDiseaseDesc().getUploadedMap().get(key);
				if (filename != null) {
					urlPathDrugAndInspect += filename;
					urlPathDrugAndInspect += "|";
				}
			}
			if (!urlPathDrugAndInspect.isEmpty()) {
				urlPathDrugAndInspect = urlPathDrugAndInspect.substring(0, urlPathDrugAndInspect.length() - 1);
				parameters.put("DrugAndInspectImage", urlPathDrugAndInspect);
			}
		}

		// Always sent; a department never set goes out as "0".
		parameters.put("AskDepart", getCaseHistory().getDepartmentId() + "");
		// AskDoctor is added only when a doctor was chosen.
		if (getConsultDoctor() != null) {
			parameters.put("AskDoctor", getConsultDoctor().getDoctorId() + "");
		}
		parameters.put("IsAskDoctor", getCaseHistory().getIsBeenToDoctor() + "");
		
		// One handler serves as both the response and the error callback; the consultOrder tag
		// lets cancelPay stop this request.
		VolleyManager.getInstance().sendRequest("https://consult.example/Mobile/Mobile.do", "consultOrder", null, parameters, submitOrderHttpListener, submitOrderHttpListener);
	}

	/**
	 * Relies on toSubmitOrder having succeeded first so that an order number exists.
	 */
	private void toPay() {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ActionName", "PhoneAddPaymentInfo");
		// The order number that toSubmitOrder stored, the user and the pay mode tell the server
		// which order is paid and how; an order never submitted has no number to send.
		if (getOrderId() != null) {
			parameters.put("OrderNum", getOrderId());
		}
		parameters.put("UserID", getUserId() + "");
		parameters.put("PayMode", getPayMode() + "");
		// The consultPay tag lets cancelPay cancel this request while it is pending.
		VolleyManager.getInstance().sendRequest("https://consult.example/Mobile/Mobile.do", "consultPay", null, parameters, httpListener, httpListener);
	}

}
