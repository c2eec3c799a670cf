package com.ixtalor.qingkcloud.mvc.homepage;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.listener.TipVisibilityListener;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.IndexFragment;
import com.ixtalor.qingkcloud.mvc.homepage.fragment.MyInfoFragement;

class HomeUnreadListener implements TipVisibilityListener {
    final HomePageActivity activity;

    HomeUnreadListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimary() {
        LogUtils.d(BaseActivity.TAG, "checkUnreadMessage---hasUnreadMessage: ");
        activity.hasUnreadMessage = true;
        if (null != activity.curFragment && (activity.curFragment instanceof IndexFragment)) {
            IndexFragment fragment = (IndexFragment) activity.curFragment;
            if (fragment.getHeadUserView().getVisibility() == View.VISIBLE) {
                fragment.setShowHeadXiaoXi(true);
            } else {
                fragment.setShowHeadXiaoXi(false);
            }
        } else if (activity.curFragment == MyInfoFragement.myInfoStance) {
            if (activity.footXiaoXi != null) activity.footXiaoXi.setVisibility(View.GONE);
            MyInfoFragement.myInfoStance.setShowXiaoXi(true);
        } else {
            if (null != activity.footXiaoXi)
                activity.footXiaoXi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSecondary() {
        LogUtils.d(BaseActivity.TAG, "checkUnreadMessage---noUnreadMessage: ");
        activity.hasUnreadMessage = false;
        if (null != activity.curFragment && (activity.curFragment instanceof IndexFragment)) {
            IndexFragment fragement = (IndexFragment) activity.curFragment;
            fragement.setShowHeadXiaoXi(false);
        }
        if (activity.curFragment == MyInfoFragement.myInfoStance) {
            if (MyInfoFragement.myInfoStance != null)
                MyInfoFragement.myInfoStance.setShowXiaoXi(false);
        }
    }

}
