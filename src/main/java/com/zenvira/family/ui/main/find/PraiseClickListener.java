/*
 * Toggles the praise on the consultation the activity shows. A click does anything only when
 * totalCount, which holds the consultation type, is 2. Then a pageTotal of 0 sends
 * praiseConsultation and a pageTotal of 1 sends cancelPraise.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class PraiseClickListener implements View.OnClickListener {
    final ConsultationDetailCallback callback;

    PraiseClickListener(ConsultationDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if(callback.activity.pageTotal==0 && callback.activity.totalCount==2){

            callback.activity.praiseConsultation(callback.activity.totalCount);
        }
        if(callback.activity.pageTotal==1 && callback.activity.totalCount==2){

            callback.activity.cancelPraise(callback.activity.totalCount);
        }


    }
}
