/*
 * Holds the signed-in user's name, icon and sex in private fields behind plain getters and setters
 * with no checks, so any field never set stays null.
 */
package com.torbelor.jiakao.bean;

/**
 * The signed-in user, stored as JSON under key_user_login_ok_response.
 */
public class UserBean {
	private String userName;
	private String userIcon;
	private String userSex;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserIcon() {
		return userIcon;
	}

	public void setUserIcon(String userIcon) {
		this.userIcon = userIcon;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}
}
