/*
 * Describes to Gson the generic type of a response whose data is a list of chat records, so
 * parsing keeps the element type.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ConsultingToChatInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultingChatListType extends TypeToken<ResponseEntity<List<ConsultingToChatInfo>>>
{
    final MessageListCallback owner;

    ConsultingChatListType(MessageListCallback owner)
    {
        this.owner = owner;
    }
}
