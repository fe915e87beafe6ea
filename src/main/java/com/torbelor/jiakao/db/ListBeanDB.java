/*
 * Saves ListBeans as favourites in the favorites table of UserDB and reads them back. Each call
 * opens its own UserDB connection and closes it before returning, so no connection is shared
 * between calls.
 */
package com.torbelor.jiakao.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torbelor.jiakao.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved favourite: one ListBean, stored once per url.
 */
public class ListBeanDB {
	final ListBean bean;

	/**
	 * Wraps the bean without copying it, so later changes to the bean show up in what add saves.
	 */
	private ListBeanDB(ListBean bean) {
		this.bean = bean;
	}

	/** The favourite record of a bean. */
	public static ListBeanDB get(ListBean bean) {
		return new ListBeanDB(bean);
	}

	/** Saves the record; false where its url is saved already. */
	public static boolean add(ListBeanDB record) {
		ContentValues values = new ContentValues();
		values.put("url", record.bean.url);
		values.put("title", record.bean.title);
		values.put("type", record.bean.type);
		values.put("image", record.bean.image);
		values.put("content", record.bean.content);
		UserDB db = UserDB.open();
		// The favorites table has url as its primary key, so CONFLICT_IGNORE makes a second save
		// of the same url insert nothing and return -1, which add turns into false.
		long row = db.getWritableDatabase().insertWithOnConflict("favorites", null, values, SQLiteDatabase.CONFLICT_IGNORE);
		db.close();
		return row != -1;
	}

	/** The saved favourites, oldest first. */
	public static List<ListBean> getAll() {
		List<ListBean> beans = new ArrayList<ListBean>();
		UserDB db = UserDB.open();
		// Ordering by rowid gives the order in which rows were inserted, since no code here
		// updates a saved row.
		Cursor cursor = db.getReadableDatabase().query("favorites", null, null, null, null, null, "rowid");
		while (cursor.moveToNext()) {
			ListBean bean = new ListBean();
			bean.url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
			bean.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
			bean.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
			bean.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
			bean.content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
			beans.add(bean);
		}
		cursor.close();
		db.close();
		return beans;
	}
}
