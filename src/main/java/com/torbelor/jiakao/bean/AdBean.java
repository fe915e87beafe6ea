package com.torbelor.jiakao.bean;

/**
 * Whether ads show (ad == 1) for one app and channel.
 */
public class AdBean {
	public String appname;
	public String channel;
	public int ad;
}
