/*
 * Subclassing TypeToken keeps ResponseEntity<FollowRecordInfo> at runtime, so Gson parses the data
 * object as FollowRecordInfo; one is built per parse.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.FollowRecordInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 随访记录的Type
 */

class FollowRecordTypeToken extends TypeToken<ResponseEntity<FollowRecordInfo>> {
    final FollowRecordListener owner;

    FollowRecordTypeToken(final FollowRecordListener owner) {
        this.owner = owner;
    }
}
