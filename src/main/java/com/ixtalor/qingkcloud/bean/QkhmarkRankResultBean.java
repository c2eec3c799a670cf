/*
 * Wraps a list of followable accounts with only a message and the list; unlike the other result
 * wrappers it has no ret code or total count.
 */
package com.ixtalor.qingkcloud.bean;

import java.util.List;

/**
 * 关于页面:大V关注列表
 */

public class QkhmarkRankResultBean {
    /*
    msg  	消息 Success Error
    list    list内容
     */
    private String msg;
    private List<QkmarkRankBean> list;

    public List<QkmarkRankBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public void setList(List<QkmarkRankBean> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
