package com.torbelor.jiakao.bean;

import java.util.List;

/**
 * One page of the image list: the pictures of the page and the number of all that match.
 */
public class BaseBean {
	public int totalNum;
	public List<ImageBean> data;
}
