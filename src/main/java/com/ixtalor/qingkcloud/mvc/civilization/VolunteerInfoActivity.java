/*
 * Displays a volunteer's profile loaded through VolunteerRegisterModel and offers a "修改" (modify)
 * action in the toolbar. initData creates the model with this activity as its VolunteerCallback.
 * Every onResume calls requestData, which shows the loading view and asks the model for the
 * profile. onVolunteerInfo fills the views and caches the raw values in fields. The modify button
 * forwards those cached values to the "volunteerModify" page, but only when the last load reported
 * modifyFlag "0". onDestroy detaches the model.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.VolunteerInfoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.listener.VolunteerCallback;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.civilization.model.VolunteerRegisterModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.util.HashMap;

/**
 * 志愿者信息
 */

public class VolunteerInfoActivity extends BaseActivity implements VolunteerCallback {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_info;
    }

    @Override
    protected String setTitle() {
        return "志愿者信息";
    }

    @Override
    public void initData() {
        // This activity is passed as the callback, so results arrive in onVolunteerInfo. The model
        // must exist before onResume triggers requestData.
        model = new VolunteerRegisterModel(mContext, this);
    }

    @Override
    public void initView() {
        // The toolbar's extra button becomes the modify action, and its clicks go to onClick.
        moreButton.setVisibility(View.VISIBLE);
        moreButton.setText("修改");
        moreButton.setOnClickListener(this);
        baseStatusView = (MultipleStatusView) findViewById(R.id.base_status_view);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_more:
                // canModify stays false until a successful load reports modifyFlag "0". Tapping
                // earlier shows the "not modifiable for now" toast.
                if (canModify) {
                    HashMap<String, String> params = new HashMap<>();
                    // Every value comes from the last successful load. A field may still be null
                    // if the bean lacked it or no load has finished.
                    params.put("volunteerInfoRoute", "1");
                    params.put("volPhone",volPhone);
                    params.put("volName", volName);
                    params.put("volIdCard", volIdCard);
                    params.put("volBirthday", volBirthday);
                    params.put("volGender", volGender);
                    params.put("volPolitical", volPolitical);
                    params.put("modifyFlag", modifyFlag);
                    PageRouter.openPage(VolunteerInfoActivity.this, "volunteerModify", params, true);

                } else {
                    ToaskShow.showToast(mContext, "暂时不可修改信息哦", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        model.detach();
    }

    private boolean canModify = false;


    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched again on every resume, so coming back from the modify page shows
        // the current data.
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading view stays until onVolunteerInfo calls showContent or showErrorViews.
        showLoading();
        model.getVolunteerInfo();

    }

    VolunteerRegisterModel model;
    String modifyFlag;

    /**
     * Required by VolunteerCallback; this screen does nothing with add or modify results.
     */
    @Override
    public void onAddModify(boolean isSuccess, boolean isAdd) {

    }

    /**
     * Required by VolunteerCallback; this screen does nothing with volunteer-status results.
     */
    @Override
    public void onIsVolunteer(boolean isSuccess, boolean isVolunteer, String msg) {

    }

    @Override
    public void onVolunteerInfo(boolean isSuccess, VolunteerInfoBean vinfoBean) {
        // A failure shows the error view. A success with a null bean shows content but leaves the
        // views and canModify as they were.
        if (isSuccess) {
            showContent();
            if (vinfoBean != null) {
                volImg = vinfoBean.getVolImg();
                // The head image is loaded only for a non-empty URL; otherwise the view keeps its
                // current image.
                if (!TextUtils.isEmpty(volImg)) {
                    CommonUtils.setUserHeadImg(VolunteerInfoActivity.this, ivHead, volImg);
                }
                volPhone = vinfoBean.getVolPhone();
                tvPhoneNumber.setText(volPhone);

                volName = vinfoBean.getVolName();
                tvName.setText(volName);
                volIdCard = vinfoBean.getVolIdCard();
                tvIdCardNum.setText(volIdCard);
                volBirthday = vinfoBean.getVolBirthday();
                tvBirthday.setText(volBirthday);
                volGender = vinfoBean.getVolGender();
                // Code "2" shows 女 (female) and "1" shows 男 (male). Any other value leaves the
                // gender text unchanged, though volGender still caches the raw code.
                if ("2".equals(vinfoBean.getVolGender()))
                    tvGender.setText("女");
                else if ("1".equals(vinfoBean.getVolGender())) {
                    tvGender.setText("男");
                }
                volPolitical = vinfoBean.getVolPolitical();
                // The political code is looked up in the model's map. An empty code, an unmapped
                // code, or an exception during lookup all fall back to the entry for key "5". For
                // example, a code of "9" with no map entry shows the text for "5".
                try {
                    if (!TextUtils.isEmpty(volPolitical)) {
                        if (!TextUtils.isEmpty(model.getPoliticalMap().get(volPolitical))) {
                            tvPolitical.setText(model.getPoliticalMap().get(volPolitical));
                        } else {
                            tvPolitical.setText(model.getPoliticalMap().get("5"));
                        }
                    } else tvPolitical.setText(model.getPoliticalMap().get("5"));
                } catch (Exception e) {
                    PrintLog.printDebug(TAG, "set VolPolitical error");
                    tvPolitical.setText(model.getPoliticalMap().get("5"));
                }

                modifyFlag = vinfoBean.getModifyFlag();
                // Only the exact string "0" enables modification; null or any other value disables
                // it.
                if ("0".equals( modifyFlag )) canModify = true;
                else canModify = false;
            }
        } else {
            showErrorViews();
        }
    }

    /**
     * Raw values cached from the last successful load and forwarded unchanged to the modify page.
     */
    String volImg, volPhone, volName, volBirthday, volIdCard, volGender, volPolitical;

    /**
     * These views are filled by VolunteerInfoActivity_ViewBinding and become null again after
     * unbind.
     */
    @BindView(R.id.ivHead)
    RoundImageView ivHead;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvIdCardNum)
    TextView tvIdCardNum;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvGender)
    TextView tvGender;
    @BindView(R.id.tvPolitical)
    TextView tvPolitical;

}
