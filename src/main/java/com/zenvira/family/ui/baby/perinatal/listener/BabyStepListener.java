package com.zenvira.family.ui.baby.perinatal.listener;

import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.baby.perinatal.BabyStepFragment;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 宝宝档案第 position 页的提交回调：保存成功后记下新建宝宝的 id（第一页），并翻到下一页。
 */
public class BabyStepListener extends BabyInfoSubmitListener {

    private final int position;

    public BabyStepListener(BabyStepFragment host, int position) {
        super(host);
        this.position = position;
    }

    @Override
    public void onOperation(String resResult) {
        dismissDialog();
        BabyStepFragment host = getHost();
        if (host == null || host.getActivity() == null) {
            return;
        }
        ResponseEntity response = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, resResult);
        // A new baby's id comes back as Data; later pages submit under it.
        if (host.getBabyProfile().getBabyId() <= 1 && response != null && response.getData() instanceof Number) {
            host.getBabyProfile().setBabyId(((Number) response.getData()).intValue());
        }
        Toast.makeText(FamilyApplication.getInstance(), "保存成功", Toast.LENGTH_SHORT).show();
        ViewPager pager = host.getViewPager();
        if (pager != null && pager.getAdapter() != null && position + 1 < pager.getAdapter().getCount()) {
            pager.setCurrentItem(position + 1, true);
        }
    }
}
