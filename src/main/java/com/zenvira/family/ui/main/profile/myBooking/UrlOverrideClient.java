/*
 * Keeps navigation inside the activity's WebView. It loads each requested URL itself and returns
 * true, so no other handler takes the link.
 */
package com.zenvira.family.ui.main.profile.myBooking;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideClient extends WebViewClient {

final HospitalChildH5Activity owner;

    UrlOverrideClient(HospitalChildH5Activity owner) {
        this.owner = owner;
    }


    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }


}
