/*
 * A single-callback hook: the implementer reloads its data when refresh() is called.
 */
package com.ixtalor.qingkcloud.general.commonview;

/**
 * 刷新回调
 */
public interface RefreshListener{
	void refresh();
}
