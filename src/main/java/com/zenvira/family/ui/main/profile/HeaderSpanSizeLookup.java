/*
 * Grid span rule giving the item at position 0 a width of three spans and every other item one
 * span.
 */
package com.zenvira.family.ui.main.profile;

import android.support.v7.widget.GridLayoutManager;

class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final MorefunctionActivity activity;

    HeaderSpanSizeLookup(MorefunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        return position == 0 ? 3 : 1;
    }
}
