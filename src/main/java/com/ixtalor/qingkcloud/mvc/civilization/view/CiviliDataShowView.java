/*
 * A home-page block that shows three figures: volunteers, organizations and service hours. Each
 * figure sits in a clickable row that opens a related list page. The constructor inflates the
 * layout, binds the child views, draws zero placeholders, sets an optional title bar, and then
 * requests the real figures. CiviliDataLoadCallback writes the result back into mDataBean and
 * calls setDataView again, so the two classes share mDataBean, isRequestData and
 * homePageCompeleteBack.
 */
package com.ixtalor.qingkcloud.mvc.civilization.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.CiviliDataBean;
import com.ixtalor.qingkcloud.bean.RecommendBar;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.mvc.civilization.RankListActivity;
import com.ixtalor.qingkcloud.mvc.civilization.model.CiviliDataModel;
import com.ixtalor.qingkcloud.mvc.homepage.presenter.RecommendContentTitlePresenter;

public class CiviliDataShowView extends RelativeLayout implements View.OnClickListener {
    private Context context;

    RecommendContentTitlePresenter titlePresenter;
    TextView tvVoluNum;
    LinearLayout llyVolu;
    TextView tvOrganNum;
    LinearLayout llyOrgan;
    TextView tvServerTime;
    LinearLayout llyServerTime;

    RecommendBar showDataRecommend;
    private CiviliDataModel mDataModel;
    CiviliDataBean mDataBean;
    /**
     * Passed unchanged to the listener's onVisibilityChanged when data arrives.
     */
    Boolean isRequestData;
    HomePageCompleteListener homePageCompeleteBack;
    /**
     * Style string handed to the title presenter together with showDataRecommend.
     */
    private String adStyle = "";


    public CiviliDataShowView(Context context, Boolean isRequestData, RecommendBar showDataRecommend, String adType, HomePageCompleteListener homePageCompeleteBack) {
        super(context);
        this.context = context;
        this.isRequestData = isRequestData;
        this.showDataRecommend = showDataRecommend;
        this.adStyle = adType;
        this.homePageCompeleteBack = homePageCompeleteBack;
        LogUtils.d("CiviliDataShowView() called with: context = [" + context + "], isRequestData = [" + isRequestData + "], showDataRecommend = [" + showDataRecommend + "], adType = [" + adType + "], homePageCompeleteBack = [" + homePageCompeleteBack + "]");
        initView(context);
    }

    private void initView(Context context) {
        // The layout must be inflated into this view before ButterKnife.bind, and binding must
        // come before the listener calls below, because the row and text fields stay null until
        // the binding assigns them.
        LayoutInflater.from(context).inflate(R.layout.view_civili_data_show, this);
        ButterKnife.bind(this);
        LogUtils.d("initView() called");
        llyVolu.setOnClickListener(this);
        llyOrgan.setOnClickListener(this);
        llyServerTime.setOnClickListener(this);

        mDataModel = new CiviliDataModel(context);
        // Draws the zero placeholders at once, so the block shows "0名", "0个" and "0h" until the
        // request returns.
        setDataView();

        LogUtils.d("initView() called with: showDataRecommend = [" + showDataRecommend + "]");
        // Without a recommend bar, the title presenter is left with whatever its layout shows.
        if (showDataRecommend != null) {
            titlePresenter.setData(showDataRecommend, adStyle);
        }
        // Called last, because the callback it registers reads fields and views that are only
        // ready after the steps above.
        requestData();
    }


    /**
     * 请求数据
     */
    private void requestData() {
        LogUtils.d("requestData() called");
        // The callback holds this view and updates it directly when the model answers; the bean
        // class is set on the callback before the request is sent.
        DataCallback<CiviliDataBean> callback = new CiviliDataLoadCallback(this);
        callback.setClass(CiviliDataBean.class);
        mDataModel.requestCiviliData(callback);
    }

    /**
     * 设置数据
     */

    final void setDataView() {
        LogUtils.d("setDataView() mDataBean--"+mDataBean);
        // Covers both the first draw and a load that delivered null: volunteerNum and organNum
        // become 0 and serverTime becomes "0".
        if (mDataBean == null) {
            mDataBean = new CiviliDataBean();
            mDataBean.volunteerNum = 0;
            mDataBean.organNum = 0;
            mDataBean.serverTime = "0";
        }


        // Each figure is drawn as a 24sp bold coloured number followed by a 9sp unit; for 12
        // volunteers the text reads "12名". Appending "" turns the numbers into strings.
        SpanUtils.with(tvVoluNum)
                .append(mDataBean.volunteerNum + "").setFontSize(SizeUtils.sp2px(24)).setBold().setForegroundColor(context.getResources().getColor(R.color.color_blue_ff397fff))
                .append("名").setFontSize(SizeUtils.sp2px(9))
                .create();

        SpanUtils.with(tvOrganNum)
                .append(mDataBean.organNum + "").setFontSize(SizeUtils.sp2px(24)).setBold().setForegroundColor(context.getResources().getColor(R.color.color_green_ff35d144))
                .append("个").setFontSize(SizeUtils.sp2px(9))
                .create();

        SpanUtils.with(tvServerTime)
                .append(mDataBean.serverTime + "").setFontSize(SizeUtils.sp2px(24)).setBold().setForegroundColor(context.getResources().getColor(R.color.color_red_ffea4848))
                .append("h").setFontSize(SizeUtils.sp2px(9))
                .create();
    }

    @Override
    public void onClick(View view) {
        // The volunteer row opens RankListActivity with civili_rank_list_position set to 1; the
        // other two rows open routed pages by name. Other ids are ignored.
        switch (view.getId()) {
            //志愿者列表
            case R.id.lly_volu:
                Intent intent = new Intent(context, RankListActivity.class);
                intent.putExtra("civili_rank_list_position", 1);
                context.startActivity(intent);
                break;
            //文明单位
            case R.id.lly_organ:
                PageRouter.open(context, "organizationlist", null, true);
                break;
            case R.id.lly_server_time:
                PageRouter.open(context, "citizenslist", null, true);
                break;
        }
    }
}
