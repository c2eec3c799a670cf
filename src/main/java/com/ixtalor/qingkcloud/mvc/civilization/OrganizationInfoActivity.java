/*
 * Shows one organization's details and its activity list, and lets the user apply to join it.
 * initView wires the views, reads the orgId extra and sets up an empty list adapter. initData
 * creates the model with this activity as its listener, and requestData asks the model for the
 * organization info and the first page of activities. The model reports back through
 * onOrganizationInfo, onOrganizationActivityList and onJoinOrganization, which fill the views and
 * update joinStatus. joinStatus is shared by those callbacks and onClick, and it decides whether
 * the join button shows a toast or a confirmation dialog.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.widget.Toast;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.OrganizationDetailBean;
import com.ixtalor.qingkcloud.bean.OrganizationInfoActivityBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.FolderTextView;
import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;
import com.ixtalor.qingkcloud.general.listener.OrganizationDetailListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.OrgInfoActivityListAdapter;
import com.ixtalor.qingkcloud.mvc.civilization.model.OrganizationInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view fields are package-private so OrganizationInfoActivity_ViewBinding can assign them
 * directly. The activity is also the click listener for tvAll and btnJoin.
 */
public class OrganizationInfoActivity extends BaseActivity implements OrganizationDetailListener {
    private static final String TAG = "dyx";
    ImageView ivLogo;
    TextView tvOrgName;
    TextView tvOrgPeopleNum;
    TextView tvOrgType;
    ViewStub vsOrgInfoSingleNum;
    ViewStub vsOrgInfoTwoNum;
    FolderTextView tvOrgInfo;
    TextView tvContact;
    TextView tvEstablishTime;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    TextView tvAll;
    Button btnJoin;
    TextView tvActivityNum;
    TextView tvServiceDuration;
    /**
     * Stays empty until initView reads the intent extra, and it is passed to every model request.
     */
    String orgId = "";
    OrganizationDetailBean organizationDetail;
    /**
     * tempList holds the whole list from the last refresh, and mDataList is the list handed to the
     * adapter in initView. The code changes mDataList in place with clear and addAll, then calls
     * notifyDataSetChanged.
     */
    List<OrganizationInfoActivityBean> tempList;
    OrgInfoActivityListAdapter activityListAdapter;
    List<OrganizationInfoActivityBean> mDataList;
    /**
     * Read from shared preferences in initView, and onOrganizationInfo treats 0 as no stored
     * color.
     */
    int statusColor;

    OrganizationInfoModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization_info;
    }

    @Override
    protected String setTitle() {
        return "组织详情";
    }

    @Override
    public void initData() {
        // The model must exist before requestData runs, since requestData calls it directly.
        model = new OrganizationInfoModel(mContext, this);

        requestData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Hides the link, swaps the two-item preview for every item of tempList, and turns on
            // load-more, which initView left off.
            case R.id.tvAll:
                tvAll.setVisibility(View.GONE);
                smartRefreshLayout.setEnableLoadMore(true);
                mDataList.clear();
                mDataList.addAll(tempList);
                activityListAdapter.notifyDataSetChanged();
                break;
            case R.id.btnJoin:
                // Status 1 (pending), 3 (rejected) and 4 (removed) only show a toast. Status 0 or
                // any other value opens the join dialog.
                if ("1".equals(joinStatus)) {
                    ToaskShow.showToast(mContext, "审核中，请等待", Toast.LENGTH_SHORT);
                    return;
                } else if ("3".equals(joinStatus)) {
                    ToaskShow.showToast(mContext, "抱歉，申请未通过", Toast.LENGTH_SHORT);
                    return;
                } else if ("4".equals(joinStatus)) {
                    ToaskShow.showToast(mContext, "您已被清除此组织", Toast.LENGTH_SHORT);
                    return;
                } else {
                    //其余状态弹出加入确认对话框
                    showDialog();
                }
                break;
        }
    }

    @Override
    public void initView() {
        baseStatusView = findViewById(R.id.base_status_view);
        showLoading();

        // Theme color that tints the tvAll text here and later the fold tail of tvOrgInfo.
        statusColor = SharedPreUtils.getPreIntInfo(mContext, "statusColor");

        tvAll.setOnClickListener(this);
        tvAll.setTextColor(statusColor);

        btnJoin.setOnClickListener(this);
        CommonUtils.setThemeButtonViewBackground(this, btnJoin);

        // Read before any request, since requestData passes orgId to the model.
        orgId = getIntent().getStringExtra("orgId");

        smartRefreshLayout.setOnLoadMoreListener(loadMoreListener);
        // Load-more starts disabled so only the preview shows, and the tvAll click turns it on.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDataList = new ArrayList<>();
        activityListAdapter = new OrgInfoActivityListAdapter(mDataList);
        recyclerView.setAdapter(activityListAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // model is assigned in initData, so this assumes initData ran before the activity is
        // destroyed.
        model.detach();
    }

    /**
     * Starts at "0" and is overwritten by onOrganizationInfo and by a successful join. onClick
     * reads it to choose the button's response.
     */
    private String joinStatus = "0";

    @Override
    public void onJoinOrganization(String code) {
        // Makes the join button clickable again, whatever code comes back.
        btnJoin.setClickable(true);
        PrintLog.printDebug(TAG, "加入组织 status：" + code);
        //joinStatus=“1”审核中
        switch (code) {
            // Code 100 switches the button label and joinStatus to pending, so later clicks only
            // show the pending toast.
            case "100":
                ToaskShow.showToast(mContext, "申请成功，请等待审核", Toast.LENGTH_SHORT);
                btnJoin.setText("审核中");
                joinStatus ="1";
                break;
            // Code 201 opens the login page and 202 the volunteer edit page, and both close this
            // activity.
            case "201":
                PageRouter.open(mContext, "loginPage", null, true);
                finish();
                break;
            case "202":
                //跳转志愿者编辑页面
                HashMap<String, String> routerMap = new HashMap<>();
                routerMap.put("volunteerInfoRoute", "0");
                PageRouter.open(mContext, "volunteeredit", null, true);
                finish();
                break;
            case "203":
                //已被禁用，不可加入
                ToaskShow.showToast(mContext, "您已被禁用，不可加入", Toast.LENGTH_SHORT);
                break;
            case "204":
                //加入组织数量已超限
                ToaskShow.showToast(mContext, "加入组织数量已超限，不可加入", Toast.LENGTH_SHORT);
                break;
            case "205":
                //申请失败
                ToaskShow.showToast(mContext, "申请失败", Toast.LENGTH_SHORT);
                break;
            // Any code not listed above gets a generic retry toast.
            default:
                ToaskShow.showToast(mContext, "申请失败，请稍后重试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onOrganizationActivityList(List<OrganizationInfoActivityBean> orgInfoActivityList, int total, boolean isRefresh, String code) {
        // Code "0" means success. On any other code, tvAll shows an error text and the shown list
        // is emptied.
        if ("0".equals(code)) {
            //加载更多 添加数据跟刷新不一样
            if (isRefresh) {
                PrintLog.printDebug(TAG, "刷新数据" + orgInfoActivityList.size());
                setList(orgInfoActivityList, total);
            } else {
                mDataList.clear();
                mDataList.addAll(orgInfoActivityList);
                PrintLog.printDebug(TAG, "加载更多 orgInfoActivityList:" + orgInfoActivityList.size() + "  mDataList:" + mDataList.size());
            }
        } else {
            tvAll.setText("获取活动异常");
            mDataList.clear();
        }

        // Runs on both paths, and the item click listener is set again on every result.
        activityListAdapter.notifyDataSetChanged();
        activityListAdapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onOrganizationInfo(OrganizationDetailBean organizationDetail) {
        if (organizationDetail != null) {
            this.organizationDetail = organizationDetail;
            AppImageLoader.instance.loadRoundedImage(mContext, ivLogo, organizationDetail.getOrgImg(), R.mipmap.qkz_default, R.mipmap.qkz_default, 4);
            tvOrgName.setText(organizationDetail.getOrgName());
            tvOrgName.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
            tvOrgType.setText(organizationDetail.getOrgType());
            // A null or empty member count is shown as 0.
            if (TextUtils.isEmpty(organizationDetail.getOrgPersonNum())) {
                tvOrgPeopleNum.setText("成员：0人");
            } else {
                tvOrgPeopleNum.setText("成员：" + organizationDetail.getOrgPersonNum() + "人");
            }
            tvContact.setText("联系方式：" + organizationDetail.getContactPerson() + "/" + organizationDetail.getContactInfo());
            tvEstablishTime.setText("成立时间：" + organizationDetail.getEstablishTm());
            // joinStatus now comes from the server and drives both the label here and onClick.
            // Status 2 hides the button, and 0 or any unlisted value leaves its text unchanged.
            joinStatus = organizationDetail.getJoinOrgStatus();
            PrintLog.printDebug(TAG, "joinOrgStatus:" + joinStatus);
            //status： 0-未加入，1-审核中，2-已通过，3-未通过，4-已清退
            switch (joinStatus) {
                case "1":
                    btnJoin.setText("审核中");
                    break;
                case "2":
                    btnJoin.setVisibility(View.GONE);
                    break;
                case "3":
                    btnJoin.setText("未通过");
                    break;
                case "4":
                    btnJoin.setText("已清退");
                    break;
            }
            String info1 = organizationDetail.getOrgIntro();
            tvOrgInfo.setTextColor(getResources().getColor(R.color.circle_cusTime));
            tvOrgInfo.setHighlightColor(getResources().getColor(android.R.color.transparent));
            // The fold tail uses the stored theme color when there is one, and bar_blue otherwise.
            if (statusColor != 0) {
                tvOrgInfo.setTailColor(statusColor);
            } else {
                tvOrgInfo.setTailColor(getResources().getColor(R.color.bar_blue));
            }
            tvOrgInfo.setText(info1);
            showContent();
        } else {
            // A null detail shows the error view instead of the content.
            showErrorViews();
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // Two separate requests, each answered by its own callback: the organization info, and the
        // first activity page with isRefresh set to true.
        model.getOrganizationInfo(orgId);
        //默认刷新这个方法
        model.getOrgInfoActivityList(orgId, true);
    }

    /**
     * 组织活动列表子项点击事件
     */
    OnItemClickListener onItemClickListener = new OrgInfoActItemClickListener(this);
    /**
     * 加载更多监听
     */
    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = new OrgInfoLoadMoreListener(this);

    /**
     * Shows at most two items as a preview. For example, 5 items with total 12 put the first 2 in
     * mDataList and set tvAll to 查看全部(12), and a tvAll click then shows all 5. A null or empty
     * list shows 暂无活动 and makes tvAll unclickable.
     */
    public void setList(List<OrganizationInfoActivityBean> list, int total) {
        // Kept whole so the tvAll click can show every item later.
        tempList = list;
        if (tempList != null && !tempList.isEmpty()) {
            if (tempList.size() <= 2) {
                mDataList.clear();
                mDataList.addAll(tempList);
                tvAll.setVisibility(View.GONE);
            } else {
                mDataList.clear();
                mDataList.addAll(tempList.subList(0, 2));
                tvAll.setVisibility(View.VISIBLE);
                tvAll.setText("查看全部(" + total + ")");
            }
        } else {
            tvAll.setVisibility(View.VISIBLE);
            tvAll.setText("暂无活动");
            tvAll.setClickable(false);
        }
    }

    private TipDialog tipDialog;

    public void showDialog() {
        // Any dialog still showing is cancelled first, so at most one join dialog is open.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.cancel();
        }
        // The confirm callback is built with this activity as its argument.
        tipDialog = new TipDialog.Builder()
                .setConfirmText("确认")
                .setContent("确认加入该组织吗？")
                .setCallback(new JoinOrgDialogCallback(this))
                .bulid(this);

        tipDialog.show();
    }

    /**
     * 组织名称布局完成监听
     */
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new OrgInfoLayoutListener(this);


}
