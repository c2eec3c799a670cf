/*
 * Lottery list screen with a back button: it gives the base list an empty starting list plus the
 * request and display settings from LotteryListDataModel, then calls getCompenInfo.
 */
package com.ixtalor.qingkcloud.mvc.lottery;

import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.lottery.model.LotteryListDataModel;

import java.util.ArrayList;

/**
 * 列表类
 * <p/>
 * 活动列表
 */
public class LotteryListActivity extends BaseListActivity {


    @Override
    public void initData() {
        isNeedRefresh=true;
        LotteryListDataModel infoModel = new LotteryListDataModel();
        ArrayList<LotteryBean> list=new ArrayList();
        setPageList(list, infoModel.getListParams());
        getCompenInfo();
    }


    @Override
    protected void onBeforeSetContentLayout() {
        // Page code for this list, assigned in the pre-layout hook.
        pageCode="lottery-list";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }



}
