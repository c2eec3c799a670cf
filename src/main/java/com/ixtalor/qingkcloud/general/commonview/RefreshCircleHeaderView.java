package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.i;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.c_2;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.b_2;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

/**
 * 圆形刷新头部
 */
public class RefreshCircleHeaderView extends LinearLayout implements g {
    private Context context;
    private ImageView loadingView;

    public RefreshCircleHeaderView(Context context) {
        super(context);
        this.context = context;
        setGravity(Gravity.CENTER);
        loadingView = new ImageView(context);
        loadingView.setBackground(context.getResources().getDrawable(R.mipmap.loading_circle_img));
        addView(loadingView);
        ViewGroup.LayoutParams lp = loadingView.getLayoutParams();
        lp.width = SizeUtils.dp2px(20);
        lp.height = SizeUtils.dp2px(20);
        loadingView.setLayoutParams(lp);
        setMinimumHeight(c_2.a(60f));
        int red = SharedPreUtils.getPreIntInfo(context , "statusColor");
        if (red!=0){
            CommonUtils.setBgTintDrawable(loadingView, red);
        }
    }

    private void startAnimation() {
        if (loadingView == null)
            return;
        Animation rotateAnim = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnim.setInterpolator(lin);
        loadingView.startAnimation(rotateAnim);
    }

    private void stopAnimation() {
        if (loadingView != null) {
            loadingView.clearAnimation();
        }
    }

    @Override
    public b_2 getSpinnerStyle() {
        return b_2.a;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(i kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(j refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(j refreshLayout, int height, int maxDragHeight) {
        startAnimation();
    }

    @Override
    public int onFinish(j refreshLayout, boolean success) {
        stopAnimation();

        return 500;// 延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(j refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

}
