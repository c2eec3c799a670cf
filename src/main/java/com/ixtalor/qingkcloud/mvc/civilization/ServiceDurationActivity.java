/*
 * Lists a volunteer's service-duration records page by page, with the total duration shown in a
 * header above the list. initData reads the total and the volunteer id from intent extras, shows
 * the total, then lets the pager base initialise and attaches an item click listener. initView
 * creates the model, finds the refresh, list and status views the base works with, and tints the
 * header with the app's status colour. requestData delegates to CivilizPersonModel, and results
 * come back through a callback that holds this activity.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.bean.ServiceDurationBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BasePagerActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.ServiceDurationAdapter;
import com.ixtalor.qingkcloud.mvc.civilization.model.CivilizPersonModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

/**
 * @Title:服务时长明细
 */
public class ServiceDurationActivity extends BasePagerActivity<ServiceDurationBean>  {
    /**
     * Created in initView and used by requestData for every page request.
     */
    private CivilizPersonModel personModel;

    /**
     * Kept as the displayed total whenever the intent carries no usable value.
     */
    private String serviceDuration = "0.00";//服务时长
    /**
     * Filled from the "volId" intent extra in initData.
     */
    private String volId = "";

    @Override
    public BaseQuickAdapter getRcyAdapter() {
        return new ServiceDurationAdapter(mDataList);
    }

    @Override
    public void initData() {
        // This local shadows the field. Only a non-empty extra replaces the "0.00" default: an
        // extra of "12.50" shows 12.50, while a missing or empty extra shows 0.00.
        String serviceDuration = getIntent().getStringExtra("serviceDuration");
        volId = getIntent().getStringExtra("volId");
        if (EmptyUtils.isNotEmpty(serviceDuration)) {
            this.serviceDuration = serviceDuration;
        }
        tvTime.setText(EmptyUtils.isEmpty(this.serviceDuration) ? "0" : this.serviceDuration);
        super.initData();
        if (mBaseAdapter != null) {
            // Attached after super.initData, when the base has had the chance to set mBaseAdapter.
            mBaseAdapter.setOnItemClickListener(new ServiceDurationItemClickListener(this));
        }

    }

    @Override
    public void initView() {
        personModel=new CivilizPersonModel(ServiceDurationActivity.this);
        mCenterTitleView.setText("服务时长明细");
        baseSmartRefresh = (SmartRefreshLayout) findViewById(R.id.base_smart_refresh);
        baseRcy = (RecyclerView) findViewById(R.id.base_rcy);
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);
        baseRcy.setBackgroundResource(R.drawable.shape_white_rect_4r);
        baseRcy.setElevation(SizeUtils.dp2px(1f));
        // New RelativeLayout params replace the existing ones: full width, with a height that
        // wraps the rows.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        baseRcy.setLayoutParams(param);

        tvTime = (TextView) findViewById(R.id.tv_time);

        // The header background is tinted with the app-wide status colour taken from the
        // AppContext singleton.
        CommonUtils.setBgTintDrawable(llyHead, AppContext.getInstance().getStatusColor());
    }

    @Override
    public void onClick(View v) {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_duration;
    }

    /**
     * 请求服务时长明细列表
     */
    @Override
    public void requestData() {
        // The page of records returns through ServiceDurationLoadCallback, which holds a reference
        // to this activity.
        personModel.requestServiceDurationList(!isRefresh,new ServiceDurationLoadCallback(this));
    }

    @Override
    public void showEmptyView() {
        showEmptyView("暂无相关内容", 0);
    }

    /**
     * Looked up by id in initView, unlike llyHead, which the binding class fills.
     */
    private TextView tvTime;

    /**
     * Set by ServiceDurationActivity_ViewBinding and cleared again on unbind.
     */
    @BindView(R.id.lly_head)
    RelativeLayout llyHead;
}
