/*
 * Builds the share title from the first result's component name and takes its platform URL, then
 * shows and wires the toolbar share button. Load errors are ignored, so the button keeps whatever
 * state it had.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;

import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;

import java.util.List;

class ComponentShareCallback implements DataLoadListener {
    final BaseListFragment fragment;

    ComponentShareCallback(BaseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadDataSuccess(List result, int i) {
        this.fragment.compenInfo = (CompenInfo) result.get(0);
        this.fragment.platformUrl = this.fragment.compenInfo.getPlatformUrl();
        this.fragment.shareTitle = this.fragment.compenInfo.getComponentName() + "_" + "示例频道";
        this.fragment.headBarView.getToolbarShare().setVisibility(View.VISIBLE);
        this.fragment.setShareAction(this.fragment.headBarView.getToolbarShare());
    }

    @Override
    public void loadDataError(Boolean isLast) {
    }
}
