/*
 * Fragment form of the same list: initData builds the same channel and item requests as
 * IntegrtionListActivity and hands them to the inherited setChannelList. A static field holds one
 * shared instance, which newInstance reuses and the two-argument constructor replaces.
 */
package com.ixtalor.qingkcloud.mvc.integration;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.mvc.integration.model.IntegrtionListDataModel;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 融合传播的商品列表
 */
public class IntegrtionListFragment extends BaseListFragment {

    public static IntegrtionListFragment inteInstance;

    public IntegrtionListFragment() {}

    /**
     * Creates the shared fragment only on the first call; later calls return that same object with
     * its arguments replaced, e.g. newInstance("a", true) then newInstance("b", false) leaves one
     * fragment whose compentId is now "b".
     */
    public static IntegrtionListFragment newInstance(String compentId, boolean isHomePageActivity) {
        if(inteInstance == null){
            inteInstance =  new IntegrtionListFragment();
        }
        Bundle b = new Bundle();
        b.putString("compentId", compentId);
        b.putBoolean("isHomePageActivity", isHomePageActivity);
        inteInstance.setArguments(b);
        return inteInstance;
    }

    /**
     * 必须重写的方法
     */
    @Override
    public void initData() {
        IntegrtionListDataModel model = new IntegrtionListDataModel();
        ListParamsBean listBean = model.getListParams();
        Type toType = new ProgramTypeFragmentListType(this).getType();
        HashMap<String, String> channelParams = model.getChannelParams();
        setChannelList(channelParams,toType,"convergeGroup",listBean);
    }

    @SuppressLint("ValidFragment")
    public IntegrtionListFragment(String componentId, TextView moreTextView ) {
        super(componentId,moreTextView);
        inteInstance = this;
    }
}
