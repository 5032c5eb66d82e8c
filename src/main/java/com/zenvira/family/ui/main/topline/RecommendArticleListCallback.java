/*
 * Receives the reply to a page request made by RecommendFragment.loadArticles. A parsed reply has
 * its GetFirstArticle list appended to the fragment's articles, and the adapter is told to redraw.
 * On any error, the dialog is dismissed and a load-more page number is rolled back.
 */
package com.zenvira.family.ui.main.topline;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RecommendArticleListCallback extends StatusResponseHandler {
        final RecommendFragment fragment;

        RecommendArticleListCallback( RecommendFragment fragment )
        {
            this.fragment = fragment;
        }

        @Override
        public void onOperation( String tag )
        {
            // Parsing goes through RecommendArticleListTypeToken so Gson gets the full generic
            // type, not just the raw ResponseEntity.
            ResponseEntity<List<GetFirstArticle>> re =
                    GsonUtil.getInstance().fromJsonType( new RecommendArticleListTypeToken( this ).getType() , tag );
            if ( re != null )
            {
                // The dialog is dismissed only on a parsed reply here, so an unparseable reply
                // leaves it showing.
                fragment.loadingDialog.dismiss();
                if ( re.getData() != null )
                {
                    // New items are appended, not swapped in. A refresh clears the list before
                    // asking for page 1, so page 1 then starts from empty.
                    fragment.articles.addAll( re.getData() );
                }
                fragment.adapter.notifyDataSetChanged();
            }
            // Both spinners stop whether or not parsing succeeded. The error callbacks stop the
            // spinners and dismiss the dialog.
            fragment.swipeLayout.setRefreshing( false );
            fragment.swipeLayout.setLoadingMore( false );
        }

        @Override
        public void onRequestError( String tag )
        {
            stopLoading();
        }

        @Override
        public void onServerError( String tag )
        {
            stopLoading();
        }

        @Override
        public void onErrorResponse( VolleyError error )
        {
            stopLoading();
        }

        /**
         * This is shared by the three error callbacks.
         */
        private void stopLoading()
        {
            fragment.loadingDialog.dismiss();
            fragment.swipeLayout.setRefreshing( false );
            fragment.swipeLayout.setLoadingMore( false );
            // A failed load-more gives its page back, so the next one asks for it again.
            if ( fragment.pageIndex > 1 )
            {
                fragment.pageIndex--;
            }
        }
}
