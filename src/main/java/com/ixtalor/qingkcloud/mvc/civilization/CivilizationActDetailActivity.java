/*
 * Shows one civilization-practice activity, named by the activityKey intent extra, and lets the
 * user enrol. requestDetail sends the id to CivilizationActModel with an ActDetailCallback bound
 * to this activity. initDetailView fills the views from detailBean and sets the enrol button's
 * text and state. Enrolling passes through a confirmation TipDialog whose callback also gets this
 * activity, and the punch list is fetched only for online activities whose button reads 已通过.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ActPunchBean;
import com.ixtalor.qingkcloud.bean.CivilizedActDetailBean;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.image.AppImageLoader;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.TipDialog;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.StautsDataHelper;
import com.ixtalor.qingkcloud.mvc.civilization.model.CiviliDataModel;
import com.ixtalor.qingkcloud.mvc.civilization.model.CivilizationActModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

/**
 * 描述: 文明实践活动
 */
public class CivilizationActDetailActivity extends BaseActivity{

    /**
     * Set to 8 when the enrol button is tapped, just before the confirm dialog opens; this class
     * assigns no other value.
     */
    int uiType;

    /**
     * getStringExtra returns null when the extra is absent, and that value is then sent with the
     * detail and punch requests.
     */
    String actId = "";
    String orgId = "";//organization
    /**
     * initDetailView renders nothing while this is null; no code in this class assigns it.
     */
    CivilizedActDetailBean detailBean;

    RoundImageView ivCover;
    TextView tvTitle;
    TextView tvOrgianName;
    TextView tvPersonNum;
    TextView tvType;
    TextView tvTime;
    TextView tvAddress;
    TextView tvPhone;
    TextView tvContent;
    TextView tvRule;
    SuperTextView tvEnroll;
    SuperTextView tvPunch;
    FrameLayout flPunch;
    LinearLayout llyEnroll;
    MultipleStatusView multv;
    PunchListFragment mPunchListFragment;
    private CivilizationActModel actModel;
    private int statusColor;
    private CiviliDataModel mCiviliDataModel;
    private TipDialog tipDialog;

    boolean isPostServerData = true;//用于标志是否需要获取服务器数据

    @Override
    protected int getLayoutId() {
        return R.layout.activity_civilization_act_detail;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if(intent!=null){
            actId= intent.getStringExtra("activityKey");
        }

        mCenterTitleView.setText("活动详情");
        tvEnroll.setOnClickListener(this);
        statusColor = AppContext.getInstance().getStatusColor();
        tvEnroll.setSolid(statusColor);
        baseStatusView = (MultipleStatusView) findViewById(R.id.multv);

        actModel = new CivilizationActModel(mContext);
        tvPunch.setOnClickListener(new PunchEntryClickListener(this));
        // detailBean is still null on first setup, so this call renders nothing yet.
        initDetailView();

    }


