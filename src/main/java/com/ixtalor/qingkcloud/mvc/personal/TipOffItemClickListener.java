package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ReportBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.route.PageRouter;

/** 我的报料：点击打开报料详情页面 */
class TipOffItemClickListener implements AdapterView.OnItemClickListener {
    final MyTipOffListActivity activity;

    TipOffItemClickListener(MyTipOffListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ReportBean bean = (ReportBean) parent.getItemAtPosition(position);
        if (bean != null && !CommonUtils.isEmpty(bean.getPlatformUrl())) {
            PageRouter.openUrl(activity, bean.getPlatformUrl());
        }
    }
}
