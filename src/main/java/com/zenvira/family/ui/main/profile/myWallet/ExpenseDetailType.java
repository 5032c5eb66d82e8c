/*
 * Gson type token describing a ResponseEntity that wraps a list of Expensedetailentity, so
 * ExpenseDetailCallback gets typed records. It holds that callback.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.wallet.Expensedetailentity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ExpenseDetailType extends TypeToken<ResponseEntity<List<Expensedetailentity>>> {
    final ExpenseDetailCallback callback;

    ExpenseDetailType(ExpenseDetailCallback callback) {
        this.callback = callback;
    }
}
