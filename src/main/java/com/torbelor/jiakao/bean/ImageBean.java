package com.torbelor.jiakao.bean;

/**
 * One picture of the image list.
 */
public class ImageBean {
	public String image_url;
	public String thumb_large_url;
}
