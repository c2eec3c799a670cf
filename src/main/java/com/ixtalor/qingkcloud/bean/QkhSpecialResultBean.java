/*
 * Wraps a page of subject entries with a message, a ret code and a total count; there is no logic
 * beyond storing and returning them.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 关于页面:大V详情 专题页面字段
 */

public class QkhSpecialResultBean {
    private String msg;
    private int ret;

    public List<QkhSpecialBean> getList() {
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

    public void setList(List<QkhSpecialBean> list) {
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
     * Fields declared after the accessors still belong to every instance; totalCount starts at 0
     * and the list at null until set.
     */
    private int totalCount;
    private List<QkhSpecialBean> list;

}
