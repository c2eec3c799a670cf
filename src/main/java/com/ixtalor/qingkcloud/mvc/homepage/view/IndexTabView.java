/*
 * A bottom navigation tab on the home page, made of one icon-font glyph and a title taken from a
 * BottomNavbar entry. The constructor inflates and binds the layout, shows the title and the
 * unselected icon, and registers a TabChangeClickListener on the whole tab. changeToPage asks the
 * shared HomePageActivity instance to switch fragments. Once that succeeds, it switches this tab
 * to its selected glyph and theme color. setTabIcon picks the glyph from the entry's recommend
 * type, so that type must be non-null.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.BottomNavbar;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 首页底部菜单栏
 */

public class IndexTabView extends LinearLayout {
    private static final String LOG_TAG="IndexTabView";
    //图标字体
    TextView tabIconView;
    /**
     * initView sets this from tabBar.getTitle(), and every setTabIcon call recolors it together
     * with the icon.
     */
    TextView tabNameView;


    private String defaultColorString="#b2b2b2";
    private String defaultTextColorString="#999999";
    private Context context;

    /**
     * This entry supplies the title, recommend type, position and target URL; it is null when the
     * tab is built from XML.
     */
    private BottomNavbar tabBar;//tab分类数据


    public IndexTabView(Context context, BottomNavbar tabBar) {
        super(context);
        this.context = context;
        this.tabBar = tabBar;
        initView();
    }

    /**
     * This constructor is used for XML inflation. It neither inflates the tab layout nor sets
     * tabBar, so getTabBar returns null and the bound fields stay null.
     */
    public IndexTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化布局
     */
    private void initView(){
        PrintLog.printDebug(LOG_TAG,"----实例化底部导航---"+tabBar.getRecommendType());
        // Inflating comes first, then binding, so that tab_iconView and tab_nameView are found
        // among the new children; autoSize then runs on the inflated views.
        LayoutInflater.from(context).inflate(R.layout.index_tab_layout, this);
        ButterKnife.bind(this);
        AutoUtils.autoSize(this);
        tabNameView.setText(tabBar.getTitle());
        //设置底部菜单风格
        setTabIcon(false);
        //菜单点击监听
        this.setOnClickListener(new TabChangeClickListener(this));
    }

