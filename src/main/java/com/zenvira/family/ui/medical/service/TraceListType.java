/*
 * Gson type token carrying ResponseEntity of a GetExpertConsultationTraceList list, so the trace
 * reply parses into typed entries; owner is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetExpertConsultationTraceList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TraceListType extends TypeToken<ResponseEntity<List<GetExpertConsultationTraceList>>> {
   final TraceListLoader owner;

    TraceListType(TraceListLoader owner) {
        this.owner = owner;
    }
}
