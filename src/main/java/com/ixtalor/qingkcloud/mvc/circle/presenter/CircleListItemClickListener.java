/*
 * Handles taps on circle list rows: it reads the tapped CircleBean from the adapter and opens the
 * circle detail page through PageRouter, passing the circle's id as the "circleId" parameter.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class CircleListItemClickListener implements AdapterView.OnItemClickListener
{
    final CircleListPresenter presenter;

    CircleListItemClickListener(CircleListPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        PrintLog.printDebug("CircleListPresenter","点击跳转到话题详情页");
        CircleBean circleBean = (CircleBean)parent.getItemAtPosition(position);
        // A null row item or an empty circle id stops here, so no detail page opens without an id
        // to show.
        if (circleBean == null || CommonUtils.isEmpty(circleBean.getCircelId()))
        {
            return;
        }

        HashMap<String,String> params =new HashMap<>();
        params.put("circleId",circleBean.getCircelId());
        PageRouter.navigate(presenter.context, "circleDetailPage",params, true);
    }
}
