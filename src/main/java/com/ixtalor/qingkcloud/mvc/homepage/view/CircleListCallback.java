/*
 * Shows circle entries in the circle recommendation bar's grid once a load finishes. loadList
 * keeps at most four entries, sizes the grid to fit exactly that many fixed-width columns, hands
 * them to the bar's adapter and makes the grid visible. An empty or null result hides the grid
 * instead. Error messages become a toast, and system failures are only logged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import okhttp3.Request;

class CircleListCallback implements DataLoadCallback<CircleBean> {

    final IndexCicleRecommendBar bar;

    CircleListCallback(IndexCicleRecommendBar indexCicleRecommendBar) {
        this.bar = indexCicleRecommendBar;
    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void loadList(List<CircleBean> list) {
        // A null or empty list takes the else branch and hides the grid, so the code below can
        // rely on at least one entry.
        if (list != null && !list.isEmpty()) {

            if (list != null) {
                if (list.size() > 4) {
                    // The view is a single row of at most four columns, so six entries are cut to
                    // the first four.
                    list = list.subList(0, 4);
                }
            } else {
                list = null;
            }
            int cntNum = list.size();
            int space = 10;
            // Example with a percent-width factor of 1.0 and four entries: itemWidth is 258 and
            // gridviewWidth is 4 * 258 + 2 * 10 = 1052. The product is cast after multiplying, so
            // it can differ from 4 * itemWidth by rounding.
            int itemWidth = (int) (258 * AutoUtils.getPercentWidth1px());
            int gridviewWidth = (int) (cntNum * 258 * AutoUtils.getPercentWidth1px() + 2 * space);

            // The cast requires the grid's parent to be a LinearLayout; any other parent type
            // throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.contentGridView.getLayoutParams();

            params.width = gridviewWidth;

            bar.contentGridView.setLayoutParams(params);
            bar.contentGridView.setColumnWidth(itemWidth);
            // NO_STRETCH keeps each column at itemWidth, so the explicit grid width computed above
            // decides the layout.
            bar.contentGridView.setStretchMode(GridView.NO_STRETCH);
            bar.contentGridView.setNumColumns(cntNum);
            bar.contentGridView.setHorizontalSpacing(space);
            bar.indexCircleAdapter.setResultList(list);
            bar.indexCircleAdapter.notifyDataSetChanged();
            // The bar's listener is told after the adapter has new data, passing the bar's
            // isRequestData flag through unchanged.
            bar.homePageCompeleteBack.onVisibilityChanged(bar.isRequestData);
            bar.contentGridView.setVisibility(View.VISIBLE);

        }else{

            bar.contentGridView.setVisibility(View.GONE);
        }
    }


    /**
     * The bar's context must be a BaseActivity; the message is shown centered with the launcher
     * icon.
     */
    @Override
    public void retLoad(String msg) {
        ((BaseActivity) bar.context).showToast(msg, R.mipmap.ic_launcher, Gravity.CENTER);
    }

    @Override
    public void systemError(Request request, String msg, Exception excepiton) {
        PrintLog.printError("mDataSource  loadMoreDetail", msg + excepiton.getMessage());
    }

}
