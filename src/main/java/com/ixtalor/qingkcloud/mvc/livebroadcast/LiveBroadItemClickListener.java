/*
 * Opens the tapped broadcast. The adapter item at the clicked position is cast to LiveBroadBean
 * and passed to CommonUtils.changeToPage with the "newsPicList" tag.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.io.UnsupportedEncodingException;

class LiveBroadItemClickListener implements AdapterView.OnItemClickListener {
    final LiveBroadListFragment fragment;

    LiveBroadItemClickListener(LiveBroadListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LiveBroadBean item = (LiveBroadBean) parent.getItemAtPosition(position);
        try {
            CommonUtils.changeToPage(fragment.mActivity, item, "newsPicList");//处理条目单击事件
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
