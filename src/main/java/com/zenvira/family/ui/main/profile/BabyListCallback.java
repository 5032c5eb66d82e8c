/*
 * Parses the baby-archive list response and drives the profile screen from it. When at least one
 * baby comes back, it fills ProfileFragment.babyList, builds a BabyPagerAdapter over that list and
 * binds it to the pager. With exactly one baby it then calls setDefaultBaby; with more it calls
 * requestBabyArchives. A request error switches the screen to its empty state and notifies the
 * host activity through the fragment's listener. Server and transport errors are ignored.
 */
package com.zenvira.family.ui.main.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetBabyAll;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.ArrayList;
import java.util.List;

class BabyListCallback extends StatusResponseHandler {
    final ProfileFragment fragment;

    BabyListCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<GetBabyAll>> babyResponse = GsonUtil.getInstance()
                .fromJsonType(new BabyListTypeToken(this).getType(), response);

        //有宝宝时显示宝宝信息,隐藏宝宝为空信息
        fragment.babyList = new ArrayList<GetBabyAll>();
        if (babyResponse != null && babyResponse.getData().size() > 0) {
            fragment.contentLayout.setVisibility(View.VISIBLE);
            fragment.noBabyLayout.setVisibility(View.GONE);

            fragment.babyList.addAll(babyResponse.getData());

            fragment.babyAdapter = new BabyPagerAdapter(fragment.getActivity(), fragment.babyList);

            // Keeps three pages on each side of the current one alive, so swiping between a few
            // babies does not rebuild their pages.
            fragment.babyPager.setOffscreenPageLimit(3);
            fragment.babyPager.setPageMargin(1);
            fragment.babyPager.setAdapter(fragment.babyAdapter);
            // With one baby it is made the default on the server; with several, no default is set
            // here and the archive info request is sent instead.
            if (fragment.babyList.size() == 1) {
                //当只有一个宝宝时，将其默认
                fragment.setDefaultBaby(fragment.babyList.get(0).getChild_ID());
            } else {
                //获取宝宝档案信息
                fragment.requestBabyArchives();
            }
        }
    }

    @Override
    public void onRequestError(String error) {
        // This error path is treated as "no baby": the content is hidden and placeholder values
        // are written, so figures from an earlier baby do not stay on screen.
        fragment.contentLayout.setVisibility(View.GONE);
        fragment.noBabyLayout.setVisibility(View.VISIBLE);
        fragment.heightText.setText("0cm");
        fragment.weightText.setText("0kg");
        fragment.vaccineText.setText("暂无");

        fragment.listener.showEmptyState(true);
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

}
