/*
 * Handles the reply to MainActivity's unread-message query and sets the call button's icon from
 * it. A successful reply is parsed through UnreadStateTypeToken into a string payload. Error
 * replies are parsed but change nothing, and network failures go to the base handler's message
 * routine.
 */
package com.zenvira.family.ui.main;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UnreadStateCallback extends StatusResponseHandler {

    final MainActivity owner;

    UnreadStateCallback(MainActivity owner) {

        this.owner = owner;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new UnreadStateTypeToken(this).getType(), response);
        // Only the exact strings true and false change the icon: true selects messages_read and
        // false selects messages. A null payload or any other text, such as TRUE, keeps the
        // current icon.
        if (responseEntity.getData() != null) {

            // 更新消息小“铃铛”状态
            if ("true".equals(responseEntity.getData())) {

                owner.callButton.setImageResource(R.mipmap.messages_read);
            } else if ("false".equals(responseEntity.getData())) {

                owner.callButton.setImageResource(R.mipmap.messages);
            }
        }
    }

    @Override
    public void onRequestError(String response) {

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
    }

    @Override
    public void onServerError(String response) {

        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        getErrorResponseMessage(volleyError);
    }
}
