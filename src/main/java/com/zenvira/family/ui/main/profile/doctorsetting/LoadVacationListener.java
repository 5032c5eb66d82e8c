/*
 * Loads the expert's saved daily coupon count, vacation flag and price into the editable controls
 * of DoctorSettingFragment when the load request succeeds. The body is parsed as a list through
 * LoadVacationType. Error bodies are parsed as a plain ResponseEntity, and transport errors go to
 * the inherited helper.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDocIsVacationAndCount;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class LoadVacationListener extends StatusResponseHandler {
    final DoctorSettingFragment fragment;

    LoadVacationListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity<List<GetDocIsVacationAndCount>> response =
                GsonUtil.getInstance()
                        .fromJsonType(new LoadVacationType(this).getType(), message);
        // A null or empty list leaves the fields as they were; when the list has several entries,
        // only the first one is used.
        if (response.getData() != null && !response.getData().isEmpty()) {
            List<GetDocIsVacationAndCount> setList = new ArrayList<>();
            setList.addAll(response.getData());
            fragment.couponCountEdit.setText(setList.get(0).getDayUseCouponCount() + "");
            // IsVacation 0 checks zuozhen and any other value checks xiujia. check() also fires
            // VacationCheckListener if it is attached, which sets the fragment's isVacation to
            // match.
            if(setList.get(0).getIsVacation()==0) fragment.vacationGroup.check(R.id.zuozhen);
            else fragment.vacationGroup.check(R.id.xiujia);
            fragment.priceEdit.setText(setList.get(0).getPrice()+"");
        }
    }

    @Override
    public void onRequestError(String message) {
        ResponseEntity response = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, message);
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity response = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, message);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }
}
