package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.FollowRecordInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Subclassing TypeToken with a concrete type argument keeps ResponseEntity<FollowRecordInfo> at
 * runtime, so Gson fills data with a FollowRecordInfo.
 */
class FollowRecordResponseType extends TypeToken<ResponseEntity<FollowRecordInfo>> {
    final FollowRecordCallback owner;

    FollowRecordResponseType(FollowRecordCallback callback) {

        this.owner=callback;
    }
}
