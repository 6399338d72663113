/*
 * Opens the local statistics database and manages its schema. On first creation it runs the table
 * definition held in DbStatService, and on any version change it drops that table and recreates
 * it, which discards all stored rows.
 */
package com.ixmenix.utils.stat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbStatHelper extends SQLiteOpenHelper {
	public static final String DB_STAT_NAME = "zhima_user_db_stat";
	public static final int DB_STAT_VERSION = 1;

	protected DbStatHelper(Context context) {
		super(context, DB_STAT_NAME, null, DB_STAT_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(DbStatService.CREATE_TABLE_STAT);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(DbStatService.DROP_TABLE_STAT);
		onCreate(db);
	}

}
