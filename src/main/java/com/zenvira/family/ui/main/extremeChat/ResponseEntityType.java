/*
 * Gives Gson the raw ResponseEntity type so that a server error body can be parsed for its
 * message.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//获取服务端返回的错误
class ResponseEntityType extends TypeToken<ResponseEntity>
{
    final MessageListCallback owner;

    ResponseEntityType(MessageListCallback owner)
    {
        this.owner = owner;
    }
}
