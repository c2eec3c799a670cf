/*
 * One argument-free onEvent callback; any detail about the event must come from the implementer's
 * own state.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * 原标题下的长按事件等的处理
 */

public interface LongClickListener {
    public void onEvent();
}
