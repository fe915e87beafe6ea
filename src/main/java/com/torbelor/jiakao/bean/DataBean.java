package com.torbelor.jiakao.bean;

import android.database.Cursor;

import java.io.Serializable;

/**
 * One question of the bank, and how it was answered in this session.
 */
public class DataBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public int number;
	public String request;
	public String answer1;
	public String answer2;
	public String answer3;
	public String answer4;
	/** The right option of a type 0 or 1 question, 1 to 4. */
	public int answerNumber;
	/** The right options of a multiple-choice question (type 2), e.g. "ABD". */
	public String answerCode;
	public String desc;
	/** 0 single choice, 1 true or false, 2 multiple choice. */
	public int type;
	/** 0 none, 1 picture, 2 video. */
	public int media;
	public String mediaName;
	/** Stored: 0 not done, 1 right, -1 wrong. */
	public int history;
	/** This session: 0 not answered, 1 right, -1 wrong. */
	public int result;
	public int youChoiceNumber;
	public int[] youChoiceCode = new int[4];

	public void getValueFromDB(Cursor cursor) {
		number = cursor.getInt(cursor.getColumnIndex("number"));
		request = cursor.getString(cursor.getColumnIndex("request"));
		answer1 = cursor.getString(cursor.getColumnIndex("answer1"));
		answer2 = cursor.getString(cursor.getColumnIndex("answer2"));
		answer3 = cursor.getString(cursor.getColumnIndex("answer3"));
		answer4 = cursor.getString(cursor.getColumnIndex("answer4"));
		answerNumber = cursor.getInt(cursor.getColumnIndex("answerNumber"));
		answerCode = cursor.getString(cursor.getColumnIndex("answerCode"));
		desc = cursor.getString(cursor.getColumnIndex("desc"));
		type = cursor.getInt(cursor.getColumnIndex("type"));
		media = cursor.getInt(cursor.getColumnIndex("media"));
		mediaName = cursor.getString(cursor.getColumnIndex("mediaName"));
		history = cursor.getInt(cursor.getColumnIndex("history"));
	}
}
