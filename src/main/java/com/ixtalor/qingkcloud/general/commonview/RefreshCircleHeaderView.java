/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a centered 20dp circle image. The
 * image spins while a refresh runs: the layout calls onStartAnimator to start the rotation and
 * onFinish to stop it, then waits 500 ms before retracting the header. The other header callbacks
 * are left empty. The image is tinted with the stored "statusColor" when one exists.
 */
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
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

/**
 * 圆形刷新头部
 */
public class RefreshCircleHeaderView extends LinearLayout implements RefreshHeader {
    private Context context;
    private ImageView loadingView;

    public RefreshCircleHeaderView(Context context) {
        super(context);
        this.context = context;
        setGravity(Gravity.CENTER);
        loadingView = new ImageView(context);
        loadingView.setBackground(context.getResources().getDrawable(R.mipmap.loading_circle_img));
        addView(loadingView);
        // addView has already given the image default layout params, so getLayoutParams is
        // non-null here and only the size needs changing.
        ViewGroup.LayoutParams lp = loadingView.getLayoutParams();
        lp.width = SizeUtils.dp2px(20);
        lp.height = SizeUtils.dp2px(20);
        loadingView.setLayoutParams(lp);
        // Keeps the header at least 60dp tall, so the small image has room while the header is
        // pulled down.
        setMinimumHeight(SmartUtil.dp2px(60f));
        // 0 means no color is stored, so the image keeps its own colors.
        int red = SharedPreUtils.getPreIntInfo(context , "statusColor");
        if (red!=0){
            CommonUtils.setBgTintDrawable(loadingView, red);
        }
    }

    private void startAnimation() {
        if (loadingView == null)
            return;
        // The rotation is loaded again on each start; the linear interpolator keeps the spin at a
        // steady speed.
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
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down with the content instead of stretching it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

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
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        startAnimation();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        stopAnimation();

        // The return value is how many milliseconds the layout waits after the refresh ends before
        // the header retracts.
        return 500;// 延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    // 不支持自动展开（SmartRefresh 3.x 的 RefreshComponent 方法）
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        // Has no @Override; returning false means the header never opens itself automatically.
        return false;
    }

    @Override
    public View getView() {
        // The layout adds and measures this view directly, so it must return this rather than
        // null.
        return this;//真实的视图就是自己，不能返回null
    }

}
