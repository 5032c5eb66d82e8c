/*
 * Subclasses Gson's TypeToken so getType returns the full generic type of a response wrapping a
 * list of saved items, which Gson needs to build that nested list.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.UserPraiseList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PraiseListTypeToken extends TypeToken<ResponseEntity<List<UserPraiseList>>>
{
    final PraiseListCallback callback;

    PraiseListTypeToken(PraiseListCallback callback)
    {
        this.callback = callback;
    }
}
