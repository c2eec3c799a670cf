/*
 * Click listener for a cancel control on the order add screen; clicking only writes an info log
 * entry under the pvTime tag and changes no state.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.util.Log;
import android.view.View;

//取消按钮监听
class CancelClickListener implements View.OnClickListener{
    final CitizenOrderAddActivity activity;

    CancelClickListener(CitizenOrderAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Log.i("pvTime", "onCancelClickListener");
    }
}
