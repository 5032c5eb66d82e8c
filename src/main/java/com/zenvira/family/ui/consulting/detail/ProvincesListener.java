/*
 * Starts device locating once the city popup has downloaded its province list.
 */
package com.zenvira.family.ui.consulting.detail;

import com.zenvira.family.model.impl.Provinces;
import com.zenvira.family.util.LocationHelper;
import com.zenvira.family.view.CitySelectPopupWindows;

import java.util.List;

/**
 * 城市省份监听的回调
 */
class ProvincesListener implements CitySelectPopupWindows.OnGetProvincesListener {
    final DoctorListFragment fragment;

    ProvincesListener(DoctorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadFinish(List<Provinces> list) {
        // 查询当前位置
        LocationHelper.getInstance().startLocating();
    }
}
