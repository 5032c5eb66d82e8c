/*
 * Subclasses Gson's TypeToken so that getType() returns the full generic type
 * ResponseEntity<List<ReportSC>>, which a plain class literal cannot express.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ReportSC;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ReportListTypeToken extends TypeToken<ResponseEntity<List<ReportSC>>> {
    final ReportListResponseListener parent;

    ReportListTypeToken(ReportListResponseListener parent) {
        this.parent = parent;
    }
}
