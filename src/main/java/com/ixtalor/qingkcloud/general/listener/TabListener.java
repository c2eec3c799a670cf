package com.ixtalor.qingkcloud.general.listener;

/**
 * Function:tab显示和隐藏的监听器
 */

public interface TabListener {
    /**
     * @param show 是否显示
     */
    void isShowTab(boolean show,String synId);
}
