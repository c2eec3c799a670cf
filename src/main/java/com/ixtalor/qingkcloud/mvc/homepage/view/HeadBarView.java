/*
 * A custom RelativeLayout that inflates the head bar layout into itself, binds its child views
 * through ButterKnife, and then colours and sizes them. Every constructor runs the same start-up
 * sequence: inflate, bind, size the status strip, apply the stored colours, then attach the click
 * listeners. Callers then push server data through setThemeBar and setTitleBar. setThemeBar stores
 * the theme colour and app id, then calls setHeadColor, which saves the header colour under the
 * "headerColor" preference. setStatusBar, setHeadIconColor and setTopStatusViewHeadColor read that
 * preference back, so a white header switches the bar to dark icons and a semi-transparent status
 * strip.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ThemeBar;
import com.ixtalor.qingkcloud.bean.TitleBar;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.StatusBarCompat;
import com.squareup.picasso.Picasso;

/**
 * 标题栏视图
 */
public class HeadBarView extends RelativeLayout{

    private static final String TAG = "HeadBarView";
    private String whiteColorString = "#ffffff";
    /**
     * Colour in #AARRGGBB form: black with alpha 0x7f, roughly half transparent. It is used behind
     * the status bar when the header is white, so the status icons stay readable.
     */
    private String statusColorString = "#7f000000";
    private String defaultColorString = "#b2b2b2";
    private String defaultTextColorString = "#999999";

    /**
     * A boxed flag that setTitleBar updates and getShowSearch returns. It starts true, so search
     * counts as shown until title data says otherwise.
     */
    private Boolean isShowSearch = true;

    /**
     * 是否显示标题文字，默认显示
     */
    private boolean isShowTitleName = true;

    //顶部布局中的statusView，高度为状态栏高度
    View topStatusView;

    //logo图片
    RecyclableImageView logoImage;
    //顶部返回图片按钮
    ImageView homeTopBack;
    //标题的文本视图
    TextView leftTitleTextView;
    //详情标题
    TextView tvBarTitle;
    //查询按钮
    ImageButton toolbarSearch;
    //分享
    ImageButton toolbarShare;
    //切换为个人按钮
    ImageButton toolbarUser;
    //切圈按钮
    TextView toolbarCirclePost;

    // 头像消息提醒按钮
    ImageView headXiaoXi;

    //右边公共按钮布局
    RelativeLayout toolBarRightPart;

    //整个标题栏
    RelativeLayout indexToolBar;

    //状态栏灰色
    LinearLayout linearBar;

    /**
     * Used for preference reads and writes and for the status bar helper. showTitleBar also casts
     * it to Activity to change window flags.
     */
    Context mContext;
    /**
     * This must be assigned before initView runs, because initView inflates through it. For that
     * reason each constructor sets it first.
     */
    private final LayoutInflater mInflater;

    public HeadBarView(Context context) {
        super(context);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
    }

