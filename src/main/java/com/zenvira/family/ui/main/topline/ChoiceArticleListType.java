/*
 * Gson type token that lets ChoiceArticleListCallback decode a reply as a ResponseEntity holding a
 * list of GetFirstArticle; the stored callback is only kept.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ChoiceArticleListType extends TypeToken<ResponseEntity<List<GetFirstArticle>>>
        {
final ChoiceArticleListCallback callback;

        ChoiceArticleListType(ChoiceArticleListCallback callback)
        {
        this.callback=callback;
        }
        }
