/*
 * Shows one order's details, fetched for the "orderId" intent extra, and fits its buttons to the
 * order status and to the "roleType" extra, where "2" hides the confirm button and volunteer
 * section. getDetailsData sends the request with a MyOrderDetailsCallback bound to this activity.
 * showDetails fills the views and stores the fields later used for evaluation and completion. The
 * single tvConfirm button either opens SheetEvaluateActivity or, through tipDialog and
 * ConfirmDialogCallback, calls confirmService, whose CompleteServiceCallback reuses handler and
 * backRefresh. backRefresh decides whether leaving the screen returns RESULT_OK to
 * MyOrderListActivity.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.MyOrderVolunteerDetailsBean;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.MyListView;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.civilization.adapter.VolunteerInfoListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderOrServerDetailsActivity extends BaseActivity {

    private static final String TAGS = "MyOrderOrServerDetailsActivity";
    /**
     * getIntenData overwrites this default. Only "2" hides the citizen-side views, and only "1"
     * sends volFlag "1".
     */
    private String roleType = "1";
    private String orderId;
    /**
     * The volunteers of the order. This same list instance goes to the adapter, is refilled by
     * showDetails and is passed whole to the evaluation screen, so it must stay the Serializable
     * ArrayList created here.
     */
    private List<VolunteerInfoBean> dataList = new ArrayList<>();
    private VolunteerInfoListAdapter adapter;
    private final static int REQUEST_CODE = 22;
    /**
     * orderKey, orderType and the score and appraise fields stay null until showDetails fills them
     * from a server reply.
     */
    private String orderKey;
    private String orderType;
    private String scoreStatus;
    private String scoreStyle;
    private String OrgName;
    private String appraiseStatus;

    @BindView(R.id.parent_layout)
    RelativeLayout parentLayout;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_phone_num)
    TextView phoneTv;
    @BindView(R.id.address_relative)
    RelativeLayout addressRelative;
    @BindView(R.id.tv_address)
    TextView addressTv;
    @BindView(R.id.tv_order_time)
    TextView serverTimeTv;
    @BindView(R.id.tv_type)
    TextView orderTypeTv;
    @BindView(R.id.tv_content)
    TextView contentTv;
    @BindView(R.id.tv_order_org)
    TextView orgNameTv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.order_status)
    Button orderStatusBtn;
    @BindView(R.id.tv_order_create_time)
    TextView orderTimeTv;
    @BindView(R.id.tv_accept_info)
    TextView acceptInfoTv;
    @BindView(R.id.accept_info_linear)
    LinearLayout acceptInfoLinear;
    @BindView(R.id.order_list)
    MyListView volunteerList;

    /**
     * Posts delayed detail refresh tasks: here after an evaluation, and from
     * CompleteServiceCallback after a confirmed completion.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderorserver_details;
    }

    @Override
    protected String setTitle() {
        return "点单详情";
    }

    @Override
    public void initView() {
        PrintLog.printDebug(TAGS, "我的点单/服务志愿详情页");
        Drawable drawable = CommonUtils.tintDrawable(addressRelative.getBackground(), AppContext.getInstance().getStatusColor());
        addressRelative.setBackground(drawable);
        getIntenData();
        // Role "2" hides the confirm button and volunteer section from the start; showDetails
        // applies the same rule again after each reply.
        if ("2".equals(roleType)) {
            tvConfirm.setVisibility(View.GONE);
            acceptInfoTv.setVisibility(View.GONE);
            acceptInfoLinear.setVisibility(View.GONE);
            volunteerList.setVisibility(View.GONE);
        } else {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setBackgroundResource(R.drawable.login_button_clickable);
            CommonUtils.setThemeButtonViewBackground(this, tvConfirm);
            acceptInfoTv.setVisibility(View.VISIBLE);
            acceptInfoLinear.setVisibility(View.VISIBLE);
            volunteerList.setVisibility(View.VISIBLE);
        }

        if (CommonUtils.isNetOk(this)) {
            showLoadingView(true, parentLayout);
        }
        tvConfirm.setOnClickListener(this);
        // scoreStyle is set only by showDetails, so the adapter starts with whatever value the
        // field holds now and gets the server's value later through setScoreStyle.
        adapter = new VolunteerInfoListAdapter(getApplicationContext(), dataList, scoreStyle);
        volunteerList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getDetailsData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return from SheetEvaluateActivity, started with REQUEST_CODE 22, sets
        // backRefresh and posts a MyOrderDetailsRefreshTask one second later.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            backRefresh = true;
            handler.postDelayed(new MyOrderDetailsRefreshTask(this), 1000);
        }
    }

    /**
     * Set after an evaluation or a confirmed completion. When true, leaving by the back key or the
     * back button sets RESULT_OK for the caller.
     */
    boolean backRefresh = false;

    @Override
    public void onBackPressed() {
        if (backRefresh) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backButton: // 返回按钮
                if (backRefresh) {
                    setResult(RESULT_OK);
                }
                finish();
                break;

            case R.id.tv_confirm:
                // The action depends on the label that showDetails set. "去评价" (status "4" with
                // appraise or score status "1") opens the evaluation screen, and any other label
                // asks to confirm completion, so changing that label text changes the behavior.
                if ("去评价".equals(tvConfirm.getText().toString())) {
                    Intent extraIntent = new Intent(this, SheetEvaluateActivity.class);
                    // The cast works because dataList is still the ArrayList created with the
                    // field.
                    extraIntent.putExtra("data", (Serializable) dataList);
                    extraIntent.putExtra("orderKey", orderKey);
                    extraIntent.putExtra("scoreStatus", scoreStatus);
                    extraIntent.putExtra("scoreStyle", scoreStyle);
                    extraIntent.putExtra("appraiseStatus", appraiseStatus);
                    extraIntent.putExtra("OrgName", OrgName);
                    startActivityForResult(extraIntent, REQUEST_CODE);
                } else {
                    showConfirmDialog();
                }
                break;
        }
    }

    private void getIntenData() {
        Intent intent = getIntent();
        if (intent != null) {
            roleType = intent.getStringExtra("roleType");
            orderId = intent.getStringExtra("orderId");
        }
    }

    TipDialog tipDialog;

    private void showConfirmDialog() {
        // The dialog is built on the first click and reused after that. Its ConfirmDialogCallback
        // dismisses it on cancel and calls confirmService on confirm.
        if (tipDialog == null) {
            tipDialog = new TipDialog.Builder()
                    .setContent("确认志愿者已完成服务？")
                    .setConfirmColor(AppContext.getInstance().getStatusColor())
                    .setCallback(new ConfirmDialogCallback(this))
                    .bulid(this);
        }
        tipDialog.show();
    }

    final void getDetailsData() {
        HashMap<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("model", "civilized/order");
        dataMap.put("method", "myDetails");
        dataMap.put("orderId", orderId);
        // volFlag is "1" only for role "1"; any other role, null included, sends "0".
        if ("1".equals(roleType)) {
            dataMap.put("volFlag", "1");
        } else {
            dataMap.put("volFlag", "0");
        }

        new ListDataSource<>(dataMap, this)
                .loadDetails(new MyOrderDetailsCallback(this));
    }

    final void showDetails(MyOrderVolunteerDetailsBean object) {
        if (object != null) {
            nameTv.setText(object.getOrderPersonName());
            phoneTv.setText(object.getOrderPersonPhone());
            addressTv.setText(object.getOrderAddress() + " " + object.getHouseNo());
            String time = CommonUtils.getTimeDuration(object.getServiceBeginTime(), object.getServiceEndTime());
            serverTimeTv.setText(time);
            orderTypeTv.setText(object.getOrderType());
            contentTv.setText(object.getOrderContent());
            orgNameTv.setText(object.getOrgName());
            // The evaluation extras and the complete request read these fields, so what they send
            // comes from the latest reply.
            OrgName = object.getOrgName();
            orderKey = object.getOrderKey();
            orderType = object.getOrderType();
            scoreStatus = object.getScoreStatus();
            appraiseStatus = object.getAppraiseStatus();
            scoreStyle = object.getScoreStyle();
            // The volunteer list is replaced only when the reply has volunteers; a null or empty
            // list keeps the previous entries.
            if (object.getVolunteers() != null && object.getVolunteers().size() > 0) {
                dataList.clear();
                dataList.addAll(object.getVolunteers());
                adapter.setScoreStyle(scoreStyle);
            }
            // Maps the status code to the badge text and color, the time shown, and whether the
            // confirm and volunteer views appear. Codes outside "1" to "6" leave those views as
            // they were.
            switch (object.getOrderStatus()) {
                // Codes "1" and "2" both show "待接单" with the order time and no volunteer section.
                case "1":   // 未接单
                case "2":
                    orderStatusBtn.setText("待接单");
                    orderStatusBtn.setBackgroundResource(R.drawable.shape_violet_corner_bg);
                    orderTimeTv.setText(object.getOrderTime());
                    tvConfirm.setVisibility(View.GONE);
                    acceptInfoTv.setVisibility(View.GONE);
                    acceptInfoLinear.setVisibility(View.GONE);
                    volunteerList.setVisibility(View.GONE);
                    break;

                case "3": // 已接单
                    orderStatusBtn.setText("已接单");
                    orderStatusBtn.setBackgroundResource(R.drawable.shape_blue_corner_bg);
                    orderTimeTv.setText(object.getAcceptedTime());
                    tvConfirm.setVisibility(View.VISIBLE);
                    // Accepted orders show the completion prompt. Its label is not "去评价", so a
                    // click opens the confirm dialog.
                    tvConfirm.setText("确认志愿者已完成服务?");
                    acceptInfoTv.setVisibility(View.VISIBLE);
                    acceptInfoLinear.setVisibility(View.VISIBLE);
                    volunteerList.setVisibility(View.VISIBLE);
                    break;

                case "4":
                    // A completed order with appraise or score status "1" offers "去评价"; otherwise
                    // it shows "已完成" with no button.
                    if ("1".equals(object.getAppraiseStatus()) || "1".equals(object.getScoreStatus())) {
                        orderStatusBtn.setText("待评价");
                        tvConfirm.setVisibility(View.VISIBLE);
                        tvConfirm.setText("去评价");
                        orderStatusBtn.setBackgroundResource(R.drawable.shape_blue_corner_bg);
                    } else {
                        orderStatusBtn.setText("已完成");
                        tvConfirm.setVisibility(View.GONE);
                        orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                    }
                    // Every status "4" order gives the adapter mode 0, whichever branch ran above.
                    adapter.setStatusChange(0, object.getScoreStatus(), object.getAppraiseStatus());
                    orderTimeTv.setText(object.getCompleteTime());
                    acceptInfoTv.setVisibility(View.VISIBLE);
                    acceptInfoLinear.setVisibility(View.VISIBLE);
                    volunteerList.setVisibility(View.VISIBLE);
                    break;

                case "5":  // 已失效
                    orderStatusBtn.setText("已失效");
                    orderStatusBtn.setBackgroundResource(R.drawable.shape_gray_corner_bg);
                    orderTimeTv.setText(object.getOrderTime());
                    tvConfirm.setVisibility(View.GONE);
                    acceptInfoTv.setVisibility(View.GONE);
                    acceptInfoLinear.setVisibility(View.GONE);
                    volunteerList.setVisibility(View.GONE);
                    break;

                case "6":
                    // For status "6", the same appraise and score test picks "已评价" with adapter
                    // mode 1, or else "已完成" with mode 0. No button appears in either case.
                    if ("1".equals(object.getAppraiseStatus()) || "1".equals(object.getScoreStatus())) {
                        orderStatusBtn.setText("已评价");
                        tvConfirm.setVisibility(View.GONE);
                        orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                        adapter.setStatusChange(1, object.getScoreStatus(), object.getAppraiseStatus());
                    } else {
                        orderStatusBtn.setText("已完成");
                        tvConfirm.setVisibility(View.GONE);
                        orderStatusBtn.setBackgroundResource(R.drawable.shape_green_corner_bg);
                        adapter.setStatusChange(0, object.getScoreStatus(), object.getAppraiseStatus());
                    }

                    orderTimeTv.setText(object.getCompleteTime());
                    acceptInfoTv.setVisibility(View.VISIBLE);
                    acceptInfoLinear.setVisibility(View.VISIBLE);
                    volunteerList.setVisibility(View.VISIBLE);
                    break;
            }

            // Runs after the switch because several cases make the confirm and volunteer views
            // visible; this keeps them hidden for role "2" whatever the status.
            if ("2".equals(roleType)) {
                tvConfirm.setVisibility(View.GONE);
                acceptInfoTv.setVisibility(View.GONE);
                acceptInfoLinear.setVisibility(View.GONE);
                volunteerList.setVisibility(View.GONE);
            }

            // Padding is set last because setBackgroundResource in the cases above can replace the
            // view's padding with the drawable's own.
            orderStatusBtn.setPadding(30, 10, 30, 10);
        }

    }

    final void confirmService() {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("model", "civilized/order");
        dataMap.put("method", "complete");
        dataMap.put("orderId", orderId);
        // orderType comes from the last showDetails call and is null if no details have arrived
        // yet.
        dataMap.put("orderType", orderType);

        new ListDataSource<>(dataMap, this)
                .submit(dataMap, new CompleteServiceCallback(this));
    }

    final void showErrorPage() {
        // Retrying from this layout goes through DetailsRefreshListener back to getDetailsData.
        NetErrorLayout errorLayout = new NetErrorLayout(this, new DetailsRefreshListener(this));
        parentLayout.addView(errorLayout);
        showLoadingView(false, parentLayout);
    }

}
