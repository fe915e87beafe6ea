package com.torbelor.jiakao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.torbelor.jiakao.util.FileUtils;
import com.torbelor.jiakao.util.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The question bank: a SQLite file shipped in the assets, copied to the app's databases once per
 * version tag, so that the answers written back to it stay until the bank changes.
 */
public class DBConnect {
	private final File file;
	private SQLiteDatabase db;

	public DBConnect(Context context, String name, String version) {
		file = context.getDatabasePath(name);
		String key = "db_version_" + name;
		if (!file.exists() || !version.equals(PrefsUtil.getString(key))) {
			copyAsset(context, name);
			PrefsUtil.putString(key, version);
		}
	}

	private void copyAsset(Context context, String name) {
		file.getParentFile().mkdirs();
		try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
			FileUtils.getInstance().copyStream(in, out);
		} catch (IOException e) {
			throw new IllegalStateException("the question bank cannot be copied", e);
		}
	}

	public SQLiteDatabase getReadableDatabase() {
		if (db == null) {
			db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		}
		return db;
	}

	/** Runs one statement that changes the bank, then closes. */
	public void execNonQuery(String sql) {
		getReadableDatabase().execSQL(sql);
		close();
	}

	public void close() {
		if (db != null) {
			db.close();
			db = null;
		}
	}
}
