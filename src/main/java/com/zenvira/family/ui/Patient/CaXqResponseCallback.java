/*
 * Parses the Volley response for one case's details with Gson and writes its fields straight into
 * the PatientCaXqActivity views it reaches through the activity's fields. On success it also
 * dismisses the activity's loading dialog and records the read count in the activity's result
 * intent under result code 809, so the screen that started this one for result can read it. All
 * three error paths go through showFailure, which closes the dialog and shows the server or Volley
 * message as a toast when there is one.
 */
package com.zenvira.family.ui.Patient;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.PatintCaInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Fills the case detail views from the response.
 */
class CaXqResponseCallback extends StatusResponseHandler {
    /**
     * Activity whose views, dialog and result intent this callback writes; the callback keeps no
     * state of its own.
     */
    final PatientCaXqActivity activity;

    CaXqResponseCallback(PatientCaXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass keeps the generic list type at runtime, so Gson builds
        // PatintCaInfo objects rather than maps.
        ResponseEntity<List<PatintCaInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new CaXqResponseType(this).getType(),response);
        // The dialog closes before the data check, so it also closes when the data is null or
        // empty.
        activity.loadingDialog.dismiss();
        // With null or empty data no views change.
        if(responseEntity.getData()!=null && !responseEntity.getData().isEmpty()){
            // Only the first entry is shown.
            PatintCaInfo patintCaInfo=responseEntity.getData().get(0);
            // The depart name is set only when present; otherwise the view keeps whatever text it
            // had.
            if(patintCaInfo.getDepartName()!=null){
               activity.departNameText.setText(patintCaInfo.getDepartName());
            }
            if(patintCaInfo.getDiseaseName()!=null){
                // Each literal backslash followed by n in the server text becomes a real line
                // break, e.g. the stored text cough\nfever shows on two lines.
                activity.diseaseNameText.setText(patintCaInfo.getDiseaseName().replace("\\n","\n"));
            }
            // The chief-complaint view gets the raw admission situation; the same value, with line
            // breaks restored, also fills the present-history view below.
            activity.chiefComplaintText.setText(patintCaInfo.getAdmissionSituation());
            // A zero read count leaves the read view unchanged rather than writing "0".
            if(patintCaInfo.getClick()!=0){
                activity.readText.setText(patintCaInfo.getClick()+"");
            }
            // The extra "comment" is written as 4 here, while CommentListCallback writes 5 under
            // the same key, so whichever response is handled last decides the value the caller
            // sees.
            activity.intent.putExtra("comment",4);
            activity.intent.putExtra("read",patintCaInfo.getClick());
            Log.e("read",patintCaInfo.getClick()+"");
            // Result code 809 with the latest read count is set on each successful load, so the
            // caller receives it when this screen finishes.
            activity.setResult(809,activity.intent);
            // Each optional section below follows one rule: present text fills the value view, and
            // a null value hides both the section's label view and its value view.
            if(patintCaInfo.getAdmissionSituation()!=null){
               activity.nowMedicalHistoryText.setText(patintCaInfo.getAdmissionSituation().replace("\\n","\n"));
            }else {
                activity.nowMedicalText.setVisibility(View.GONE);
                activity.nowMedicalHistoryText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getAdmissionDiagnosis()!=null){
                activity.pastMedicalHistoryText.setText(patintCaInfo.getAdmissionDiagnosis().replace("\\n","\n"));
            }else {
                activity.pastMedicalText.setVisibility(View.GONE);
                activity.pastMedicalHistoryText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getDiagnosisTreatment()!=null){
               activity.personalMedicalHistoryText.setText(patintCaInfo.getDiagnosisTreatment().replace("\\n","\n"));
            }else {
                activity.personalMedicalText.setVisibility(View.GONE);
                activity.personalMedicalHistoryText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getLeaveHospital()!=null){
               // The leave-hospital text is set as is, without the line-break replacement the
               // other sections get.
               activity.familyMedicalHistoryText.setText(patintCaInfo.getLeaveHospital());
            }else {
                activity.familyMedicalText.setVisibility(View.GONE);
                activity.familyMedicalHistoryText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getLeaveDiagnosis()!=null){
                activity.physicalExaminationText.setText(patintCaInfo.getLeaveDiagnosis().replace("\\n","\n"));
            }else {
                activity.physicalText.setVisibility(View.GONE);
                activity.physicalExaminationText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getTreatmentResult()!=null){
               activity.operativeDiagnosisText.setText(patintCaInfo.getTreatmentResult().replace("\\n","\n"));
            }else {
                activity.operativeText.setVisibility(View.GONE);
                activity.operativeDiagnosisText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getLeaveCharge()!=null){
               activity.operationProcedureText.setText(patintCaInfo.getLeaveCharge().replace("\\n","\n"));
            }else {
                activity.operationPText.setVisibility(View.GONE);
                activity.operationProcedureText.setVisibility(View.GONE);
            }
            if(patintCaInfo.getCreateTime()!=null){
              activity.createTimeText.setText(patintCaInfo.getCreateTime()+"");
            }

            // A zero comment count writes "0" explicitly, unlike the read count above, which is
            // left untouched on zero.
            if(patintCaInfo.getCommentCount()!=0){
                activity.pingText.setText(patintCaInfo.getCommentCount()+"");
            }else {
                activity.pingText.setText("0");
            }
        }
    }

    @Override
    public void onRequestError(String errorMsg) {
        // The error body is parsed as a plain ResponseEntity only to take its message field.
        showFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorMsg).getMessage());
    }

    @Override
    public void onServerError(String errorMsg) {
        showFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorMsg).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A null error passes null, so showFailure closes the dialog without a toast.
        showFailure(error != null ? error.getMessage() : null);
    }

    /**
     * Shared by all three error paths: it closes the dialog first, then shows a toast only for a
     * non-null message.
     */
    private void showFailure(String msg) {
        activity.loadingDialog.dismiss();
        if (msg != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
