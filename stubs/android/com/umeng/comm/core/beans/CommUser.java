/*
 * Stand-in for the Umeng community SDK (com.umeng.comm), which cannot be had here and is not
 * rebuilt: a community user.
 */
package com.umeng.comm.core.beans;

public class CommUser {
	public enum Gender {
		MALE, FEMALE
	}

	public String name;
	public String iconUrl;
	public Gender gender = Gender.MALE;
}
