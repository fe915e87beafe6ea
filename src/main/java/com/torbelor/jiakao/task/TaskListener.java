/*
 * Receives a finished background job's Task, with its type and success flag.
 */
package com.torbelor.jiakao.task;

public interface TaskListener {
	void onTaskResult(Task task);
}
