/*
 * Parses the department list response. Each department is appended to the fragment's departments
 * list and, by name, to its parallel majorNames list, which the department picker reads by
 * position. Errors are ignored, and a null or empty list changes nothing.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetExpertDepartNameListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DepartNameListCallback  extends StatusResponseHandler {

    final DoctorListFragment fragment;

    DepartNameListCallback(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String text) {
        ResponseEntity<List<GetExpertDepartNameListInfo>> notes = GsonUtil.getInstance().fromJsonType(new DepartNameListType(this).getType(), text);
        //得到科室列表的实体类；
        if (notes.getData() != null && notes.getData().size() > 0) {
            fragment.departments.addAll(notes.getData());
            // Walks the whole departments list, so names line up by index with departments only
            // when both lists start out the same length.
            for (int i = 0; i < fragment.departments.size(); i++) {
                fragment.majorNames.add(fragment.departments.get(i).getDepartName());
            }
        }
    }

    @Override
    public void onRequestError(String text) {
    }

    @Override
    public void onServerError(String text) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
