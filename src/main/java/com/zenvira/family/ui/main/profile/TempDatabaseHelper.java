/*
 * Opens a local SQLite database that holds a single records table of auto-numbered IDs and names
 * of up to 200 characters.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TempDatabaseHelper extends SQLiteOpenHelper {

    private static String databaseName = "temps.db";
    private static Integer databaseVersion = 1;

    public TempDatabaseHelper(Context context) {
        super(context, databaseName, null, databaseVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this only when the database file does not yet exist; because
        // onUpgrade is empty, the schema stays as created.
        db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
