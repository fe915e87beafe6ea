package com.torbelor.jiakao.bean;

import java.util.List;

/**
 * The ad configuration from the content server.
 */
public class AdBeanList {
	public List<AdBean> data;
}
