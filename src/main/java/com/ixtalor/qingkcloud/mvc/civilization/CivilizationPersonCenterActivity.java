/*
 * Shows the civilization personal center: a header with the user's name, avatar, rank and service
 * hours, and a grid of entries below it. The header and grid both depend on userType and
 * civiPersonBean, which setHeadView and setGvData read. initView shows the loading state and
 * builds the grid. initData then asks the model for the user's data, which is answered through
 * PersonCenterDataCallback. Returning from a screen started with request code 2003 reloads
 * everything.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataCallback;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.CiviPersonBean;
import com.ixtalor.qingkcloud.bean.CiviliPersonCenterBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.mvc.civilization.model.CivilizPersonModel;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.ixtalor.qingkcloud.widget.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CivilizationPersonCenterActivity extends BaseActivity {

    RoundImageView rivHead;
    SuperTextView stvName;
    TextView tvRank;
    TextView tvServiceDuration;
    RelativeLayout rlHead;
    GridView gv;
    ImageView ivBg;
    ImageView ivFlag;
    MultipleStatusView multv;
    RelativeLayout rlContent;

    /**
     * This is the grid adapter's backing list; setGvData clears and refills it in place, so the
     * adapter keeps the same list.
     */
    List<CiviliPersonCenterBean> mDatas = new ArrayList<>();

    int userType = 1;//1是普通，2是志愿者
    CiviPersonBean civiPersonBean;
    /**
     * Sent as volId when the service duration page opens; it stays empty until something assigns
     * it.
     */
    String volId = "";
    private CommonAdapter<CiviliPersonCenterBean> centerCommonAdapter;
    private CivilizPersonModel personModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_civilization_person_center;

    }

    @Override
    public void initView() {
        personModel = new CivilizPersonModel(this);
        // The status view bound from the layout becomes the base class's status view, so loading
        // and error states appear in it.
        baseStatusView = multv;
        mCenterTitleView.setText("个人中心");
        int statusColor = AppContext.getInstance().getStatusColor();
        // The background, the flag tint and the hours text all take the app-wide status color.
        ivBg.setBackgroundColor(statusColor);
        CommonUtils.setBgTintDrawable(ivFlag, statusColor);
        tvServiceDuration.setTextColor(statusColor);
        tvServiceDuration.setOnClickListener(this);
        showLoading();
        initGv();
    }

    private void initGv() {
        // The adapter and click listener are built once around mDatas; later changes only need
        // notifyDataSetChanged.
        centerCommonAdapter = new PersonCenterAdapter(this, this, R.layout.item_civiliaztion_person_center, mDatas);
        gv.setAdapter(centerCommonAdapter);
        gv.setOnItemClickListener(new PersonCenterItemClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return for request 2003 reloads the profile.
        if (requestCode == 2003) {
            requestData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_service_duration) {
            Map<String, String> params = new HashMap<>();
            params.put("volId", volId);
            // Falls back to "0.00" when no profile has loaded or its duration is empty.
            params.put("serviceDuration", null != civiPersonBean && EmptyUtils.isNotEmpty(civiPersonBean.getServiceDuration()) ? civiPersonBean.getServiceDuration() : "0.00");
            PageRouter.route(mContext, "serviceDuration", params, true);
        }
    }

    @Override
    public void initData() {
        requestData();
    }

    @Override
    public void requestData() {
        DataCallback<CiviPersonBean> callback = new PersonCenterDataCallback(this);
        callback.setClass(CiviPersonBean.class);
        personModel.requestCivilizMine(callback);
    }

    /**
     * 设置头信息
     */
    final void setHeadView() {
        Log.d(TAG, "setHeadView() called");

        // Ordinary users hide the flag, rank and hours, and the name moves beside the avatar,
        // vertically centered, instead of top-aligned. Volunteers show all three.
        if (userType == 1) {//普通用户

            ivFlag.setVisibility(View.GONE);
            tvRank.setVisibility(View.GONE);
            tvServiceDuration.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stvName.getLayoutParams();
            params.removeRule(RelativeLayout.ALIGN_TOP);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.riv_head);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            stvName.setLayoutParams(params);

        } else if (userType == 2) {//志愿者
            ivFlag.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.VISIBLE);
            tvServiceDuration.setVisibility(View.VISIBLE);
        }

        // Without a profile, the header shows an empty name, rank 0 and 0.0 hours; an empty
        // duration also shows 0.0 hours.
        if (null != civiPersonBean) {
            stvName.setText(civiPersonBean.getUserName());
            tvRank.setText("个人排名：第 " + civiPersonBean.getMyRank());
            String serviceDuration = EmptyUtils.isEmpty(civiPersonBean.getServiceDuration()) ? "0.0" : civiPersonBean.getServiceDuration();
            tvServiceDuration.setText(serviceDuration + "小时");
            CommonUtils.setUserHeadImg(this, rivHead, civiPersonBean.getUserImg());


        } else {
            stvName.setText("");
            tvRank.setText("个人排名：第0");
            tvServiceDuration.setText("0.0小时");
        }


    }

    /**
     * 设置数据
     */
    @SuppressLint("ResourceType")
    final void setGvData() {
        // Names and icons come from two parallel resource arrays, read at the same index.
        String[] citName = getResources().getStringArray(R.array.civiliz_person_center_text);
        TypedArray citIcon = getResources().obtainTypedArray(R.array.civiliz_person_center_image);
        mDatas.clear();

        // Ordinary users get three fixed entries: registration, the array entry at index 3, and
        // ordering. Volunteers get one entry per name, with a fallback icon when an index has no
        // resource.
        if (userType == 1) {//普通用户
            CiviliPersonCenterBean will = new CiviliPersonCenterBean();
            will.name = "志愿者登记";
            will.icon = R.mipmap.civi_y_volunteer;
            mDatas.add(will);

            CiviliPersonCenterBean my = new CiviliPersonCenterBean();
            my.name = citName[3];
            my.icon = citIcon.getResourceId(3, R.mipmap.civi_oder_sheet);
            mDatas.add(my);

            CiviliPersonCenterBean order = new CiviliPersonCenterBean();
            order.name = "马上点单";
            order.icon = R.mipmap.civi_point_order;
            mDatas.add(order);

        } else if (userType == 2) {//志愿者用户
            for (int i = 0; i < citName.length; i++) {
                CiviliPersonCenterBean centerBean = new CiviliPersonCenterBean();
                centerBean.icon = citIcon.getResourceId(i, R.mipmap.civi_point_order);
                centerBean.name = citName[i];
                mDatas.add(centerBean);
            }
        }
        // The typed array is recycled once its icons are read, and then the adapter is told to
        // redraw.
        citIcon.recycle();
        centerCommonAdapter.notifyDataSetChanged();
    }
}
