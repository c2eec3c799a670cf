/*
 * Lists the user's activities for one audit status. newInstance stores a tab label in the
 * arguments, and initData turns that label into a status code before the base pager logic runs.
 * The code is passed to the row adapter and to every CivilizationActModel request, whose results
 * come back through MyActDataCallback. setAuditStatus lets a caller switch the status and restart
 * paging from the first page.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyActListBean;
import com.ixtalor.qingkcloud.base.BasePagerFragment;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.MyActListAdaper;
import com.ixtalor.qingkcloud.mvc.civilization.model.CivilizationActModel;

/**
 * @Description: 我的活动列表
 */
public class MyActListFragment extends BasePagerFragment<MyActListBean> {

    /**
     * Kept only when the fragment has no arguments; otherwise initData replaces it.
     */
    private String auditStatus = "-1";
    private String volId;
    private boolean isChangeSoure;
    private CivilizationActModel actModel;

    public static MyActListFragment newInstance(String auditStatus) {
        MyActListFragment fragment = new MyActListFragment();
        Bundle args = new Bundle();
        args.putString("auditStatus", auditStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter getRcyAdapter() {
        return new MyActListAdaper(mDataList).setAuditStatus(auditStatus);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key falls back to the label for all, and prepending an empty string turns
            // the helper's result into a String.
            auditStatus = "" + StautsDataHelper.getAllJoinActStatus(arguments.getString("auditStatus", "全部"));
        }
        // The status is resolved first so that getRcyAdapter and requstData, which both read
        // auditStatus, use the converted code instead of the "-1" default.
        super.initData();
        if (mBaseAdapter != null) {
            mBaseAdapter.setOnItemClickListener(new MyActItemClickListener(this));
        }
    }

    @Override
    protected void initView(View rootView) {
        actModel = new CivilizationActModel(mContext);
        baseSmartRefresh = rootView.findViewById(R.id.base_smart_refresh);
        baseRcy = rootView.findViewById(R.id.base_rcy);
        baseStatusView = rootView.findViewById(R.id.base_status_view);
    }

    @Override
    public void requstData() {
        actModel.requestCivilzMyAct(auditStatus,isRefresh,new MyActDataCallback(this));
    }

    public MyActListFragment setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
        // No request is made here; the next requstData call uses the new status and starts from
        // the default page.
        setIndexPage(DEFAULT_PAGE_INDE);
        return this;
    }

    @Override
    public void showEmptyView() {
        showEmptyView("暂无相关内容",0);
    }
}
