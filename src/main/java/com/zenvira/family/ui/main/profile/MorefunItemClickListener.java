/*
 * Handles taps in the more-function grid. An entry with a content URL is opened in the detail web
 * screen after a behaviour point is recorded. An entry without one shows a short notice instead.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.support.design.widget.Snackbar;

import com.zenvira.family.model.MorefunInfo;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.home.HomeMoreFunctionAdapter;

class MorefunItemClickListener implements HomeMoreFunctionAdapter.OnItemClickListener {

    final MorefunctionActivity activity;

    MorefunItemClickListener(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // Positions are one ahead of funcList, so position 1 reads index 0; position 0 has no
        // entry in the list.
        MorefunInfo info = activity.funcList.get(position - 1);
        if (info.getCONTENT_URL() != null) {
            //用户行为埋点
            UserPointRecorder.getInstance().setPoint("成长快乐区域").setAction("进入").submit();
            Intent intent = new Intent(activity, MoreFunXqActivity.class);
            intent.putExtra("URL", info.getCONTENT_URL());
            activity.startActivity(intent);
        } else {
            Snackbar.make(activity.rootLayout, "此功能正在开发，尽情期待！", Snackbar.LENGTH_SHORT)
                    .show();
        }
    }
}
