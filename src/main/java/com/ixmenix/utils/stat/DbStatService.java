/*
 * Stores statistics payloads as byte blobs in one SQLite table and hands them out in batches for
 * upload. Each row is inserted with STATUS 0. get marks the oldest rows 1 and returns every row
 * with status 1, and delete then removes those rows, so get must come before delete for a batch to
 * clear. Both database handles are opened once in the constructor and are kept until close.
 */
package com.ixmenix.utils.stat;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class DbStatService {
	private DbStatHelper mDbHelper;
	private SQLiteDatabase writeDB = null;
	private SQLiteDatabase readDB = null;

	public static final String DROP_TABLE_STAT = "DROP TABLE IF EXISTS T_STAT";
	public static final String CREATE_TABLE_STAT = "CREATE TABLE IF NOT EXISTS T_STAT"
			+ "(_ID INTEGER PRIMARY KEY AUTOINCREMENT , "
			+ "CONTENT BLOB, STATUS NUMERIC)";

	public DbStatService(Context context) {
		this.mDbHelper = new DbStatHelper(context);
		readDB = this.mDbHelper.getReadableDatabase();
		writeDB = this.mDbHelper.getWritableDatabase();
	}

	public void close() {
		close(readDB);
		close(writeDB);
		mDbHelper.close();
	}

	private void close(Cursor cursor) {
		if (cursor != null) {
			cursor.close();
		}
	}

	private void close(SQLiteDatabase db) {
		if (db != null) {
			db.close();
		}
	}

	/**
	 * Returns 0 when the query throws.
	 */
	public long count() {
		long count = 0;

		try {
			Cursor cursor = writeDB.rawQuery(
					"SELECT COUNT(*) FROM T_STAT", new String[] {});
			if (cursor.moveToFirst()) {
				count = cursor.getLong(0);
			}
			close(cursor);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count;
	}

	public boolean insert(String content) {
		boolean isSuccess = true;
		try {
			// A row is written only while fewer than 1000 exist. At the cap nothing is stored, but
			// true is still returned because no exception occurs.
			if (this.count() < 1000){
			writeDB.execSQL(
					"INSERT INTO T_STAT (CONTENT, STATUS) VALUES (?, ?)",
					new Object[] { content.getBytes(), 0 });
			}
		} catch (Exception e) {
			isSuccess = false;
			e.printStackTrace();
		}
		return isSuccess;
	}

	public List<String> get(int limit) {
		List<String> list = new ArrayList<String>();
		long minId = 0;
		try {
			Cursor cursor = writeDB
					.rawQuery(
							"SELECT MIN(_ID) FROM T_STAT",
							new String[] {});
			if (cursor.moveToFirst()) {
				minId = cursor.getLong(0);
			}
			close(cursor);

			// On an empty table MIN(_ID) is NULL, which getLong reads as 0, so the update is
			// skipped and an empty list comes back.
			if (minId > 0) {
				// mark the oldest rows as pending upload, then read all pending rows
				writeDB.execSQL("UPDATE T_STAT SET STATUS = ? WHERE _ID < ?",
						new Object[] { 1, minId + 5 });

				// With MIN(_ID) = 40, rows 40 to 44 (at most five) were just set to 1. Rows left
				// at 1 by an earlier batch that was never deleted are read again here as well.
				cursor = readDB.rawQuery(
						"SELECT CONTENT FROM T_STAT WHERE STATUS = ?",
						new String[] { "1" });
				if (cursor.moveToFirst()) {
					list.add(new String(cursor.getBlob(0)));
					while (cursor.moveToNext()) {
						list.add(new String(cursor.getBlob(0)));
					}
				}
				close(cursor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return list;
	}

	public boolean delete() {
		boolean isSuccess = false;
		try {
			// Only rows marked by get are removed, so rows inserted after that get are kept for
			// the next batch.
			writeDB.execSQL("DELETE FROM T_STAT WHERE STATUS = 1", new Object[] {});
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}
}
