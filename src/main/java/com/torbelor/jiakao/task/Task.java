package com.torbelor.jiakao.task;

/**
 * The result of a background job, handed to a TaskListener.
 */
public class Task {
	public int type;
	public boolean isSuccess;
}
