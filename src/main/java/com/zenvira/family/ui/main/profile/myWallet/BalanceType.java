/*
 * Gson type token for a ResponseEntity that wraps a list of Getmoneyentity. BalanceCallback uses
 * it, and it keeps a reference to that callback.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.wallet.Getmoneyentity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BalanceType extends TypeToken<ResponseEntity<List<Getmoneyentity>>> {
    final BalanceCallback callback;

    BalanceType(BalanceCallback callback) {
        this.callback = callback;
    }
}
