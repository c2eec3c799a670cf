/*
 * Runnable that requests the customer score with model "customer" and method "score" through a new
 * ListDataSource built on the fragment's myContext. It delivers the response to a
 * ScoreLoadCallback tied to this task.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import com.ixtalor.qingkcloud.data.source.ListDataSource;

import java.util.HashMap;

class ScoreLoadTask implements Runnable {
    final MyInfoFragement myInfoFragment;

    ScoreLoadTask(MyInfoFragement myInfoFragment){
        this.myInfoFragment = myInfoFragment;
    }

    @Override
    public void run() {
        //获取积分
        HashMap<String,String> params = new HashMap();
        params.put("model","customer");
        params.put("method","score");
        ListDataSource dataSource = new ListDataSource(params, myInfoFragment.myContext);
        dataSource.loadData(new ScoreLoadCallback(this));
    }
}
