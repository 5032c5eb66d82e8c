/*
 * Turns a JSON reply of HeartScaleInfo records into the pages of HostThreeActivity. onOperation
 * parses the text via HeartScaleInfoListType, logs the activity's babyId, and when data is present
 * appends it to heartScaleInfoList. That list and the activity's type then go to a
 * ProjectFragment, a HostTwoPageFragment and a HostThreePageFragment, which join the activity's
 * fragment list. A new SplitAnswerPagerAdapter over that list is set on the view pager, which
 * returns to page 0 with a new listener.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HeartScaleInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.ui.main.profile.splitAnswer.SplitAnswerPagerAdapter;

import java.util.List;

class HeartScaleCallback extends StatusResponseHandler {
    final HostThreeActivity activity;

    HeartScaleCallback(HostThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity<List<HeartScaleInfo>> responseEntity =
                GsonUtil.getInstance().fromJsonType(new HeartScaleInfoListType(this).getType(), json);
        // Logged on every reply, before the data check, at error level.
        Log.e("babyId", "" + activity.babyId);

        if (responseEntity.getData() != null) {
            activity.heartScaleInfoList.addAll(responseEntity.getData());

            ProjectFragment heartScaleFragment = new ProjectFragment();
            heartScaleFragment.setItems(activity.heartScaleInfoList, activity.type);
            activity.fragments.add(heartScaleFragment);

            HostTwoPageFragment frag2 = new HostTwoPageFragment();
            frag2.setItems(activity.heartScaleInfoList, activity.type);
            activity.fragments.add(frag2);

            HostThreePageFragment frag3 = new HostThreePageFragment();
            frag3.setItems(activity.heartScaleInfoList, activity.type);
            activity.fragments.add(frag3);

            activity.pagerAdapter = new SplitAnswerPagerAdapter(activity.getSupportFragmentManager(), activity.fragments);
            activity.viewPager.setAdapter(activity.pagerAdapter);
            activity.viewPager.setCurrentItem(0);
            // PageChangeListener is an inner class of the activity, so creating it needs the
            // activity instance.
            activity.viewPager.setOnPageChangeListener(activity.new PageChangeListener());
        }

        Log.d("responseEntity11", String.valueOf(responseEntity.getData()));
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
