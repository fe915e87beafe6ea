package com.torbelor.jiakao.ui.component;

/**
 * A native call that a page makes through a prompt "local_js_bridge::<method>" whose default
 * value names the block.
 */
public interface JsBridge {
	String getBlockName();

	String getMethodName();

	void invoke();
}
