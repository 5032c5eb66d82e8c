/*
 * Parses the HaveMyWalletPassByUserID response and stores its data, cast to Boolean, in the static
 * ProfileFragment.hasWalletPassword. ProfileFragment.onClick checks that flag before opening the
 * wallet. Errors leave the flag unchanged, which is false until a response sets it.
 */
package com.zenvira.family.ui.main.profile;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

class WalletPassCallback extends StatusResponseHandler {
    final ProfileFragment fragment;

    WalletPassCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity walletPassResponse = GsonUtil.getInstance()
                .fromJsonType(new WalletPassTypeToken(this).getType(), response);

        // With the raw ResponseEntity type, Gson maps a JSON boolean in the data to a Boolean. The
        // flag is static, so every ProfileFragment instance shares it.
        ProfileFragment.hasWalletPassword = (Boolean) walletPassResponse.getData();
    }

    @Override
    public void onRequestError(String error) {
    }

    @Override
    public void onServerError(String error) {
        ResponseEntity response = GsonUtil.getInstance().fromJsonClass
                (ResponseEntity.class, error);
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
