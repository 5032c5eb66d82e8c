/*
 * Handles the reply to adding a record from UploadCheckFileFragment: the body is parsed into a
 * ResponseEntity of BabyInfo, and its status decides between closing the screen and asking the
 * user to retry. A body that cannot be parsed gets its own toast, and every error callback shows
 * the same retry toast.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddRecordCallback extends StatusResponseHandler {
    final UploadCheckFileFragment fragment;

    AddRecordCallback(UploadCheckFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity<BabyInfo> responseEntity = GsonUtil.getInstance().fromJsonType(new BabyInfoResponseType(this).getType(), json);
        // A null result means the JSON yielded no entity, so the status check is skipped.
        if (responseEntity == null) {
            fragment.showToast("服务器数据错误");
            return;
        }
        // The status field inside the parsed body decides, so a reply carrying any other value,
        // such as 500, shows the retry toast and keeps the screen open.
        if (responseEntity.getStatus()==200) {
            fragment.showToast("添加成功");
            // Only status 200 closes this screen: it is removed and the back stack pops to the list.
            fragment.getFragmentManager().beginTransaction().remove(fragment).commit();
            fragment.getFragmentManager().popBackStack();
        }else {
            fragment.showToast("添加失败，请重试。。。");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showToast("添加失败，请重试。。。");
    }

    @Override
    public void onServerError(String response) {
        fragment.showToast("添加失败，请重试。。。");
    }

    @Override
    public void onRequestError(String response) {
        fragment.showToast("添加失败，请重试。。。");
    }
}
