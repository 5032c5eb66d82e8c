/*
 * Reads whether the home services are open. A successful response is parsed as an Integer and
 * stored in the fragment's loaded flag, which the family doctor and health service click listeners
 * check. The error callbacks are empty.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.VolleyResponseListener;

class ServiceOpenListener extends VolleyResponseListener {
    final BabyProfileFragment homeFragment;

    ServiceOpenListener(BabyProfileFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Integer> responseEntity = GsonUtil.getInstance().fromJson(new ServiceOpenTypeToken(this).getType(), response);
        // Only a data value of 0 clears loaded; any other value, such as 2, sets it.
        if (responseEntity.getData()==0){
            homeFragment.loaded = false;
        }else {
            homeFragment.loaded = true;
        }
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
