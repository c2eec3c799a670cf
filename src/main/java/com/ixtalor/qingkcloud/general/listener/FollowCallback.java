/*
 * Two outcomes: onCancel carries nothing, while onConfirm carries a content string.
 */
package com.ixtalor.qingkcloud.general.listener;

/**
 * Function:点击活动标签回调类型接口
 * <p/>
 */
public interface FollowCallback {

    public void onCancel();

    public void onConfirm(String content);

}
