/*
 * Shows a paged list of civilization activities filtered by type, status and a recommend flag.
 * Intent extras set the three filters before the title is chosen. The model built in initView then
 * serves both the type-list request and each page request, whose results return through separate
 * callbacks. Tapping the type or status header highlights it, dims the other and opens a popup
 * whose choice goes to ActStatusChooseListener. The list is requested again whenever the screen
 * restarts.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendCivilizationBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.baseactivity.BasePagerActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.StatusViewHelper;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;
import com.ixtalor.qingkcloud.mvc.civilization.model.CivilizationActModel;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.CivilizationRecommendAdapter;

public class CivilizationActListActivity extends BasePagerActivity<RecommendCivilizationBean> {

    TextView tvType;
    TextView tvState;
    ImageView ivType;
    ImageView ivState;

    /**
     * These defaults are sent when the intent gives nothing: "-1" for type and the recommend flag,
     * and "0" for status. getIntentData overwrites them only with non-empty extras.
     */
    String paramType = "-1";
    String paramStatu = "0";
    String recommendFlag = "-1";

    CivilizationActModel civilizationActModel;
    private StatusViewHelper statusViewHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_civilization_act_list;
    }

    @Override
    public void initView() {
        // This must run before the title is set, since the title reads recommendFlag: "1" gives
        // the recommended title and anything else gives the all-activities title.
        getIntentData();
        mCenterTitleView.setText(TextUtils.equals(recommendFlag, "1") ? "推荐活动" : "所有活动");
        baseStatusView = findViewById(R.id.base_status_view);
        baseSmartRefresh = findViewById(R.id.base_smart_refresh);
        baseRcy = findViewById(R.id.base_rcy);
        tvType.setOnClickListener(this);
        tvState.setOnClickListener(this);
        // The model is created here, so requestTypeData and requestData only work after initView.
        civilizationActModel = new CivilizationActModel(mContext);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            String civiliz_type = intent.getStringExtra("civiliz_type");
            String civiliz_state = intent.getStringExtra("civiliz_state");
            if (EmptyUtils.isNotEmpty(civiliz_type)) {
                paramType = civiliz_type;
            }
            if (EmptyUtils.isNotEmpty(civiliz_state)) {
                paramStatu = civiliz_state;
            }
            String recommend = intent.getStringExtra("recommend");
            // Only the exact string "true" switches to recommended activities; any other value
            // leaves recommendFlag at "-1".
            if(EmptyUtils.isNotEmpty(recommend) && TextUtils.equals(recommend,"true")){
                recommendFlag = "1";
            }
        }
    }

    @Override
    public void initData() {
        // The type list is requested before super.initData. The item click listener is attached
        // only if the base class built an adapter.
        requestTypeData();
        super.initData();
        if (mBaseAdapter != null) {
            mBaseAdapter.setOnItemClickListener(new ActListItemClickListener(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // Each branch highlights the tapped header, resets the other one, then opens the
                // popup for the matching filter kind.
                showSelect(tvType, ivType, true);
                showSelect(tvState, ivState, false);
                showStautPop(tvType, StautsDataHelper.TYPE_CIVILIZATIOIN_TYPE);
                break;
            case R.id.tv_state:
                showSelect(tvState, ivState, true);
                showSelect(tvType, ivType, false);
                showStautPop(tvState, StautsDataHelper.TYPE_CIVILIZATIOIN_STATU);
                break;
        }
    }

    @Override
    public void showEmptyView() {
        showEmptyView("暂无相关内容", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != statusViewHelper) {
            statusViewHelper.destroy();
        }
    }

    public void showStautPop(View v, final int type) {
        // A new helper is made on every tap; the field keeps only the latest one, which onDestroy
        // releases.
        statusViewHelper = new StatusViewHelper(this);
        statusViewHelper.showCivilizationStatusPop(v, type, new ActStatusChooseListener(this, type));
        statusViewHelper.showPopuView(v);
    }

    private void showSelect(TextView tv, ImageView iv, boolean show) {
        // The highlighted state shows the collapse arrow tinted with the app's status color;
        // otherwise it shows the expand arrow and the navigation color.
        if (show) {
            iv.setImageResource(R.mipmap.ic_shouqi);
            tv.setTextColor(AppContext.getInstance().getStatusColor());
            Drawable tint = CommonUtils.tintDrawable(iv.getDrawable(), AppContext.getInstance().getStatusColor());
            iv.setImageDrawable(tint);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.nagviga_color));
            iv.setImageResource(R.mipmap.ic_zhankai);
        }
    }

    @Override
    public BaseQuickAdapter getRcyAdapter() {
        return new CivilizationRecommendAdapter(mDataList).setUiType(1);
    }

    @Override
    public void requestData() {
        // Sends the current filters with the pager's isRefresh state; results come back to
        // ActListDataCallback.
        civilizationActModel.requestCivilzAllAct(recommendFlag, paramType, paramStatu, isRefresh,
                new ActListDataCallback(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the list with the current filters each time the screen comes back from the
        // stopped state.
        requestData();
    }

    public void requestTypeData() {
        LogUtils.d(BaseActivity.TAG, "requestTypeData() called");
        // Asks for the type list under the fixed code "22"; ActTypeListDataCallback receives it.
        civilizationActModel.requestProgrameTypeList("22", new ActTypeListDataCallback(this));
    }
}
