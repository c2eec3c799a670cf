/*
 * Floating icon effect for a live stream. addLoveView adds an ImageView with one of eight
 * preloaded icons at the bottom centre, fades and grows it in over 500 ms, then runs a 3000 ms
 * ValueAnimator. That animator goes from a start point near the bottom to a random point on the
 * top edge, with two random control points handed to BasEvaluator and one of four interpolators
 * picked at random. StarUpdateListener receives each frame's value, and StarRemoveListener is
 * attached for the end of the whole sequence. The sizes come from onMeasure, so the layout must be
 * measured before any icon is added.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.Random;

/**
 * 直播点赞动效
 **/
public class LikeStar extends RelativeLayout {
    /**
     * Indexed 0 to 7 by addLoveView; any other index throws ArrayIndexOutOfBoundsException.
     */
    private Drawable[] icons = new Drawable[8];//里面存储的是资源已经生成的Drawable
    private Interpolator[] interpolators = new Interpolator[4];//四种差值器
    /**
     * Shared by every added icon and sized from icons[0], so every icon gets that same box.
     */
    private RelativeLayout.LayoutParams params;
    private Context context;
    /**
     * Set in onMeasure and read by getPointFs.
     */
    private int mWidth, mHeight;

    public LikeStar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    //生成Drawable
    private Drawable generateDrawable(int rid) {
        return androidx.core.content.ContextCompat.getDrawable(getContext(), rid);
    }


    /**
     * Plays the enter set (alpha 0.3 to 1 and scale 0.2 to 1 together, over 500 ms) and then the
     * path animator in sequence, so one full run lasts about 3.5 seconds.
     */
    private AnimatorSet getAnimatorSet(ImageView iv) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iv, "alpha", 0.3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iv, "scaleX", 0.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iv, "scaleY", 0.2f, 1f);
        AnimatorSet enter = new AnimatorSet();
        enter.playTogether(alpha, scaleX, scaleY);
        enter.setDuration(500);
        ValueAnimator bzier = getBzierAnimator(iv);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(enter, bzier);
        set.setTarget(iv);
        return set;
    }

    /**
     * pointFs[0] and pointFs[3] are the start and end values, and pointFs[1] and pointFs[2] go to
     * the evaluator. A new Random picks which of the four interpolators sets the pace.
     */
    private ValueAnimator getBzierAnimator(final ImageView iv) {
        PointF[] pointFs = getPointFs(iv);
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BasEvaluator(pointFs[1],
                pointFs[2]), pointFs[0], pointFs[3]);
        valueAnimator.addUpdateListener(new StarUpdateListener(this, iv));
        valueAnimator.setTarget(iv);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(interpolators[new Random().nextInt(4)]);
        return valueAnimator;
    }

    /**
     * Picks four points in this view's coordinates. With mWidth 600, mHeight 1000 and a 100 by 100
     * icon, p0 is (250, 900), p1 has a y from 600 to 1099, p2 has a y from 0 to 499, and p3 sits
     * at y 0. The x of p1, p2 and p3 is random in 0 to 599.
     */
    private PointF[] getPointFs(ImageView iv) {
        PointF[] pointFs = new PointF[4];
        PointF p0 = new PointF();
        p0.x = (mWidth - params.width) / 2;
        p0.y = mHeight - params.height;
        PointF p1 = new PointF();
        // Random.nextInt needs a positive bound, so a width of 0 or a height below 2 throws
        // IllegalArgumentException.
        p1.x = (new Random()).nextInt(mWidth);
        p1.y = (new Random()).nextInt(mHeight / 2) + mHeight / 2 + params.height;
        PointF p2 = new PointF();
        p2.x = (new Random()).nextInt(mWidth);
        p2.y = (new Random()).nextInt(mHeight / 2);
        PointF p3 = new PointF();
        p3.x = (new Random()).nextInt(mWidth);
        p3.y = 0;
        pointFs[0] = p0;
        pointFs[1] = p1;
        pointFs[2] = p2;
        pointFs[3] = p3;
        return pointFs;
    }

    //初始化 drawable interpolator params
    private void initView() {
        icons[0] = generateDrawable(R.mipmap.ic_heart);//里面存储的是资源已经生成的Drawable
        icons[1] = generateDrawable(R.mipmap.ic_gift);//里面存储的是资源已经生成的Drawable
        icons[2] = generateDrawable(R.mipmap.ic_star);//里面存储的是资源已经生成的Drawable
        icons[3] = generateDrawable(R.mipmap.ic_like);//里面存储的是资源已经生成的Drawable
        icons[4] = generateDrawable(R.mipmap.ic_redpacket);//里面存储的是资源已经生成的Drawable
        icons[5] = generateDrawable(R.mipmap.ic_mike);//里面存储的是资源已经生成的Drawable
        icons[6] = generateDrawable(R.mipmap.ic_rocket);//里面存储的是资源已经生成的Drawable
        icons[7] = generateDrawable(R.mipmap.ic_label);//里面存储的是资源已经生成的Drawable
        interpolators[0] = new AccelerateDecelerateInterpolator();
        interpolators[1] = new AccelerateInterpolator();
        interpolators[2] = new DecelerateInterpolator();
        interpolators[3] = new LinearInterpolator();
        // 声明该控件所需的布局位置（因为是使用代码向布局中动态添加ImageView,所以需要为它声明其在布局中的位置规则）
        int width = icons[0].getIntrinsicWidth();
        int height = icons[0].getIntrinsicWidth();
        params = new RelativeLayout.LayoutParams(width, height);
        // 设置规则（这是 底部水平居中显示）
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
    }


    /**
     * Adds the icon view and starts its animation. The listener attached right after start still
     * receives the set's end event.
     */
    public void addLoveView(int index) {
        final ImageView iv = new ImageView(context);
        iv.setLayoutParams(params);
        iv.setImageDrawable(icons[index]);
        addView(iv);
        //  将放进容器的子控件执行动画
        AnimatorSet enter = getAnimatorSet(iv);
        enter.start();
        enter.addListener(new StarRemoveListener(this, iv));
    }

    /**
     * Records the measured size on every measure pass, so getPointFs uses the current bounds.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }
}
