/*
 * Opens the baby data chart screen in its height view for the activity's current baby, or shows a
 * short notice when there is none. The whole baby object is sent serialized, along with the type
 * string and the activity's age value. The behaviour point is recorded only when a baby exists,
 * unlike in the health evaluation listener.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.profile.heightAndWeight.BabyDataChartActivity;

class HeightWeightClickListener implements View.OnClickListener {

    final MorefunctionActivity activity;

    HeightWeightClickListener(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.babyInfo == null) {
            Snackbar.make(activity.rootLayout, "暂无宝宝，请添加宝宝", Snackbar.LENGTH_SHORT).show();
        } else {
            UserPointRecorder.getInstance().setPoint("身高体重").setAction("进入").submit();
            Bundle bl = new Bundle();
            bl.putSerializable("object", activity.babyInfo);
            bl.putString("type", "height");
            bl.putString("age", activity.age);
            Intent intent = new Intent(activity, BabyDataChartActivity.class);
            intent.putExtras(bl);
            activity.startActivity(intent);
        }
    }
}
