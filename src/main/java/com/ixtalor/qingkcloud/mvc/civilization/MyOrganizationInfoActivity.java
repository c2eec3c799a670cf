/*
 * Shows one organization the user joined, identified by the orgId intent extra. initData creates a
 * MyOrganizationModel with this activity as its OrganizationListener and asks it for that
 * organization. The answer arrives in onOrganizationInfo, which fills in logo, name and type and
 * then switches the join-status views. A rejected status inflates an extra panel with the reason
 * and a button for choosing another organization. Taps on the info row or on that button open
 * other pages through PageRouter.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyOrganizationInfoBean;
import com.ixtalor.qingkcloud.bean.MyOrganizationListInfoBean;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.OrganizationListener;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.civilization.model.MyOrganizationModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 组织信息
 */

public class MyOrganizationInfoActivity extends BaseActivity implements OrganizationListener {
    RelativeLayout rlInfo;
    ImageView ivOrganization;
    TextView tvOrganizationName;
    TextView tvOrganizationType;
    ViewStub vsNotPass;
    TextView ivVerify;
    TextView tvPass;
    TextView tvNotPassReason;
    TextView tvChooseOther;
    /**
     * Read from shared preferences in initView. A value of 0 is treated as no custom color and
     * leaves the button's default text color.
     */
    int statusColor;
    MyOrganizationModel model;

    /**
     * initView replaces this with the intent extra, which is null when the caller passed none.
     */
    String orgId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_organization_info;
    }

    @Override
    protected String setTitle() {
        return "组织信息";
    }

    @Override
    public void initData() {
        model = new MyOrganizationModel(mContext, this);
        // model must exist before requestData runs, because the request is sent through it.
        requestData();
    }

    @Override
    public void initView() {
        orgId = getIntent().getStringExtra("orgId");
        rlInfo.setOnClickListener(this);
        statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        baseStatusView = findViewById(R.id.base_status_view);
        showLoading();
    }

    @Override
    public void requestData() {
        super.requestData();
        model.getMyOrganizationInfo(orgId);
    }

    /**
     * 事件监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        Map<String, String> extralMap;
        switch (v.getId()) {
            case R.id.rlInfo:
                extralMap = new HashMap<>();
                extralMap.put("orgId", orgId);
                PageRouter.open(this, "organizationInfo",
                        extralMap, true);
                break;
            // Only reachable after a status "3" response, since tvChooseOther gets its click
            // listener only when the rejection panel is inflated.
            case R.id.tvChooseOther:

                PageRouter.open(this, "organizationlist", null,
                        true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.detach();

    }

    @Override
    public void onOrganizationInfo(MyOrganizationInfoBean bean) {
        if (bean == null) {
            showErrorViews();
        } else {
            showContent();
            String orgImg = bean.getOrgImg();
            String orgName = bean.getOrgName();
            String orgType = bean.getOrgType();
            String joinRank = bean.getJoinRank();
            String joinOrgStatus = bean.getJoinOrgStatus();
            String rejectReason = bean.getRejectReason();
            //设置数据
            AppImageLoader.instance.loadImage(mContext, ivOrganization,
                    orgImg, R.mipmap.qkz_default, R.mipmap.qkz_default);

            tvOrganizationName.setText(orgName);
            tvOrganizationType.setText(orgType);

            // Any status other than "1", "2" or "3" leaves the verify and pass views as the layout
            // declared them.
            if ("1".equals(joinOrgStatus)) {
                ivVerify.setVisibility(View.VISIBLE);
                tvPass.setVisibility(View.GONE);
            } else if ("2".equals(joinOrgStatus)) {
                tvPass.setVisibility(View.VISIBLE);
                // For example, joinRank "12" gives a line congratulating the user as the 12th
                // volunteer to join.
                tvPass.setText("恭喜您是第" + joinRank
                        + "位成功加入的志愿者");
                ivVerify.setVisibility(View.GONE);
            } else if ("3".equals(joinOrgStatus)) {// 3不通过
                ivVerify.setVisibility(View.GONE);
                tvPass.setVisibility(View.GONE);

                // A ViewStub can be inflated only once, so this branch must run at most once per
                // activity. tvNotPassReason and tvChooseOther exist only after this inflation; the
                // view binding does not set them.
                RelativeLayout rlNotPass = (RelativeLayout) vsNotPass
                        .inflate();
                tvNotPassReason = rlNotPass
                        .findViewById(R.id.tvNotPassReason);
                tvChooseOther = rlNotPass
                        .findViewById(R.id.tvChooseOther);
                // An empty or null reason hides the reason line instead of showing the bare
                // prefix.
                if (!TextUtils.isEmpty(rejectReason)) {
                    tvNotPassReason.setText("原因：" + rejectReason);
                } else {
                    tvNotPassReason.setVisibility(View.GONE);
                }
                tvChooseOther.setOnClickListener(this);
                //如个性肤色不为0
                if (statusColor != 0) {
                    tvChooseOther.setTextColor(statusColor);
                }
            }
        }
    }

    @Override
    public void onOrganizationList(List<MyOrganizationListInfoBean> datas,
                                   int totalSize, String lastTime) {

    }

}
