/*
 * Tapping the strip's more button opens AllHorNaviActivity using the context passed to the
 * constructor.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.widget;

import android.content.Context;
import android.view.View;

import com.ixtalor.qingkcloud.mvc.qingkhao.AllHorNaviActivity;

class HorizNavMoreClickListener implements View.OnClickListener {
    final HorizNavigationView navView;
    final Context context;

    HorizNavMoreClickListener(HorizNavigationView navView, Context context) {
        this.navView = navView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        AllHorNaviActivity.startAct(context);
    }
}
