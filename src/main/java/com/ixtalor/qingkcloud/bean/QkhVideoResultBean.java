/*
 * Wraps a page of video entries with a message, a ret code and a total count, storing and
 * returning each unchanged.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 关于页面:大V详情 视频字段
 * 功能:外包 视频字段
 */

public class QkhVideoResultBean {
    private String msg;

    public List<QkhVideoBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setList(List<QkhVideoBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * ret and totalCount are ints, so an unset value reads as 0, while msg and list read as null.
     */
    private int ret;
    private int totalCount;

    private List<QkhVideoBean> list;
}
