/*
 * Delayed task from showEmptyView(tip, iconRes). It inflates the empty layout, sets the icon and
 * tip text, and shows that view full-size as the status view's empty state. It reads mContext and
 * baseStatusView when it runs.
 */
package com.ixtalor.qingkcloud.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

class EmptyViewRunnable implements Runnable {
    final BaseFragment fragment;
    final int iconRes;
    final String tip;

    EmptyViewRunnable(BaseFragment fragment, int iconRes, String tip) {
        this.fragment = fragment;
        this.iconRes = iconRes;
        this.tip = tip;
    }

    @Override
    public void run() {
        View emptyView = View.inflate(fragment.mContext, R.layout.empty_view_layout, null);
        ImageView emptyIcon = (ImageView) emptyView.findViewById(R.id.empty_icon);
        try {
            // An iconRes of 0 keeps the layout's default icon. Any exception while setting the
            // icon is printed, and the tip is still shown.
            if (iconRes != 0) {
                emptyIcon.setImageResource(iconRes);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView emptyTip = (TextView) emptyView.findViewById(R.id.empty_tip);
        emptyTip.setText(tip);

        fragment.baseStatusView.showEmpty(emptyView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

}
