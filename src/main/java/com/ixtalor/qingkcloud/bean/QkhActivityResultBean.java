/*
 * Wraps one page of activity and lottery results: a message, a ret code, a total count and the
 * list of QkhActivityBean entries, with no logic beyond storing and returning them.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 关于页面:大V详情 活动、抽奖字段
 * 功能:外包 活动、抽奖字段
 */

public class QkhActivityResultBean {
    private String msg;
    private int ret;
    private int totalCount;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean; it
     * is null until setList runs.
     */
    public List<QkhActivityBean> getList() {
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

    public void setList(List<QkhActivityBean> list) {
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

    private List<QkhActivityBean> list;
}
