/*
 * Receives replies about HostOneInfo records for HostThreeActivity and either builds its pages or
 * reports a failure. On a parsed reply with data, the records are appended to hostOneInfoList.
 * That list, with the activity's type, backs a ProjectFragment, a HostTwoPageFragment and a
 * HostThreePageFragment added to the activity's fragments, which a new SplitAnswerPagerAdapter
 * then puts on the view pager. The two error paths that receive a message parse it as a
 * ResponseEntity and toast its message text, while a Volley failure toasts a fixed notice.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HostOneInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.ui.main.profile.splitAnswer.SplitAnswerPagerAdapter;

import java.util.List;

class HostOneCallback extends StatusResponseHandler {
    final HostThreeActivity activity;

    HostOneCallback(HostThreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        ResponseEntity<List<HostOneInfo>> responseEntity =
                GsonUtil.getInstance().fromJsonType(new HostOneInfoListType(this).getType(), json);

        if (responseEntity.getData() != null) {
            activity.hostOneInfoList.addAll(responseEntity.getData());

            ProjectFragment hostOneFragment = new ProjectFragment();
            hostOneFragment.setItems(activity.hostOneInfoList, activity.type);
            activity.fragments.add(hostOneFragment);

            HostTwoPageFragment frag2 = new HostTwoPageFragment();
            frag2.setItems(activity.hostOneInfoList, activity.type);
            activity.fragments.add(frag2);

            HostThreePageFragment frag3 = new HostThreePageFragment();
            frag3.setItems(activity.hostOneInfoList, activity.type);
            activity.fragments.add(frag3);

            activity.pagerAdapter = new SplitAnswerPagerAdapter(activity.getSupportFragmentManager(), activity.fragments);
            activity.viewPager.setAdapter(activity.pagerAdapter);
            activity.viewPager.setCurrentItem(0);
            activity.viewPager.setOnPageChangeListener(activity.new PageChangeListener());
        }

        Log.d("responseEntity11", String.valueOf(responseEntity.getData()));
    }

    @Override
    public void onRequestError(String message) {
        // The message is read as JSON in ResponseEntity form; only its message field reaches the
        // toast.
        Toast.makeText(activity, GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message).getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String message) {
        Toast.makeText(activity, GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message).getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Fixed text saying the server could not be reached and asking the user to check the
        // network.
        Toast.makeText(activity, "无法正常连接服务器，请检查您的网络", Toast.LENGTH_SHORT).show();
    }
}
