/*
 * Wraps a page of recommendation items with a message, a ret code and a total count, storing and
 * returning each as given.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 关于页面:大V关注首页
 */

public class QkhRecommendResultBean {
    private String msg;
    private int ret;
    private int totalCount;
    private List<QkhRecommendBean> list;

    /**
     * Returns the held list reference directly; callers that modify it modify this bean's data,
     * and it is null until set.
     */
    public List<QkhRecommendBean> getList() {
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

    public void setList(List<QkhRecommendBean> list) {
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
}
