package com.zenvira.family.ui.main.profile.swipeheadandfoot;

import android.content.Context;

/**
 * The search history database (temps.db, table records) of ui.main.profile.TempDatabaseHelper.
 */
public class TempDatabaseHelper extends com.zenvira.family.ui.main.profile.TempDatabaseHelper {

    public TempDatabaseHelper(Context context) {
        super(context);
    }
}
