/*
 * Parses the department list reply for ConsultListFragment and appends each entry, and each
 * entry's name, to the fragment's two lists. Error callbacks are ignored.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetExpertDepartNameListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DepartmentListCallback extends StatusResponseHandler {
    final ConsultListFragment fragment;

    DepartmentListCallback(ConsultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String json) {
        // The raw parse result is cast to the list-typed entity; the type token makes Gson build a
        // List<GetExpertDepartNameListInfo> for the data.
        ResponseEntity<List<GetExpertDepartNameListInfo>> response = (ResponseEntity<List<GetExpertDepartNameListInfo>>)
                GsonUtil.getInstance().fromJsonType(
                        new DepartmentListTypeToken(this).getType(), json);

        // Missing or empty data leaves both lists untouched.
        if (response.getData() != null && response.getData().size() > 0) {
            fragment.departments.addAll(response.getData());
            // Names are read from the whole departments list after the append. So
            // departmentNames[i] lines up with departments[i] only while both lists started empty.
            for (int i = 0 ; i < fragment.departments.size(); i++) {
                fragment.departmentNames.add(fragment.departments.get(i).getDepartName());
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onServerError(String json) {
    }

    @Override
    public void onRequestError(String json) {
    }
}
