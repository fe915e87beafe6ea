package com.torbelor.jiakao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torbelor.jiakao.BootApp;

/**
 * The user's own data: saved favourites and exam results.
 */
class UserDB extends SQLiteOpenHelper {

	/** A connection for one job; close it when done. */
	static UserDB open() {
		return new UserDB(BootApp.getAppContext());
	}

	private UserDB(Context context) {
		super(context, "jiakao_user.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE favorites (url TEXT PRIMARY KEY, title TEXT, type TEXT, image TEXT, content TEXT)");
		db.execSQL("CREATE TABLE results (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, fen INTEGER, kemu INTEGER, time INTEGER, timeuse INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
