/*
 * Click handler that asks the chat activity to confirm ending the consultation, reading the
 * activity's consultId at click time.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class ConsultingEndClickListener implements View.OnClickListener
{
    final ConsultingToChatActivity activity;

    ConsultingEndClickListener(ConsultingToChatActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        if(activity.consultId != 0)//consultId为0时不处理
            activity.confirmEnd();
    }
}
