/*
 * Handles taps on child views of a search-result row. The left and right linkage slots open their
 * target URL in CommonWebActivity, and the more slot opens StationLinkedActivity for the row's app
 * key.
 */
package com.ixtalor.qingkcloud.mvc.qklinked;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.mvc.qklinked.activity.StationLinkedActivity;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;

class LinkCircleSearchItemClickListener implements OnItemChildClickListener {
    final LinkCircleSearchActivity activity;

    LinkCircleSearchItemClickListener(LinkCircleSearchActivity activityIn){this.activity=activityIn;}
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_left:
                // Neither the outer list nor the row's linkage list is checked before reading
                // index 0 of the row at position.
                String leftUrl = activity.mDataList.get(position)
                        .getLinkageList().get(0).getTargetUrl();
                if (!EmptyUtils.isEmpty(leftUrl)) {
                    Intent leftIntent = new Intent();
                    leftIntent.putExtra("url", leftUrl);
                    leftIntent.setClass(activity, CommonWebActivity.class);
                    activity.startActivity(leftIntent);
                }
                break;
            case R.id.ll_right:
                // Rows with fewer than two linkage entries ignore a right-slot tap; the break
                // leaves the switch without opening anything.
                if (activity.mDataList.get(position).getLinkageList().size() < 2) {
                    break;
                }
                String rightUrl = activity.mDataList.get(position)
                        .getLinkageList().get(1).getTargetUrl();
                // An empty target URL makes the tap do nothing.
                if (!EmptyUtils.isEmpty(rightUrl)) {
                    Intent rightIntent = new Intent();
                    rightIntent.putExtra("url", rightUrl);
                    rightIntent.setClass(activity, CommonWebActivity.class);
                    activity.startActivity(rightIntent);
                }
                break;
            case R.id.ll_more:
                Intent intent = new Intent();
                intent.setClass(activity, StationLinkedActivity.class);
                // Uses the same extras as the main list: from is 1 and queryAppId is the row's
                // appInformationKey.
                intent.putExtra("from", 1);
                intent.putExtra("queryAppId", activity.mDataList.get(position).getAppInformationKey());
                activity.startActivity(intent);
                break;
        }
    }
}
