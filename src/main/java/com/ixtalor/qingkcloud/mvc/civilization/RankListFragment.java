/*
 * Shows one paged ranking list of volunteer charity participants, either organisations or
 * individuals. The kind arrives through the "rankType" argument set by newInstance. initData reads
 * it before calling super.initData, and attaches the item click listener only afterwards, once
 * mBaseAdapter is set. initView finds the refresh, list and status views that the pager base works
 * with, styles the list as a card, and creates the model. requstData then picks the model request
 * by type and hands over a callback that holds this fragment.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.base.BasePagerFragment;
import com.ixtalor.qingkcloud.bean.RankActBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.RankListAdapter;
import com.ixtalor.qingkcloud.mvc.civilization.model.RankModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

/**
 * Description: <志愿者公益排行榜-列表fragment><br>
 */
public class RankListFragment extends BasePagerFragment<RankActBean> {

    /**
     * Created in initView; used by requstData for both kinds of ranking request.
     */
    private RankModel rankModel;
    private boolean isMore;

    /**
     * Stores rankType under the key "rankType", which initData reads back. Any value other than
     * TYPE_ORG leads to the volunteer ranking request.
     */
    public static RankListFragment newInstance(String rankType) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putString("rankType", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    public static final String TYPE_ORG = "org";
    public static final String TYPE_PERSON = "person";

    /**
     * Overwritten in initData with the "rankType" argument, so this default only lasts until then.
     */
    public String type = TYPE_ORG;//参与者的类型分为组织和个人两种

    @Override
    public BaseQuickAdapter getRcyAdapter() {
        // The adapter gets the current type so its rows can match the participant kind. setType
        // returns the adapter, which lets the call chain here.
        return new RankListAdapter(mDataList).setType(type);
    }

    @Override
    public void initData() {
        type = getArguments().getString("rankType");
        super.initData();
        if (mBaseAdapter != null) {
            // The listener gets a reference to this fragment rather than to the adapter.
            mBaseAdapter.setOnItemClickListener(new RankListItemClickListener(RankListFragment.this));
        }
    }

    @Override
    protected void initView(View view) {
        baseSmartRefresh = (SmartRefreshLayout) view.findViewById(R.id.base_smart_refresh);
        baseRcy = (RecyclerView) view.findViewById(R.id.base_rcy);
        baseStatusView = (MultipleStatusView) view.findViewById(R.id.base_status_view);
        // Margins of 15, 12, 15 and 15 dp are converted to pixels so the card spacing is the same
        // on every screen density.
        CommonUtils.setMargins(baseRcy, SizeUtils.dp2px(15), SizeUtils.dp2px(12), SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        baseRcy.setBackgroundResource(R.drawable.shape_white_rect_4r);
        baseRcy.setElevation(SizeUtils.dp2px(0.5f));
        ViewGroup.LayoutParams params = baseRcy.getLayoutParams();
        // Wrap-content height lets the white rounded card end at its last row instead of filling
        // the page.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        baseRcy.setLayoutParams(params);

        rankModel=new RankModel(mContext);
    }

    @Override
    public void requstData() {
        Log.d(TAG, "requstData() called--isMore--" + isMore);
        // Only the exact string "org" requests organisations; "person" or any other value requests
        // the volunteer list. isRefresh is passed through to the model in both cases.
        if (type.equals(TYPE_ORG)) {
            rankModel.requestOrgRankList(isRefresh,new RankListCallback(this));
        } else {
            rankModel.requestRankVolList(isRefresh,new VolRankListCallback(this));
        }
    }

    @Override
    public void showEmptyView() {
        showEmptyView("暂无相关内容", 0);
    }
}
