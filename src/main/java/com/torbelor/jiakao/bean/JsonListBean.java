package com.torbelor.jiakao.bean;

import java.util.List;

/**
 * The wrapper of every JSON list: {"data": [...]}.
 */
public class JsonListBean<T> {
	public List<T> data;
}
