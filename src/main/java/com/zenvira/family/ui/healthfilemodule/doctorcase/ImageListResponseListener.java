/*
 * Turns the record-detail reply into the image grid of MedicalRecordInfoFragment. loadRecordDetail
 * sends the request with this handler, and the body is parsed through ImageListTypeToken. The
 * Image list is stored in the fragment's images field. Each image becomes a map of its id and
 * picture value, and these maps feed a new RecordListAdapter that replaces the grid's previous
 * adapter.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.android.volley.VolleyError;
import com.zenvira.family.model.Image;
import com.zenvira.family.ui.healthfilemodule.list.RecordListAdapter;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图片监听
 */
class ImageListResponseListener extends StatusResponseHandler {

    final MedicalRecordInfoFragment owner;

    ImageListResponseListener(MedicalRecordInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onOperation(String result) {
        GsonUtil instance = GsonUtil.getInstance();
        ResponseEntity<List<Image>> result1 = instance.fromJsonType(new ImageListTypeToken(this).getType(), result);
        if (result1 == null) {
            owner.showToast("");
        } else {
            owner.images= result1.getData();
            // A null data list keeps whatever adapter the grid already has, so earlier images stay
            // on screen.
            if (owner.images != null){
                List<Map<String, String>> data = new ArrayList<Map<String, String>>();
                for (int i = 0; i < owner.images.size(); i++) {
                    Image image = owner.images.get(i);
                    Map<String, String> map = new HashMap<String, String>();
                    // Each entry is set only when present: a zero id or a null EMRImg is left out
                    // of the map. The map is still added, so there is always one row per image.
                    if (image.getId() != 0) {
                        map.put("", "" + image.getId());
                    }
                    if (image.getEMRImg() != null) {
                        map.put("image", image.getEMRImg());
                    }
                    data.add(map);
                }

                RecordListAdapter adapter = new RecordListAdapter(data, 4);
                owner.recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onRequestError(String request) {

    }


}
