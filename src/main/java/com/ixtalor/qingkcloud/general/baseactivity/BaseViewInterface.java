package com.ixtalor.qingkcloud.general.baseactivity;

/**
 * 界面初始化的统一接口
 */
public interface BaseViewInterface {
    void initView();

    void initData();
}
