/*
 * Handles a tap on an entry of the JoinActivity circle list. It records the chosen CircleBean's
 * name and id on the activity, then collapses the list with an exit animation, hides its backdrop
 * and divider, and resets the toggle button's icon. It writes straight into the activity's fields,
 * so those views must exist before any click arrives.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;

/**
 * Function:圈子选择点击事件处理
 */
class CircleItemClickListener implements AdapterView.OnItemClickListener{

    private final JoinActivity activity;

    CircleItemClickListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.chooseCircleListBg.setVisibility(View.GONE);
        // The adapter's item at this position is expected to be a CircleBean; any other type fails
        // the cast.
        CircleBean circelType = (CircleBean) parent.getItemAtPosition(position);
        activity.cirNameView.setText(circelType.getCircelName());
        activity.circleId = circelType.getCircelId();

        Animation circleAnimation = AnimationUtils.loadAnimation(activity, R.anim.regist_tips_exit);
        activity.circleListView.startAnimation(circleAnimation);
        activity.circleListView.setVisibility(View.GONE);
        activity.joinLine.setVisibility(View.GONE);
        activity.cirButton.setBackgroundResource(R.mipmap.ic_quanzi_xiala);
    }
}
