/*
 * Fragment version of the lottery list, loading the same way as LotteryListActivity: an empty list
 * plus LotteryListDataModel's parameters, then getCompenInfo. A static lotInstance holds one
 * shared instance that newInstance hands out.
 */
package com.ixtalor.qingkcloud.mvc.lottery;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.mvc.lottery.model.LotteryListDataModel;

import java.util.ArrayList;

public class LotteryListFragment extends BaseListFragment {


    /**
     * Set by newInstance when it is null, and by the two-argument constructor, which replaces it
     * with the new object.
     */
    public static LotteryListFragment lotInstance;

    public LotteryListFragment() {
    }

    @SuppressLint("ValidFragment")
    public LotteryListFragment(String id, TextView todayButton2) {
        super(id, todayButton2);
        lotInstance=LotteryListFragment.this;
    }


    public static LotteryListFragment newInstance(String compentId,boolean isHomePageActivity) {
        // Once an instance exists, each call reuses it and overwrites its arguments. Two callers
        // with different compentId values therefore share one fragment holding whichever values
        // came last.
        if(lotInstance == null){
            lotInstance=new LotteryListFragment();
        }

        Bundle args=new Bundle();
        args.putString("compentId", compentId);
        args.putBoolean("isHomePageActivity", isHomePageActivity);
        lotInstance.setArguments(args);
        return lotInstance;
    }

    @Override
    public void initData() {
        LotteryListDataModel infoModel = new LotteryListDataModel();
        isNeedRefresh=true;
        ArrayList<LotteryBean> list=new ArrayList();
        setPageList(list, infoModel.getListParams());
        getCompenInfo();
    }


}
