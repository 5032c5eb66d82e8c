/*
 * Shows how many people have already taken the test: the response is parsed as an Integer and
 * written into titleText. Error callbacks are empty, so the title keeps its earlier text.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.VolleyResponseListener;

//显示已参与测试的人数
class TesterCountListener extends VolleyResponseListener {
    final BabyProfileFragment homeFragment;

    TesterCountListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Integer> responseEntity = GsonUtil.getInstance().fromJson(new TesterCountTypeToken(this).getType(), response);
        // String concatenation puts the count in the sentence, so data 128 reads
        // 已有128位宝妈宝爸为宝宝进行测试了.
        homeFragment.titleText.setText("已有" + responseEntity.getData() + "位宝妈宝爸为宝宝进行测试了");
    }

    @Override
    public void onRequestError(String responses) {
    }

    @Override
    public void onServerError(String s) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
