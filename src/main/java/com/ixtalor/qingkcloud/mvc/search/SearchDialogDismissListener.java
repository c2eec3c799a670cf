/*
 * When the time-filter popup closes, this puts the result page's resultSouSuoImg back to
 * ic_quanzi_xiala, reaching the activity through the SearchTimeButtonClickListener that created
 * it.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.widget.PopupWindow;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class SearchDialogDismissListener implements PopupWindow.OnDismissListener {
    final SearchTimeButtonClickListener owner;

    SearchDialogDismissListener(SearchTimeButtonClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.activity.resultSouSuoImg.setImageResource(R.mipmap.ic_quanzi_xiala);
    }
}
