/*
 * Opens the detail page for a tapped row of the image-text list. The row's item is read back from
 * the adapter as a LiveBroadBean and passed to CommonUtils.changeToPage with the "newsPicList"
 * source; an encoding failure is only printed.
 */
package com.ixtalor.qingkcloud.mvc.imagetext;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.io.UnsupportedEncodingException;

class ImgTextItemClickListener implements AdapterView.OnItemClickListener {
    final ImgTextListActivity activity;

    ImgTextItemClickListener(ImgTextListActivity imgTextListActivity) {
        this.activity = imgTextListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        LiveBroadBean liveBroadBean = (LiveBroadBean) adapterView.getItemAtPosition(i);
        try {
            CommonUtils.changeToPage(this.activity, liveBroadBean, "newsPicList");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
