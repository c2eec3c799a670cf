/*
 * Opens a page for a tapped grid item. The adapter's item at that position is passed with the
 * fixed page name to CommonUtils.changeToPage, using the fragment's activity.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;

class GridItemNavigateListener implements AdapterView.OnItemClickListener {
    final BaseListFragment fragment;
    final String pageName;

    GridItemNavigateListener(BaseListFragment fragment, String pageName) {
        this.fragment = fragment;
        this.pageName = pageName;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object object = parent.getItemAtPosition(position);
        PrintLog.printDebug("BaseListFragement", "----tiaozhuan ---");
        try {
            CommonUtils.changeToPage(this.fragment.mActivity, object, this.pageName);
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
    }
}
