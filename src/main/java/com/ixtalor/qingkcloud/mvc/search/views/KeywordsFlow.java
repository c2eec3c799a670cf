/*
 * Shows hot-search entries as clickable pill-shaped TextViews that flow left to right and wrap
 * into rows, each placed absolutely through its top and left margins. Callers fill csKeywords,
 * either through setSCMAX then feedSCKeyword or through setCsKeywords, set a click listener, and
 * call go2Show. go2Show animates the current children away, then reShow builds one view per entry
 * and stores its computed position as an int array in the view's tag. reAttach2Screen then adds
 * each view at that position. Grade 2 entries use four fixed-width columns, while other grades
 * size to their text and are coloured by grade. go2Show ignores calls made before the previous
 * animation duration has elapsed.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * 热词的自定义控件
 */
public class KeywordsFlow extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * The ANIMATION_* values choose the direction passed to go2Show, and the *_LOCATION values are
     * types for getAnimationSet. LOCATION_TO_OUTSIDE shares the value 2 with ANIMATION_OUT, so
     * getAnimationSet builds it through the ANIMATION_OUT branch.
     */
    public static final int ANIMATION_IN = 1;
    public static final int ANIMATION_OUT = 2;
    public static final int ANIMATION_NONE = 0;
    public static final int OUTSIDE_TO_LOCATION = 1;
    public static final int LOCATION_TO_OUTSIDE = 2;
    public static final int CENTER_TO_LOCATION = 3;
    public static final int LOCATION_TO_CENTER = 4;
    public static final int TEXT_SIZE_MAX = 25;
    public static final int TEXT_SIZE_MIN = 20;
    public static final long ANIM_DURATION = 800;
    /**
     * Indexes into the int[4] kept as each keyword view's tag: left offset, top offset and
     * measured width. reShow leaves slot IDX_DIS_Y at zero.
     */
    public static final int IDX_X = 0;
    public static final int IDX_Y = 1;
    public static final int IDX_TXT_LENGTH = 2;
    public static final int IDX_DIS_Y = 3;
    private int txtAnimOutType;
    /**
     * Time of the last rebuild. go2Show compares it with animDuration to throttle switches.
     */
    private long lastStartAnimationTime;
    /**
     * Set by go2Show and cleared by reShow, so each accepted go2Show allows one rebuild.
     */
    private boolean enableShow;
    /**
     * Capacity shared by both keyword vectors. setMAX and setSCMAX each replace their vector when
     * they change it.
     */
    private int MAX = 10;
    /**
     * Text size in sp applied to every keyword view, whatever its grade.
     */
    private int gradeSizeThree = 13;

    /**
     * Null until setMAX runs. feedKeyword and rubKeywords dereference it, so setMAX must come
     * first.
     */
    private Vector<String> vecKeywords;

    /**
     * Source entries for reShow, null until setSCMAX or setCsKeywords. Each entry's hot word is
     * displayed and its grade picks styling and width.
     */
    private Vector<CustomerSearch> csKeywords;
    private View.OnClickListener itemClickListener;
    /**
     * Last size seen by onGlobalLayout. disapper uses half of each value as the centre point.
     */
    private int width;
    private int height;
    private long animDuration;
    private AlphaAnimation animAlpha2Opaque;
    private AlphaAnimation animAlpha2Transparent;
    private ScaleAnimation animScaleLarge2Normal;
    private ScaleAnimation animScaleNormal2Large;
    private ScaleAnimation animScaleZero2Normal;
    private ScaleAnimation animScaleNormal2Zero;
    private Interpolator interpolator;
    private Context context;

    public KeywordsFlow(Context context) {
        super(context);
        this.context = context;
        init();

    }

    public KeywordsFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public KeywordsFlow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 隐藏热词
     */
    private void disapper() {
        TextView txt;
        AnimationSet animationSet = null;
        int len = this.getChildCount();

        // 已屏幕中心为基准
        int toX = width >> 1;
        int toY = height >> 1;
        FrameLayout.LayoutParams layoutParams = null;
        // The loop walks children from last to first so that removeView does not shift the indexes
        // still to be visited. Every child is cast to TextView, and children already GONE are
        // removed instead of animated.
        for (int i = len - 1; i >= 0; i--) {
            txt = (TextView) getChildAt(i);
            if (txt.getVisibility() == View.GONE) {
                removeView(txt);
                continue;
            }
            layoutParams = (FrameLayout.LayoutParams) txt.getLayoutParams();
            // The view's current margins and rendered width describe where it sits, and the
            // animation moves it relative to the centre point.
            animationSet = getAnimationSet(
                    new int[]{layoutParams.leftMargin, layoutParams.topMargin,
                            txt.getWidth()}, toX, toY, txtAnimOutType);
            txt.startAnimation(animationSet);
            animationSet
                    .setAnimationListener(new ViewHideListener(this, txt));
        }

    }

    /**
     * 初始化动画
     */
    private void init() {

        // Zero lets the first go2Show pass the throttle check.
        lastStartAnimationTime = 0;
        animDuration = ANIM_DURATION;
        // Registers for layout passes so width and height follow the view's real size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);

        interpolator = AnimationUtils.loadInterpolator(getContext(),
                android.R.anim.decelerate_interpolator);

        // These six animations are shared instances reused by every set getAnimationSet builds.
        // Each set applies its own duration to them.
        animAlpha2Opaque = new AlphaAnimation(0, 1);
        animAlpha2Transparent = new AlphaAnimation(1, 0);

        animScaleLarge2Normal = new ScaleAnimation(2, 1, 2, 1);
        animScaleNormal2Large = new ScaleAnimation(1, 2, 1, 2);

        animScaleZero2Normal = new ScaleAnimation(0, 1, 0, 1);
        animScaleNormal2Zero = new ScaleAnimation(1, 0, 1, 0);

    }

    /**
     * Adds each prepared view at the margins stored in its tag, 52 scaled px tall. Width is the
     * measured text width plus 44 scaled px of padding, except when keywordsGrade is 2, where the
     * stored column width is used as is. keywordsGrade is the last entry's grade, so one value
     * governs the whole list.
     */
    private void reAttach2Screen(LinkedList<TextView> ll, int keywordsGrade) {
        int size = ll.size();
        TextView view = null;
        int tagArrays[];
        for (int i = 0; i < size; i++) {
            view = ll.get(i);
            tagArrays = (int[]) view.getTag();
            int arrays = 0;

            //判断是微课还是最热的话题
            if (keywordsGrade != 2) {
                arrays = (int) (tagArrays[2] + AutoUtils.getPercentWidth1px() * 44);
            } else {
                arrays = tagArrays[2];
            }
            FrameLayout.LayoutParams it = new FrameLayout.LayoutParams(arrays, (int) (AutoUtils.getPercentHeight1px() * 52));

            it.gravity = Gravity.LEFT | Gravity.TOP;
            it.topMargin = tagArrays[IDX_Y];
            it.leftMargin = tagArrays[IDX_X];

            PrintLog.printDebug("==keyflow==", "----leftMargin-- :" + tagArrays[IDX_X] + " ---topMargin--" + tagArrays[IDX_Y]);
            this.addView(view, it);

        }
    }

    /**
     * 换热词算法
     *
     * @return 是否重新显示了热词
     */
    private boolean reShow() {
        // Spacing is in scaled pixels: disX (30) is the left inset and column gap, and disY (52)
        // is the row height.
        int disX = (int) (AutoUtils.getPercentWidth1px() * 30), disY = (int) (52 * AutoUtils.getPercentHeight1px());

        // 横向位移 = 最左边开始
        int curOffX = disX;
        // 纵向位移
        int curOffY = 0;

        // Returns false with no change when there are no entries or go2Show has not enabled a
        // show.
        if (csKeywords == null || csKeywords.size() <= 0 || false == enableShow)
            return false;

        // Clearing the flag and stamping the time here starts go2Show's throttle window from this
        // rebuild.
        enableShow = false;
        lastStartAnimationTime = System.currentTimeMillis();

        int len = csKeywords.size();

        int idx = 0;
        LinkedList<TextView> ll = new LinkedList<>();
        int[] arrPos;
        TextView view;
        Paint paint;
        Rect bounds;
        int keywordsGrade = -1;
        for (int i = 0; i < len; i++) {

            String keywordsStr = csKeywords.get(i).getHotWords();

            arrPos = new int[4];
            arrPos[IDX_X] = curOffX;

            // Row top is 30 + idx * (disY + 16dp). For example, with disY 52 and 16dp = 48 px, row
            // 2 starts at 30 + 2 * 100 = 230.
            if (idx > 0) {
                arrPos[IDX_Y] = idx * disY + 30 + CommonUtils.dip2px(getContext(), 16) * idx;
            } else {

                arrPos[IDX_Y] = idx * disY + 30;
            }
            //判断三种情况，最热，热词，和微课的部分
            if (csKeywords.get(i) != null) {
                if (csKeywords.get(i).getGrade() != null) {
                    keywordsGrade = Integer.parseInt(csKeywords.get(i).getGrade());
                }
            }
            PrintLog.printDebug("-keyflow--", "keywordsGrade:" + keywordsGrade);

            // Grades below 2, including the carried -1, use the theme colour from preferences for
            // the text and colorChangeAlpha(theme, 20) for the background. Grade 2 and above use a
            // fixed secondary text colour on light gray.
            if (keywordsGrade < 2) {
                view = new TextView(getContext());
                view.setOnClickListener(itemClickListener);

                view.setText(keywordsStr);
                int theme = SharedPreUtils.getPreIntInfo(context, "statusColor");
                view.setBackgroundResource(R.drawable.subject_tab);
                view.setTextColor(theme);
                CommonUtils.setThemeButtonViewBackground(view, CommonUtils.colorChangeAlpha(theme, 20));
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, gradeSizeThree);
            } else {
                view = new TextView(getContext());
                view.setOnClickListener(itemClickListener);
                view.setText(keywordsStr);
                view.setBackgroundResource(R.drawable.subject_tab);
                view.setTextColor(getResources().getColor(R.color.liveVideo_secondTitle_color));
                CommonUtils.setThemeButtonViewBackground(view, Color.parseColor("#F4F5F6"));
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, gradeSizeThree);

            }

            paint = view.getPaint();
            bounds = new Rect();
            //获取文字的宽度
            paint.getTextBounds(keywordsStr, 0, keywordsStr.length(), bounds);
            int strWidth = bounds.width();

            PrintLog.printDebug("---keyflow--", "字体宽度strWidth:" + strWidth);
            // Grade 2 replaces the measured width with a fixed 600 / 4 = 150 scaled px, giving
            // equal columns.
            if (keywordsGrade == 2) {
                strWidth = (int) (AutoUtils.getPercentWidth1px() * 600 / 4);
                PrintLog.printDebug("---keyflow--", "view的宽度:" + strWidth);
            }

            // These are placeholder params. reAttach2Screen adds each view with new params, which
            // replace them.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    50);
            layoutParams.setMargins(0, 0, 0, 0);
            view.setLayoutParams(layoutParams);
            arrPos[IDX_TXT_LENGTH] = strWidth;

            PrintLog.printDebug(" ==hotflow= ", "---当前偏移 ：-" + arrPos[IDX_X] + strWidth);

            // Wrap rule: when the entry's right edge would reach 690 scaled px, it moves to the
            // next row at the left inset. For example, at scale 1, x 600 plus width 100 gives 700
            // ≥ 690, so it wraps to x 30. Text entries then advance by their width plus 64 scaled
            // px.
            if (arrPos[IDX_X] + strWidth >= AutoUtils.getPercentWidth1px() * 690) {
                idx++;
                arrPos[IDX_Y] = idx * disY + 30 + CommonUtils.dip2px(getContext(), 16) * idx;
                arrPos[IDX_X] = (int) (AutoUtils.getPercentWidth1px() * 30);
                if (keywordsGrade == 2) {
                    curOffX = strWidth + disX;
                } else {
                    curOffX = (int) (arrPos[IDX_X] + strWidth + AutoUtils.getPercentWidth1px() * 64);
                }
                PrintLog.printDebug("===curOffX==", "下一行的距离 ----" + curOffX);
            } else {
                // Grade 2 entries take column i mod 4 at x = col * 150 + (col + 1) * 30, so at
                // scale 1 the columns start at 30, 210, 390 and 570. The fifth entry then gives
                // 570 + 150 ≥ 690, so the check above wraps it, keeping four entries per row.
                if (keywordsGrade == 2) {
                    int keyIndex;
                    if (i > 3) {
                        keyIndex = i % 4;
                    } else {
                        keyIndex = i;
                    }
                    curOffX = keyIndex * strWidth + (keyIndex + 1) * disX;
                    arrPos[IDX_X] = curOffX;
                } else {
                    curOffX = (int) (arrPos[IDX_X] + strWidth + AutoUtils.getPercentWidth1px() * 64);
                }
                PrintLog.printDebug("===curOffX==", "curOffX ----" + curOffX);

            }
            // reAttach2Screen reads this position array back from the tag.
            view.setTag(arrPos);
            ll.add(view);
        }
        // viewList is replaced so getViewList returns the views built by this rebuild.
        viewList = ll;
        reAttach2Screen(ll, keywordsGrade);
        return true;
    }


    /**
     * 给热词填加词
     *
     * @param keyword
     */
    public boolean feedKeyword(String keyword) {
        // Adds only while below MAX and returns false once full.
        if (vecKeywords.size() < MAX) {
            return vecKeywords.add(keyword);
        }
        return false;
    }

    /**
     * 给热词填加词
     *
     * @param keyword
     */
    public boolean feedSCKeyword(CustomerSearch keyword) {
        // Same capacity rule for the entries reShow displays.
        if (csKeywords.size() < MAX) {
            return csKeywords.add(keyword);
        }
        return false;
    }

    /**
     * 根据动画类型生成热词的动画
     */
    public AnimationSet getAnimationSet(int[] wh, int fromXDelta,
                                        int fromYDelta, int animType) {

        // For IN and OUT, the translation is twice the offset from the view's horizontal centre (x
        // + width / 2) and top to the given point. For example, a view at x 100 with width 80 and
        // centre 360 moves (140 - 360) * 2 = -440. A type matching no branch yields a set with no
        // animations.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(interpolator);
        if (animType == ANIMATION_IN) {
            animationSet.addAnimation(animAlpha2Opaque);
            animationSet.addAnimation(animScaleLarge2Normal);
            animationSet
                    .addAnimation(new TranslateAnimation(((wh[IDX_X] + (wh[IDX_TXT_LENGTH] >> 1)) - fromXDelta) << 1, 0,
                            ((wh[IDX_Y] - fromYDelta) << 1), 0));
        } else if (animType == ANIMATION_OUT) {
            animationSet.addAnimation(animAlpha2Transparent);
            animationSet.addAnimation(animScaleNormal2Large);
            animationSet
                    .addAnimation(new TranslateAnimation(0,
                            ((wh[IDX_X] + (wh[IDX_TXT_LENGTH] >> 1)) - fromXDelta) << 1, 0,
                            ((wh[IDX_Y] - fromYDelta) << 1)));
        } else if (animType == LOCATION_TO_CENTER) {
            animationSet.addAnimation(animAlpha2Transparent);
            animationSet.addAnimation(animScaleNormal2Zero);
            // Moves the view's top-left toward the point while it shrinks and fades. For example,
            // x 100 toward 360 translates by 260.
            animationSet.addAnimation(new TranslateAnimation(0, -wh[IDX_X]
                    + fromXDelta, 0, -wh[IDX_Y] + fromYDelta));
        } else if (animType == CENTER_TO_LOCATION) {
            animationSet.addAnimation(animAlpha2Opaque);
            animationSet.addAnimation(animScaleZero2Normal);
            animationSet.addAnimation(new TranslateAnimation(-wh[IDX_X]
                    + fromXDelta, 0, -wh[IDX_Y] + fromYDelta, 0));
        }
        // The set's duration applies to all its children, including the shared alpha and scale
        // instances.
        animationSet.setDuration(animDuration);
        return animationSet;
    }


    public Vector<CustomerSearch> getCsKeywords() {
        return csKeywords;
    }

    public long getDuration() {
        return animDuration;
    }

    public Vector<String> getKeywords() {
        return vecKeywords;
    }


    public int getMAX() {
        return MAX;
    }

    private List<TextView> viewList = new ArrayList<TextView>();

    public List<TextView> getViewList() {
        return viewList;
    }

    /**
     * 切换显示热词
     *
     * @return 是否重新显示了热词
     */
    public boolean go2Show(int animType) {
        // A switch is accepted only if more than animDuration ms have passed since the last
        // rebuild. For example, with 800 ms, a call 500 ms later returns false.
        long duration = System.currentTimeMillis();
        if (duration - lastStartAnimationTime > animDuration) {
            this.enableShow = true;


            // Any other animType keeps the previous out-animation type.
            if (animType == ANIMATION_IN) {
                this.txtAnimOutType = LOCATION_TO_CENTER;
            } else if (animType == ANIMATION_OUT) {
                this.txtAnimOutType = LOCATION_TO_OUTSIDE;
            }
            // Old views begin animating out before the new ones are built and added.
            this.disapper();
            return this.reShow();
        }
        return false;
    }

    @Override
    public void onGlobalLayout() {
        int width = this.getWidth();
        int height = this.getHeight();

        // Runs on every layout pass and keeps the cached size current for disapper.
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * 释放全部view
     */
    public void rubAllViews() {
        this.removeAllViews();
    }

    /**
     * 释放资源
     */
    public void rubKeywords() {
        // Clears only vecKeywords; csKeywords is left as it is.
        this.vecKeywords.clear();
    }


    /**
     * Stores the caller's vector itself, so later feedSCKeyword calls add to it, and MAX is not
     * checked against its existing size.
     */
    public void setCsKeywords(Vector<CustomerSearch> csKeywords) {
        this.csKeywords = csKeywords;
    }

    /**
     * 设置动画执行的时间
     *
     * @param duration
     */
    public void setDuration(long duration) {
        // This value also sets the throttle window used by go2Show.
        this.animDuration = duration;
    }

    /**
     * 最多的热词显示个数
     *
     * @param max
     */
    public void setMAX(int max) {
        // Creates a new empty vector, dropping existing string keywords. The new MAX also limits
        // feedSCKeyword.
        this.MAX = max;
        vecKeywords = new Vector<String>(MAX);
    }

    /**
     * Item点击监听
     *
     * @param l
     */
    public void setOnItemClickListener(OnClickListener l) {
        itemClickListener = l;

    }

    /**
     * Creates a new empty entry vector, dropping existing entries. The new MAX also limits
     * feedKeyword.
     */
    public void setSCMAX(int max) {
        this.MAX = max;
        csKeywords = new Vector<CustomerSearch>(MAX);
    }

}