    @Override
    public void initData() {
        // Shows the loading state first so the screen is not blank while the request runs.
        showLoading();
        requestData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2002 reloads the detail whatever resultCode is, so a cancelled result also
        // refreshes it.
        if(requestCode == 2002){
            requestDetail();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){


            case R.id.tv_enroll:

                // Returns early when CommonUtils.isFastClick reports a rapid repeat tap.
                if (CommonUtils.isFastClick()) {
                    return;
                }

                uiType = 8;

                showDialog("是否确认报名本次活动","确认");

                break;

            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a still-open dialog so it does not outlive the activity's window.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Android calls onResume right after onRestart, so returning to this screen requests the
        // detail twice.
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void requestData() {
         requestDetail();
    }


    /**
     * 	获取详情
     */
    private void requestDetail() {
        // The callback holds this activity so it can update it; setClass gives it the bean type
        // for the response.
        DataCallback<CivilizedActDetailBean> callback = new ActDetailCallback(this);
        callback.setClass(CivilizedActDetailBean.class);
        actModel.requestDetail(actId, callback);
    }


    /**
     *  初始化详情数据
     */
    final void initDetailView() {
        if(detailBean!=null){
            String url = detailBean.getActImg();
            AppImageLoader.instance.loadRoundedImage(this,ivCover,url,R.mipmap.pic_quanzi_default,R.mipmap.pic_quanzi_default,0);

            // Each text falls back to 无 when the field is empty, so no view is left blank.
            tvTitle.setText(EmptyUtils.isEmpty(detailBean.getActName())?"无":detailBean.getActName());
            tvOrgianName.setText(EmptyUtils.isEmpty(detailBean.getOrgName())?"无":detailBean.getOrgName());
            String joinNum = EmptyUtils.isEmpty(detailBean.getActJoinNum())?"0":detailBean.getActJoinNum();
            String targetNum = EmptyUtils.isEmpty(detailBean.getActTargetNum())?"0":detailBean.getActTargetNum();
            String personNum = joinNum+"/"+targetNum+"人";
            SpannableStringBuilder spanString = new SpannableStringBuilder();
            spanString.append(personNum);
            // The slash is always present, so the blue span covers just the joined count: for 12
            // joined of 30, in 12/30人 it spans indices 0 to 2.
            int start = personNum.indexOf("/");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#397FFF"));

            spanString.setSpan(span, 0, start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tvPersonNum.setText(spanString);


            tvType.setText(EmptyUtils.isEmpty(detailBean.getActType())?"无":detailBean.getActType());
            String time = CommonUtils.getTimeDuration(detailBean.getActBeginTime(),detailBean.getActEndTime());
            tvTime.setText(time);
            tvAddress.setText(EmptyUtils.isEmpty(detailBean.getActAddress())?"无":detailBean.getActAddress());

            String contact = EmptyUtils.isEmpty(detailBean.getActContactPerson())?"无":detailBean.getActContactPerson();
            contact += "   ";
            contact += EmptyUtils.isEmpty(detailBean.getActContactInfo())?"无":detailBean.getActContactInfo();
            tvPhone.setText(contact);
            tvContent.setText(EmptyUtils.isEmpty(detailBean.getActContent())?"无":detailBean.getActContent());
            tvRule.setText(EmptyUtils.isEmpty(detailBean.getActReq())?"无":detailBean.getActReq());

            // The first match sets the button: a join status other than -1 wins, then a full quota
            // while 招募中, then 进行中, then 已结束; if none match, the button keeps its text and state.
            // Status -1 with 30 of 30 joined while recruiting disables it with 人员满额，报名已截止.
            if(!TextUtils.equals(detailBean.getJoinActStatus(),"-1")){
                setEnableSubmitBtn(false, StautsDataHelper.getJoinActStatusText(detailBean.getJoinActStatus()));
            }else if(detailBean.getActJoinNum().equals(detailBean.getActTargetNum())&&detailBean.getActStatus().equals("招募中")){
                setEnableSubmitBtn(false,"人员满额，报名已截止");
            }else if(detailBean.getActStatus().equals("进行中")){
                setEnableSubmitBtn(false,"活动进行中");
            }else if(detailBean.getActStatus().equals("已结束")){
                setEnableSubmitBtn(false,"活动已结束");
            }

            // The punch check reads back the text just set, so it depends on what StautsDataHelper
            // returns for the join status.
            String enrollStatus = tvEnroll.getText().toString().trim();
            // Hidden first so a refresh that no longer qualifies removes a punch button shown
            // earlier.
            tvPunch.setVisibility(View.GONE);

            // Only an online activity, isOnline 1, whose button reads 已通过 shows the punch button
            // and loads the punch list.
            if(TextUtils.equals(detailBean.getIsOnline(),"1") && TextUtils.equals(enrollStatus,"已通过")){
                tvPunch.setSolid(AppContext.getInstance().getStatusColor());
                tvPunch.setVisibility(View.VISIBLE);
                setPunchData();
            }


        }
    }


    /**
     * 	报名
     */
    public void requestEnroll() {
        // Cleared before the request goes out; the callback is set not to show errors itself.
        isPostServerData = false;
        DataCallback<Object> callback = new SignupResultCallback(this);
        callback.setClass(Object.class);
        callback.setShowError(false);
        actModel.requestEnroll(orgId,actId,callback);
    }


    /**
     * Text is always replaced; true uses the app status colour and enables the button, false greys
     * it with #9A9A9A and disables it.
     */
    public void setEnableSubmitBtn(boolean state, String text) {
        tvEnroll.setText(text);
        if (state) {

            tvEnroll.setSolid(AppContext.getInstance().getStatusColor());
            tvEnroll.setEnabled(true);
        } else {

            tvEnroll.setSolid(Color.parseColor("#9A9A9A"));
            tvEnroll.setEnabled(false);
        }
    }


    /**
     * 	弹框
     */
    public void showDialog(String content, final String btnText){

        //关闭对话框并重新弹出
        if (tipDialog != null && tipDialog.isShowing()) {
            // Cancels an open dialog first so repeat calls never stack two dialogs.
            tipDialog.cancel();
        }

        tipDialog = new TipDialog.Builder()
                .setConfirmText(btnText)
                .setContent(content)
                .setCallback(new CivilizationDetailDialogCallback(this))
                .bulid(this);
        tipDialog.show();

    }


    private void setPunchData(){
        // A new model is made on each call, and the value returned by the chained setClass is what
        // gets passed as the callback.
        mCiviliDataModel = new CiviliDataModel(mContext);
        mCiviliDataModel.requestPunchList(actId,new PunchDataCallback(this).setClass(ActPunchBean.class));
    }



}