    public HeadBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
    }

    public HeadBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * Binding has to follow inflation, and every later step dereferences the bound fields, so
     * reordering these calls would cause NullPointerExceptions.
     */
    private void initView(){
        mInflater.inflate(R.layout.head_bar_view, this);
        ButterKnife.bind(this);
        setStatusBar();
        setHeadIconColor();
        setOnClickListener();
    }

    /**
     * 设置监听器
     */
    private void setOnClickListener(){
        // Each listener receives this view. The share button and the message dot get no listener
        // here.
        toolbarUser.setOnClickListener(new HeadBarInfoClickListener(this));
        //搜索按钮
        toolbarSearch.setOnClickListener(new HeadBarSearchClickListener(this));
        //返回按钮
        homeTopBack.setOnClickListener(new HeadBarBackClickListener(this));
        //切圈按钮
        toolbarCirclePost.setOnClickListener(new HeadBarJoinClickListener(this));
    }

    public ImageView getHomeTopBack() {
        return homeTopBack;
    }

    public RelativeLayout getIndexToolBar() {
        return indexToolBar;
    }

    public TextView getLeftTitleTextView() {
        return leftTitleTextView;
    }

    public RecyclableImageView getLogoImage() {
        return logoImage;
    }

    public Boolean getShowSearch() {
        return isShowSearch;
    }

    public TextView getTooBarTitle() {
        return tvBarTitle;
    }

    public TextView getToolbarCirclePost() {
        return toolbarCirclePost;
    }

    public ImageButton getToolbarSearch() {
        return toolbarSearch;
    }

    public ImageButton getToolbarShare() {
        return toolbarShare;
    }

    public ImageButton getToolbarUser() {
        return toolbarUser;
    }

    public View getTopStatusView() {
        return topStatusView;
    }

    public boolean isShowTitleName() {
        return isShowTitleName;
    }

    public void removeTitleBar() {
        // Only the toolbar row is hidden, and the status strip above it keeps its height;
        // showTitleBar makes the row visible again.
        indexToolBar.setVisibility(GONE);
    }

    /**
     * 记录当前客户端主色
     * @param colorStr
     */
    public void setBaseHeaderColor(String colorStr){
        // The string is converted with Color.parseColor before it is stored, so an unparseable
        // string throws IllegalArgumentException and nothing is saved.
        SharedPreUtils.setIntToPre(mContext, "headerColor", Color.parseColor(colorStr));
    }

    /**
     * 根据主题信息设置头部颜色
     */

    public void setHeadColor(ThemeBar themeBar) {
        // If the header colour is empty, the passed ThemeBar itself is changed to use its theme
        // colour, and callers see that change afterwards.
        PrintLog.printError(TAG, " HeaderColor:" + themeBar.getHeaderColor());
        if (CommonUtils.isEmpty(themeBar.getHeaderColor()))
            themeBar.setHeaderColor(themeBar.getThemeColor());
        // The comparison is an exact string match against "#ffffff". When it matches, the dark
        // icon variants (the resources ending in 2) are used, the grey strip is shown and the
        // status area becomes semi-transparent black.
        if(whiteColorString.equals(themeBar.getHeaderColor())) {
            PrintLog.printError(TAG, "白色");
            toolbarSearch.setBackgroundResource(R.mipmap.bt_top_search2);
            toolbarUser.setBackgroundResource(R.mipmap.general_user2);
            homeTopBack.setBackgroundResource(R.mipmap.general_back2);
            toolbarShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);

            linearBar.setVisibility(VISIBLE);
            StatusBarCompat.compat(mContext, Color.parseColor(statusColorString));
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            tvBarTitle.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            toolbarCirclePost.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            // Unlike setHeadIconColor, this path also restyles the circle-post button, both its
            // text colour and its outlined background.
            toolbarCirclePost.setBackgroundResource(R.drawable.shape_stroke_gray_rect_10r);
        }
        else{
            toolbarSearch.setBackgroundResource(R.mipmap.bt_top_search);
            toolbarUser.setBackgroundResource(R.mipmap.general_user);
            homeTopBack.setBackgroundResource(R.mipmap.general_back);
            toolbarShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            // For any non-white header, the status strip and the system status bar take the header
            // colour itself, and the text is set to -1, which is 0xFFFFFFFF, opaque white.
            topStatusView.setBackgroundColor(Color.parseColor(themeBar.getHeaderColor()));
            StatusBarCompat.compat(mContext, Color.parseColor(themeBar.getHeaderColor()));
            leftTitleTextView.setTextColor(-1);
            tvBarTitle.setTextColor(-1);
            toolbarCirclePost.setTextColor(-1);
            toolbarCirclePost.setBackgroundResource(R.drawable.shape_stroke_white_rect_10r);
        }
        // 顶部标题栏背景色
        indexToolBar.setBackgroundColor(Color.parseColor(themeBar.getHeaderColor()));
        // 记录当前客户端主色
        setBaseHeaderColor(themeBar.getHeaderColor());
    }

    /**
     * 根据记录的头部颜色设置标题栏和透明布局颜色
     */
    public void setHeadIconColor() {
        // The colour is read back as the int stored by setBaseHeaderColor, so white arrives as
        // Color.parseColor("#ffffff"), which is 0xFFFFFFFF, or -1 as an int.
        int main_color = SharedPreUtils.getPreIntInfo(mContext, "headerColor");
        if (main_color == -1) {
            PrintLog.printError(TAG, "白色");
            toolbarSearch.setBackgroundResource(R.mipmap.bt_top_search2);
            toolbarUser.setBackgroundResource(R.mipmap.general_user2);
            homeTopBack.setBackgroundResource(R.mipmap.general_back2);
            toolbarShare.setBackgroundResource(R.mipmap.bt_dsxq_share2);

            linearBar.setVisibility(VISIBLE);
            StatusBarCompat.compat(mContext, Color.parseColor(statusColorString));
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            tvBarTitle.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
        } else {
            toolbarSearch.setBackgroundResource(R.mipmap.bt_top_search);
            toolbarUser.setBackgroundResource(R.mipmap.general_user);
            homeTopBack.setBackgroundResource(R.mipmap.general_back);
            toolbarShare.setBackgroundResource(R.mipmap.bt_dsxq_share);
            // The status strip is coloured by the helper, while the system status bar gets the
            // stored int directly.
            CommonUtils.setBackgroundInHeadColor(mContext, topStatusView);
            StatusBarCompat.compat(mContext, main_color);
            leftTitleTextView.setTextColor(-1);
            tvBarTitle.setTextColor(-1);
        }
        //顶部标题栏背景色
        CommonUtils.setBackgroundInHeadColor(mContext, indexToolBar);
    }

    public void setShowUser(boolean isShowUser) {
            // Hiding the user button also hides the message dot. Showing the button again does not
            // restore the dot, so setShowXiaoXi must be called separately.
            toolbarUser.setVisibility(isShowUser ? VISIBLE : GONE);
            if(!isShowUser)
                headXiaoXi.setVisibility(GONE);
    }

    public void setShowXiaoXi(boolean isShowXiaoXi) {
        headXiaoXi.setVisibility(isShowXiaoXi ? VISIBLE : GONE);
    }

    /**
     * 设置标题栏status高度为大于等于19的系统手机状态栏高度
     */
    public void setStatusBar() {
        // The same stored header colour is read here, so the white check below matches only when
        // the stored int equals 0xFFFFFFFF.
        int main_color = SharedPreUtils.getPreIntInfo(mContext, "headerColor");
        // 顶部滑动渐变的自定义View的高度
        int statusHeight = CommonUtils.getStatusBarHeight(mContext);
        LogUtils.d(TAG, "setStatusBar---statusHeight---" + statusHeight);
        ViewGroup.LayoutParams layoutParams = topStatusView.getLayoutParams();
        // From API 19 the strip is as tall as the system status bar, and on older versions its
        // height is 0 so it takes no space.
        if (Build.VERSION.SDK_INT >= 19)
            layoutParams.height = statusHeight;
        else
            layoutParams.height = 0;
        topStatusView.setVisibility(View.VISIBLE);
        leftTitleTextView.setVisibility(View.VISIBLE);
        topStatusView.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= 19 && Color.parseColor(whiteColorString) == main_color) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
        }
        //如果为白色，则文字标题改为黑色
        if (Color.parseColor(whiteColorString) == main_color) {
            leftTitleTextView.setTextColor(getResources().getColor(R.color.headwhitefontcolor));
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            linearBar.setVisibility(VISIBLE);
        }
        else
            leftTitleTextView.setTextColor(-1);
    }

    /**
     * 记录状态栏颜色
     * @param color
     */
    public void setStatusColor(int color){
        // The colour is stored under "statusColor". No method in this class reads it back.
        SharedPreUtils.setIntToPre(mContext, "statusColor", color);
    }

    /**
     * 设置圈子信息头部颜色
     * @param themeBar
     */
    public void setThemeBar(ThemeBar themeBar) {
        //记录状态栏颜色
        setStatusColor(Color.parseColor(themeBar.getThemeColor()));
        // This comes after setStatusColor, so an unparseable theme colour throws in parseColor
        // before anything else is stored.
        SharedPreUtils.setStringToPre(mContext, "themeColor", themeBar.getThemeColor());//记录本地全局头部颜色
        PrintLog.printError(TAG, " ThemeColor:" + themeBar.getThemeColor());
        SharedPreUtils.setStringToPre(mContext, "appId", themeBar.getAppId());//记录APPID
        // The grey strip is hidden first, and setHeadColor shows it again only for a white header,
        // so non-white themes leave it hidden.
        linearBar.setVisibility(GONE);
        setHeadColor(themeBar);
    }

    /**
     * 设置标题栏数据
     * @param titleBar
     */
    public void setTitleBar(TitleBar titleBar) {
        // Every exception is caught and only logged. A failure partway leaves the earlier
        // visibility changes in place, and a null titleBar ends up here.
        try {
            PrintLog.printDebug(TAG, "---titleBar--" + titleBar.getStyle());
            PrintLog.printDebug(TAG, "---titleBar--text--" + titleBar);
            // The style picks what is shown: "pic" shows only the logo, "text" shows only the
            // title, and any other value, null included, shows both.
            if ("pic".equals(titleBar.getStyle())) {
                leftTitleTextView.setVisibility(View.GONE);
                isShowTitleName = false;
                logoImage.setVisibility(VISIBLE);
            }else if ("text".equals(titleBar.getStyle())) {
                leftTitleTextView.setVisibility(View.VISIBLE);
                isShowTitleName = true;
                logoImage.setVisibility(View.GONE);
            }else{
                leftTitleTextView.setVisibility(View.VISIBLE);
                isShowTitleName = true;
                logoImage.setVisibility(VISIBLE);
            }

            if (!CommonUtils.isEmpty(titleBar.getLogo())) {
                // The logo loads asynchronously into a target that receives this view and the
                // title data, and the target applies the bitmap when it arrives.
                LogoBitmapTarget logoBitmapTarget=new LogoBitmapTarget (this, titleBar);
                Picasso.with(mContext).load(titleBar.getLogo()).into(logoBitmapTarget);
                // Picasso holds its targets weakly, so storing the target as the view's tag keeps
                // it reachable until loading finishes.
                logoImage.setTag(logoBitmapTarget);
            }

            leftTitleTextView.setText(titleBar.getTitle());
            // The title is saved under "titleName" in preferences, and the text view shows it as
            // well.
            SharedPreUtils.setStringToPre(mContext, "titleName", titleBar.getTitle());
            PrintLog.printError(TAG, "是否显示搜索按钮  " + titleBar.getShowSearch());
            // The search button's visibility and the isShowSearch flag are kept equal, so
            // getShowSearch reports what is on screen.
            if (titleBar.getShowSearch() == false) {
                toolbarSearch.setVisibility(View.GONE);
                isShowSearch = false;
            } else {
                toolbarSearch.setVisibility(View.VISIBLE);
                isShowSearch = true;
            }
        } catch (Exception e) {
            PrintLog.printError(TAG, "setTitleBar失败：" + e.getMessage());
        }
    }

    /**
     * 顶部透明栏用户切换为设置的头部背景色
     */
    public void setTopStatusViewHeadColor() {
        int main_color = SharedPreUtils.getPreIntInfo(mContext, "headerColor");
        // White is again detected by comparing the stored int with the parsed "#ffffff". Any other
        // stored colour is applied to the strip unchanged.
        if (Color.parseColor(whiteColorString) == main_color) {
            topStatusView.setBackgroundColor(Color.parseColor(statusColorString));
            linearBar.setVisibility(VISIBLE);
        }
        else {
            topStatusView.setBackgroundColor(main_color);
        }
    }

    /**
     * 显示标题栏
     */
    public void showTitleBar() {
        topStatusView.setVisibility(View.VISIBLE);
        // The window changes apply only when the context is an Activity: the view leaves
        // fullscreen and gets a white window background. For any other context only the views are
        // shown.
        if(null != mContext && mContext instanceof Activity){
            ((Activity)mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            ((Activity)mContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            ((Activity)mContext).getWindow().setBackgroundDrawableResource(R.color.white);
        }
        indexToolBar.setVisibility(VISIBLE);
    }
}
