/*
 * Fills the doctor header of EvaluateActivity from the expert doctor response. The JSON is parsed
 * as a list of GetNewExpertDoctorInfo, and only the first entry is used. Its image goes into
 * doc_image and its text fields into the name, title, answer and haveToAnswer views. A null or
 * empty list leaves those views as they are.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.bumptech.glide.Glide;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetNewExpertDoctorInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class ExpertDoctorCallback extends StatusResponseHandler {

    final EvaluateActivity activity;

    ExpertDoctorCallback(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new ExpertDoctorTypeToken(this).getType();

        ResponseEntity<List<GetNewExpertDoctorInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);

        // The size check comes first, so get(0) never runs on an empty list.
        if (responseEntity.getData() != null && responseEntity.getData().size() > 0) {

            GetNewExpertDoctorInfo doctorInfo = responseEntity.getData().get(0);

            // Glide, tied to the activity, shows the doc_photo placeholder and crops the loaded
            // image to a circle.
            Glide.with(activity).load(doctorInfo.getImageUrl()).transform(new CircleCropTransformation(activity)).placeholder(R.mipmap.doc_photo).into((ImageView) activity.findViewById(R.id.doc_image));

            ((TextView) activity.findViewById(R.id.doc_name)).setText(doctorInfo.getDoctorName());

            ((TextView) activity.findViewById(R.id.title)).setText(doctorInfo.getDoctorTitle());

            ((TextView) activity.findViewById(R.id.answer)).setText(doctorInfo.getDepartName());

            ((TextView) activity.findViewById(R.id.haveToAnswer)).setText(doctorInfo.getDoctorName());
        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onServerError(String error) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
