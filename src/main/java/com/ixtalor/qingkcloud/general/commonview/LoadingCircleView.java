/*
 * A loading indicator that inflates a layout, tints its image with a saved colour and starts a
 * steady rotation as soon as it is built. All constructors lead to the three-argument one, which
 * runs initView. It consumes every touch, so while it is shown, taps do not reach the views
 * beneath it. startAnimation and stopAnimation restart or clear the rotation later.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;

public class LoadingCircleView extends RelativeLayout {


    // 最开始的的图标
    private ImageView arrowImageView;

    private Context mContext;
    private LayoutInflater inflater;

    public LoadingCircleView(Context context) {
        this(context, null);
    }

    public LoadingCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingCircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.loadingcircleview, this);
        arrowImageView = (ImageView) findViewById(R.id.sdmtv_loading_image);



        // The saved "statusColor" value is treated as unset when it is 0, and the tint is then
        // skipped.
        int preIntInfo = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
        if(preIntInfo!=0) CommonUtils.setBgTintDrawable(arrowImageView, preIntInfo);
        startAnimation();



        // Returning true consumes each touch event that reaches this view.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    public void startAnimation(){
        if (arrowImageView != null) {
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_anim);
            // Setting the interpolator here overrides any from the animation resource, giving a
            // constant rotation speed.
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            // Each call loads a fresh animation and replaces any running one on the image.
            arrowImageView.startAnimation(operatingAnim);

        }
    }

    public void stopAnimation(){
        if(arrowImageView !=null){
            arrowImageView.clearAnimation();
        }
    }



}
