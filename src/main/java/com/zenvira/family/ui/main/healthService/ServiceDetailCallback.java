/*
 * Fills the service details screen from the detail request's reply. The body is parsed as a list
 * of GetFamilyDoctorInfo, and the first entry becomes the activity's doctorInfo, which
 * BuyServiceClickListener later passes on. The title, price, cover, detail image, introduction and
 * count views are set from that entry.
 */
package com.zenvira.family.ui.main.healthService;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ServiceDetailCallback extends StatusResponseHandler {
    final HealthServiceDetailsActivity activity;

    ServiceDetailCallback(HealthServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity<List<GetFamilyDoctorInfo>> result = GsonUtil.getInstance().fromJsonType(new ServiceDetailListToken(this).getType(),
                response);

        // Null data or an empty list leaves the screen as it is.
        if (null != result.getData() && !result.getData().isEmpty()) {
            // Only the first entry is used. For example, a reply with three entries shows entry 0
            // and ignores the rest.
            activity.doctorInfo = result.getData().get(0);
            activity.titleView.setText(activity.doctorInfo.getTitle());
            // This uses the full-width yen sign, unlike the ¥ in the list adapter.
            activity.priceView.setText("￥" + activity.doctorInfo.getPrice());
            Glide.with(activity).load(activity.doctorInfo.getTopimg()).into(activity.pictureView);
            // The image is loaded into a Glide target held by the activity rather than into a
            // view. fitCenter scales the image to fit inside the target's bounds.
            Glide.with(activity).load(activity.doctorInfo.getImgurl()).fitCenter().into(activity.imageTarget);
            activity.contentView.setText(activity.doctorInfo.getIntroduce());
            // Appending an empty string avoids the setText(int) overload, which would treat the
            // count as a resource id.
            activity.payNameView.setText(activity.doctorInfo.getCount() + "");
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
