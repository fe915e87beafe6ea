/*
 * Holds one exam result and writes it to, or reads it from, the results table of UserDB. Each save
 * or getAll call opens and closes a fresh connection, and the table fills in the id column itself.
 */
package com.torbelor.jiakao.db;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * One mock exam's result: who, the score (fen), the subject, when and the seconds it took.
 */
public class ResultDB {
	public String name;
	public int fen;
	public int kemu;
	public long time;
	public int timeuse;

	/**
	 * Each call adds a new row, so saving the same object twice stores it twice.
	 */
	public void save() {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("fen", fen);
		values.put("kemu", kemu);
		values.put("time", time);
		values.put("timeuse", timeuse);
		UserDB db = UserDB.open();
		db.getWritableDatabase().insert("results", null, values);
		db.close();
	}

	/** Every saved result, the newest first. */
	public static List<ResultDB> getAll() {
		List<ResultDB> results = new ArrayList<ResultDB>();
		UserDB db = UserDB.open();
		// Sorting by time DESC puts the largest time value first; rows with equal time come back
		// in no fixed order.
		Cursor cursor = db.getReadableDatabase().query("results", null, null, null, null, null, "time DESC");
		while (cursor.moveToNext()) {
			ResultDB result = new ResultDB();
			result.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
			result.fen = cursor.getInt(cursor.getColumnIndexOrThrow("fen"));
			result.kemu = cursor.getInt(cursor.getColumnIndexOrThrow("kemu"));
			result.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
			result.timeuse = cursor.getInt(cursor.getColumnIndexOrThrow("timeuse"));
			results.add(result);
		}
		cursor.close();
		db.close();
		return results;
	}
}