    /**
     * 切换fragment窗体
     */
    public void changeToPage(){
        String position=tabBar.getPosition();
        // Mall tabs navigate by their target URL instead of their position. A tab of type
        // AppConfig.QINK_MALL with target URL u is sent as (type, u); any other tab is sent as
        // (type, position).
        String realPosition=AppConfig.QINK_MALL.equals(tabBar.getRecommendType())?tabBar.getTargetUrl():position;
        try{
            // Goes through the static activity instance. If that instance is null, or either call
            // throws, the exception is printed and setTabIcon(true) is skipped, so the tab keeps
            // its unselected look.
            HomePageActivity.homePageActivityInstance.changeToFragment(tabBar.getRecommendType(),realPosition);
            // The activity calls come first, and this tab's own selected state is set last.
            HomePageActivity.homePageActivityInstance.changeIcon(0);
            setTabIcon(true);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public BottomNavbar getTabBar() {
        return tabBar;
    }

    /**
     * 设置tab按钮图标和颜色
     */
    public void setTabIcon(boolean check){
        // Switching on a String needs a non-null recommend type; a null one throws
        // NullPointerException here. Paired labels share one glyph pair, and check picks the
        // selected or the normal glyph. For example, "zhibotui" with check true gives
        // indexTab_liveSelected.
        switch (tabBar.getRecommendType()){
            case "zhibotui":
            case "duoluzhi":
                if (check) {
                    tabIconView.setText(R.string.indexTab_liveSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_live);
                }
                break;
            case "dianshidian":
            case "dianshidiantui":
                if (check) {
                    tabIconView.setText(R.string.indexTab_videoSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_video);
                }
                break;
            case "fenleivideo":
            case "fenleivideotui":
                if (check) {
                    tabIconView.setText(R.string.indexTab_categoryVideoSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_categoryVideo);
                }
                break;
            case "xinwenzixun":
            case "zixuntuijian":
                if (check) {
                    tabIconView.setText(R.string.indexTab_newsblogSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_newsblog);
                }
                break;
            case "huodongzhuanqu":
                if (check) {
                    tabIconView.setText(R.string.indexTab_campainSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_campain);
                }
                break;
            case "choujiang":
                if (check) {
                    tabIconView.setText(R.string.indexTab_lotterySelected);
                }else{
                    tabIconView.setText(R.string.indexTab_lottery);
                }
                break;
            case "tuwenzhibo":
                if (check) {
                    tabIconView.setText(R.string.indexTab_modernSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_modern);
                }
                break;
            case "jingcai":
                if (check) {
                    tabIconView.setText(R.string.indexTab_subjectSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_subject);
                }
                break;
            case "juhe":
                if (check) {
                    tabIconView.setText(R.string.indexTab_juheSelected);
                }else{
                    tabIconView.setText(R.string.indexTab_juhe);
                }
                break;
            case "quanzi":
            case "circletui":
                if (check) {
                    tabIconView.setText(R.string.quanzixuanzhong_icon);
                }else{
                    tabIconView.setText(R.string.quanzi_icon);
                }
                break;
            case "zhuzhancircle":
                if (check) {
                    tabIconView.setText(R.string.zhuzhanquanzixuanzhong_icon);
                }else{
                    tabIconView.setText(R.string.zhuzhanquanzi_icon);
                }
                break;
            case "zhuzhanfound":
                if (check) {
                    tabIconView.setText(R.string.zhuzhanfoundxuanzhong_icon);
                }else{
                    tabIconView.setText(R.string.zhuzhanfound_icon);
                }
                break;
            case "zhuzhanshangpin":
                if (check) {
                    tabIconView.setText(R.string.zhuzhanqkmallxuanzhong_icon);
                }else{
                    tabIconView.setText(R.string.zhuzhanqkmall_icon);
                }
                break;
            // baoliao reuses the same glyph pair as zhuzhanshangpin.
            case "baoliao":
                if (check) {
                    tabIconView.setText(R.string.zhuzhanqkmallxuanzhong_icon);
                }else{
                    tabIconView.setText(R.string.zhuzhanqkmall_icon);
                }
                break;
            case "qkmarkneirongtuijian":
            case "qkmarktuijian"://qingkhao
                if (check) {
                    tabIconView.setText(R.string.qingkhao_selected_icon);
                }else{
                    tabIconView.setText(R.string.qingkhao_icon);
                }
                break;
            case "qingkliandong":
                if (check) {
                    tabIconView.setText(R.string.qklinkage_selected_icon);
                }else{
                    tabIconView.setText(R.string.qklinkage_icon);
                }
                break;
            // Unknown types keep whatever glyph the view already shows.
            default:
                break;
        }
        PrintLog.printDebug(LOG_TAG,"----setTabIcon---"+tabBar.getRecommendType()+"---AppConfig.QINK_MALL--"+AppConfig.QINK_MALL);
        // This check runs after the switch, so for a mall-type tab the mall glyph replaces
        // anything the switch set. TextUtils.equals also tolerates a null on either side.
        if(TextUtils.equals(tabBar.getRecommendType(),AppConfig.QINK_MALL)){
            if (check) {
                tabIconView.setText(R.string.indexTab_qkmallSelected);
            }else{
                tabIconView.setText(R.string.indexTab_qkmall);
            }
        }
        // The check flag sets the color of both glyph and title: the theme color for the selected
        // tab, and the normal header color otherwise.
        if (check) {
            CommonUtils.setTheme2TextIconBackgroud(context,tabIconView);
            CommonUtils.setTheme2TextIconBackgroud(context,tabNameView);
        }else{
            CommonUtils.setHeadNormalTextIconBackgroud(context,tabIconView);
            CommonUtils.setHeadNormalTextIconBackgroud(context,tabNameView);
        }

    }
}
