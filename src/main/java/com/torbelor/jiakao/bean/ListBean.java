package com.torbelor.jiakao.bean;

import java.io.Serializable;

/**
 * One entry of a list: an article, a video or a sub-list (type "listjson").
 */
public class ListBean implements Serializable {
	private static final long serialVersionUID = 1L;

	public String title;
	public String url;
	public String type;
	public String image;
	public String content;
}
