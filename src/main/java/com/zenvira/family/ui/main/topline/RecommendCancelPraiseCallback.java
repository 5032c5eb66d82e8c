/*
 * Receives the reply to the cancel-praise request sent by RecommendFragment.cancelPraise. The body
 * is parsed into a ResponseEntity. Neither the result nor any error callback touches the fragment.
 * The heart and count already set by RecommendArticleItemListener therefore stand whatever the
 * server answers.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RecommendCancelPraiseCallback extends StatusResponseHandler {
        final RecommendFragment fragment;

        RecommendCancelPraiseCallback( RecommendFragment fragment )
        {
            this.fragment = fragment;
        }

        @Override
        public void onOperation( String tag )
        {
            ResponseEntity re = GsonUtil.getInstance().fromJsonType( new RecommendCancelPraiseTypeToken( this ).getType() ,
                    tag );
            if ( re.getData() != null )
            {
            }
        }

        @Override
        public void onRequestError( String tag )
        {
        }

        @Override
        public void onServerError( String tag )
        {
        }

        @Override
        public void onErrorResponse( VolleyError error )
        {
        }
    }
