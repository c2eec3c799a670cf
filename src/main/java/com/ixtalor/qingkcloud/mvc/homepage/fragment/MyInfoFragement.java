/*
 * Builds and drives the "my" tab of the home page: a header with avatar, name and score, plus a
 * grid of entries that each open another page. onCreateView inflates and binds the layout once.
 * initView then sizes the status-bar spacer, colours the header and makes this fragment the click
 * listener. initData fills the header, asks the server whether to show the mall part, schedules a
 * score load and checks for finished complaints. Each onResume redraws the header from the login
 * state and schedules another score load, while onClick routes taps through PageRouter by page
 * name or to CommonWebActivity with a "url" extra.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.ScoreBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.listener.CommentListListener;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.Constants;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.model.LoginModel;
import com.ixtalor.qingkcloud.mvc.webpage.CommonWebActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * ‘我的’首页
 */
public class MyInfoFragement extends VisibilityFragment implements View.OnClickListener ,CommentListListener
{
    /**
     * Back arrow; initData hides it when HomePageActivity.isLiveCircle is set and otherwise gives
     * it a CloseActivityClickListener built with this fragment.
     */
    @BindView(R.id.right_backBtn)    ImageView backButton;
    //侧边栏

    @BindView(R.id.rightMenu_headImg)
    RoundImageView rightMenuHeadImg;//头像
    @BindView(R.id.rightMenu_customerName)
    TextView rightMenuCustomerName;//用户名称
    @BindView(R.id.rightMenu_giftPart)
    LinearLayout rightMenuGiftPart;//我的礼品

    @BindView(R.id.rightMenu_qkmarkPart)
    LinearLayout rightMenuQkmarkPart;//轻快号

    @BindView(R.id.rightMenu_orderPart)
    RelativeLayout rightMenuOrderPart;//我的预约
    @BindView(R.id.rightMenu_collectPart)
    RelativeLayout rightMenuCollectPart;//我的收藏
    @BindView(R.id.rightMenu_historyPart)
    RelativeLayout rightMenuHistoryPart;//观看记录

    @BindView(R.id.rightMenu_announcementPart)
    RelativeLayout rightMenuAnnouncementPart;//公告列表
    @BindView(R.id.rightMenu_settingPart)
    ImageView rightMenuSettingPart;//设置
    @BindView(R.id.rightMenu_passPart)
    RelativeLayout rightMenuPassPart;//修改密码
    @BindView(R.id.rightMenu_huodongPart)
    LinearLayout rightMenuHuodongPart;//我的活动

    @BindView(R.id.right_lineBar)
    View rightMenuLineBar;//顶部状态栏
    @BindView(R.id.right_my_infoPart)
    RelativeLayout myInfoTopPart;//顶部信息栏

    @BindView(R.id.rightMenu_score)
    RelativeLayout rightMenuScore;//积分
    /**
     * Charset handed to every URLEncoder.encode call in onClick; a name Java does not recognise
     * makes encode throw UnsupportedEncodingException, which the catch in onClick prints.
     */
    private String charSet = "utf-8";
    /**
     * Inflated layout kept for the life of the fragment object, so inflating, binding, initView
     * and initData happen once even if the view is recreated.
     */
    private ViewGroup root;//根布局
    /**
     * Host activity saved in onAttach; every preference read, route and intent in this class uses
     * it, and initData tests it with instanceof HomePageActivity.
     */
    Context myContext;
    /**
     * SharedPreferences boolean key; initData always resets it to false, onResume resets it only
     * when it is currently true.
     */
    private String changLoginState = "changeLoginState";//用户登录状态变化的标记
    @BindView(R.id.rightMenu_tipOffPart)
    RelativeLayout tipOffPart;//举报投诉
    @BindView(R.id.wodeDingDan)
    LinearLayout wodeDingDan;
    @BindView(R.id.wodeCar)
    LinearLayout wodeCar;
    @BindView(R.id.wodeDianPu)
    LinearLayout wodeDianPu;
    @BindView(R.id.wodeGoodsCollect)
    LinearLayout wodeGoodsCollect;
    @BindView(R.id.wodeQuan)
    LinearLayout wodeQuan;
    @BindView(R.id.wodeKeFu)
    LinearLayout wodeKeFu;
    @BindView(R.id.wodeAddress)
    LinearLayout wodeAddress;
    @BindView(R.id.rightMenu_guanZhuPart)
    LinearLayout rightMenuGuanZhuPart;

    @BindView(R.id.xiaoxiPart)
    RelativeLayout xiaoxiPart;//消息

    @BindView(R.id.zhanghaoBangDing)
    RelativeLayout zhanghaoBangDing;//账号绑定
    @BindView(R.id.rightMenu_huatiPart)
    LinearLayout rightMenuHuatiPart;//话题
    @BindView(R.id.xiaoxi)
    ImageView messageXiaoXi;
    @BindView(R.id.score_parentLayout)  LinearLayout  scoreParent;
    @BindView(R.id.score_totalScore)    TextView  totalScore;
    @BindView(R.id.score_guoqiScore)    TextView  guoqiScore;
    @BindView(R.id.right_qiandaoImg)    ImageView   rightQiandaoImg;
    @BindView(R.id.score_jifenImg)      ImageView   jifenImg;
    @BindView(R.id.score_jumpTpJiFen)   ImageView   jumpTpJiFen;
    @BindView(R.id.middleSpaceId)        View middleSpaceView;
    //商城
    LinearLayout mallLayout;
    /**
     * Score data read by the score, score_parentLayout and sign-in cases of onClick; the first two
     * skip the jump when it is null or the needed URL is empty.
     */
    ScoreBean scoreBean;
    @BindView(R.id.rl_account_logoff)
    RelativeLayout rlAccountLogoff;//账号注销
    @BindView(R.id.rl_account_xieyi)
    RelativeLayout  rlAccountXieyi;//用户协议
    /**
     * Public static handle to the current instance, set on each onCreateView and cleared in
     * onDetach, so it is null before the first view creation and after detaching.
     */
    public static  MyInfoFragement   myInfoStance;
    /**
     * 关联到Activity时保存上下文
     */
    @Override    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // Stored once here; all later methods read myContext rather than asking for the activity
        // again.
        myContext = activity;
    }
    @Override  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // First pass inflates and initializes; later passes reuse the cached tree and skip
        // initView and initData.
        if (root == null)
        {
            root = (ViewGroup) inflater.inflate(R.layout.indexmyinfo, container, false);
            ButterKnife.bind(this, root);
            initView();
            initData();
        } else
        { // 缓存的root仍挂在旧的父布局上，需先移除才能复用
            // removeAllViews clears every child of the old parent, not only root; afterwards root
            // has no parent and can be returned to the new container.
            if (root.getParent() != null)
                ((ViewGroup) root.getParent()).removeAllViews();
        }
        // Reassigned on every view creation so the static handle follows the instance whose views
        // are being shown.
        myInfoStance=this;
        // Runs on both paths, so on the reuse path the @BindView fields point into the cached root
        // again.
        ButterKnife.bind(this, root);
        return root;
    }
    @Override   public void onResume()
    {
        super.onResume();
        // The flag is cleared if raised, but the header below is redrawn on every resume whether
        // or not it was set.
        if(SharedPreUtils.getPreBooleanInfo(myContext,changLoginState)){
            SharedPreUtils.setBooleanToPre(myContext,changLoginState,false);
        }
        // Name and avatar come from the user_customerName and user_customerImg preferences;
        // logged-out users get the login prompt layout instead.
        if ( CommonUtils.isLogin(myContext))
        {
            setRightMenuLogin(SharedPreUtils.getPreStringInfo(myContext, "user_customerName"), SharedPreUtils.getPreStringInfo(myContext, "user_customerImg"));
            // Scores load here only for logged-in users; on first creation this is a second
            // scheduled load, since initData already posted one.
            loadScore();
        } else
        {
            setNotLoginMessage();
        }
        // Re-evaluated on each resume, so a change to Constants.QKMARK_COMPONENT_ID shows up the
        // next time the tab resumes.
        isShowQkmark();
    }

    @Override    public void onDetach()
    {
        super.onDetach();
        // Clearing the static handle keeps it from pointing at a fragment that has left its
        // activity.
        myInfoStance=null;
    }

    @Override    public void onDestroyView()
    {
        super.onDestroyView();
    }

    /**
     * 初始化视图
     */
    public void initView()
    {
        //统一设置顶部状态栏的样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // Only on API 19 (KITKAT) and later is the spacer resized to
            // CommonUtils.getStatusBarHeight and given the theme background; earlier versions keep
            // its layout size.
            rightMenuLineBar.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(myContext);
            PrintLog.printDebug(TAG, "==statusHeight==" + statusHeight);
            ViewGroup.LayoutParams layoutParams = rightMenuLineBar.getLayoutParams();
            layoutParams.height = statusHeight;
            rightMenuLineBar.setLayoutParams(layoutParams);
            rightMenuLineBar.setVisibility(View.VISIBLE);
            CommonUtils.setThemeBackground(myContext, rightMenuLineBar);
        }
        //设置头部
        if (SharedPreUtils.getPreIntInfo(myContext, "statusColor") == Color.WHITE)
        {//白色就设置背景
            // #7f000000 is black at alpha 0x7f, about 50% opaque, used for header and middle
            // spacer instead of the theme colour.
            myInfoTopPart.setBackgroundColor(Color.parseColor("#7f000000"));
            middleSpaceView.setBackgroundColor(Color.parseColor("#7f000000"));
        } else
        {//其它颜色使用主题底色
            CommonUtils.setThemeBackground(myContext, myInfoTopPart);
            CommonUtils.setThemeBackground(myContext, middleSpaceView);
        }
        // 点击事件
        rightMenuHeadImg.setOnClickListener(this);
        // Each view wired here is handled in onClick by its id. score_parentLayout is not wired
        // here: setRightMenuLogin gives it this listener and setNotLoginMessage removes it.
        rightMenuCustomerName.setOnClickListener(this);
        rightMenuGiftPart.setOnClickListener(this);
        rightMenuQkmarkPart.setOnClickListener(this);

        rightMenuOrderPart.setOnClickListener(this);
        rightMenuCollectPart.setOnClickListener(this);
        rightMenuScore.setOnClickListener(this);

        rightMenuAnnouncementPart.setOnClickListener(this);
        rightMenuHistoryPart.setOnClickListener(this);
        rightMenuSettingPart.setOnClickListener(this);
        rightMenuPassPart.setOnClickListener(this);

        rightMenuHuodongPart.setOnClickListener(this);//我的活动
        tipOffPart.setOnClickListener(this);//举报投诉
        wodeDingDan.setOnClickListener(this);
        wodeCar.setOnClickListener(this);
        wodeDianPu.setOnClickListener(this);
        wodeGoodsCollect.setOnClickListener(this);
        wodeQuan.setOnClickListener(this);
        wodeKeFu.setOnClickListener(this);
        wodeAddress.setOnClickListener(this);
        xiaoxiPart.setOnClickListener(this);
        zhanghaoBangDing.setOnClickListener(this);
        rlAccountLogoff.setOnClickListener(this);
        rlAccountXieyi.setOnClickListener(this);

        rightMenuGuanZhuPart.setOnClickListener(this);
        rightMenuHuatiPart.setOnClickListener(this);
        // The sign-in image is clickable even when logged out; onClick applies the login check.
        rightQiandaoImg.setOnClickListener(this);
    }
    /**
     * 初始化数据
     */
    public void initData()
    {
            if (HomePageActivity.isLiveCircle)
            {// 生活圈模式下隐藏返回按钮
                backButton.setVisibility(View.GONE);
            } else
            {
                // Outside life-circle mode the arrow closes through CloseActivityClickListener,
                // which receives this fragment.
                backButton.setOnClickListener(new CloseActivityClickListener(MyInfoFragement.this));
            }
            PrintLog.printError(TAG, "用户状态改变 刷新导航");
            // Same header logic as onResume, run here so the header is filled right after the
            // first inflation.
            if ( CommonUtils.isLogin(myContext))
            {
                setRightMenuLogin
                        (SharedPreUtils.getPreStringInfo(myContext, "user_customerName"),
                                SharedPreUtils.getPreStringInfo(myContext, "user_customerImg"));
                PrintLog.printDebug(TAG, "用户名称 +  用户头像"+SharedPreUtils.getPreStringInfo
                        (myContext, "user_customerName")+"------------------"+SharedPreUtils.getPreStringInfo(myContext, "user_customerImg"));
            } else
            {
                setNotLoginMessage();
            }
            // Reset unconditionally once the header has been drawn.
            SharedPreUtils.setBooleanToPre(myContext,changLoginState,false);
            //轻快购
            isShowMallLayout();
            // Posted whatever the login state, unlike the load in onResume.
            loadScore();
        //检查是否有处理完的投诉
        new LoginModel(myContext).checkTipOff(this);
        // checkTipOff above answers through this fragment's CommentListListener methods;
        // permissionCheck runs only when the host is a HomePageActivity, and any other host skips
        // it.
        if(myContext instanceof HomePageActivity){
            ((HomePageActivity)myContext).permissionCheck();
        }
    }
    /**
     * Dispatches taps by view id. One CommonWebActivity intent is created up front and filled only
     * by the web cases. The whole switch sits in a try, so URLEncoder's checked exception, or any
     * other exception, is printed instead of thrown.
     */
    @Override
    public void onClick(View v)
    {
        try
            {   Intent intent = new Intent(myContext, CommonWebActivity.class);
            switch (v.getId())
            {
                //基础信息
                case R.id.rightMenu_headImg://头像
                // Avatar and name share one branch: logged-in users open personMessagePage, others
                // open loginPage.
                case R.id.rightMenu_customerName://用户名
                    PrintLog.printError(">>>", "跳转到登录页面 ");
                    if (CommonUtils.isLogin(myContext))
                    {
                        PageRouter.open(myContext, "personMessagePage", null, true);
                    } else
                    {
                        PageRouter.open(myContext, "loginPage", null, true);
                    }
                    break;
                case R.id.rightMenu_giftPart://我的礼品
                    PrintLog.printError(">>>", "跳转到我的礼品");
                    // Entries guarded by CommonUtils.skipLoginPage open their page only when that
                    // call returns false.
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        PageRouter.open(myContext, "myGiftPage", null, true);
                    }
                    break;

                case R.id.rightMenu_qkmarkPart:
                    PrintLog.printError(">>>", "跳转到轻快号关注列表页");
                    if (CommonUtils.isLogin(myContext))
                    {
                        // The rank page opens with qkmark_rank_type "2"; a logged-out user is sent
                        // to loginPage explicitly instead of going through skipLoginPage.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("qkmark_rank_type", "2");
                        PageRouter.open(myContext, "qkmarkRank",map, true);
                    }else
                    {
                        PageRouter.open(myContext, "loginPage", null, true);
                    }
                    break;
                case R.id.rightMenu_orderPart:
                    //我的预约
                    PrintLog.printError(">>>", "跳转到我的预约");
                    // Opens without any login check, like history, announcements, settings,
                    // password, messages, account logoff and user agreement.
                    PageRouter.open(myContext, "orderListPage", null, true);
                    break;
                case R.id.rightMenu_collectPart:
                    //我的收藏
                    PrintLog.printError(">>>", "跳转到我的收藏 ");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        PageRouter.open(myContext, "myCollectPage", null, true);
                    }
                    break;
                case R.id.rightMenu_historyPart:
                    //观看历史
                    PrintLog.printError(">>>", "跳转到观看记录 ");
                    PageRouter.open(myContext, "visitHistoryPage", null, true);
                    break;
                case R.id.rightMenu_score:
                    //积分
                    PrintLog.printError(">>>", "跳转到积分商城 ");
                    // Needs a loaded scoreBean with a non-empty index URL, otherwise the tap does
                    // nothing; scorePage true is sent with both score links.
                    if (scoreBean != null&&!CommonUtils.isEmpty(scoreBean.getIndexUrl()))
                    {
                        intent.putExtra("url", URLEncoder.encode(scoreBean.getIndexUrl(),charSet));
                        intent.putExtra("scorePage",true);
                        myContext.startActivity(intent);
                    }
                    break;
                case R.id.rightMenu_announcementPart:
                    //公告列表
                    PrintLog.printError(">>>", "跳转到公告列表 ");
                    PageRouter.open(myContext, "announcementList", null, true);
                    break;
                case R.id.rightMenu_settingPart:
                    //设置
                    PrintLog.printError(">>>", "跳转到设置页面 ");
                    PageRouter.open(myContext, "settingPage", null, true);
                    break;
                case R.id.rightMenu_passPart:
                    //修改密码
                    PrintLog.printError(">>>", "跳转到修改密码页面 ");
                    PageRouter.open(myContext, "updatePasswordPage", null, true);
                    break;
                case R.id.rightMenu_huodongPart:
                    //打开我的活动列表
                    PrintLog.printError(">>>", "跳转到我的活动 ");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        PageRouter.open(myContext, "myCampaignListPage", null, true);
                    }
                    break;
                //举报投诉
                case R.id.rightMenu_tipOffPart:
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        PageRouter.open(myContext, "myReportList", null, true);
                    }
                    break;
                //我的订单页面
                case R.id.wodeDingDan:
                    PrintLog.printDebug(TAG,"我的订单");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        // The mall cases from here to the address entry share one shape: a login
                        // gate, then a fixed mall URL encoded with charSet and put in the url
                        // extra.
                        intent.putExtra("url", URLEncoder.encode("http://mall.example/orderlist/YOUR_APP_ID/all",charSet));
                        myContext.startActivity(intent);
                    }break;
                //进入购物车
                case R.id.wodeCar:
                    PrintLog.printDebug(TAG,"我的购物车");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        intent.putExtra("url", URLEncoder.encode("http://mall.example/shopping/YOUR_APP_ID",charSet));
                        myContext.startActivity(intent);
                    }break;
                //商品收藏
                case R.id.wodeGoodsCollect:
                    PrintLog.printDebug(TAG,"我的商品");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        intent.putExtra("url", URLEncoder.encode("http://mall.example/goods/YOUR_APP_ID",charSet));
                        myContext.startActivity(intent);
                    }break;
                //我的礼券
                case R.id.wodeQuan:
                    PrintLog.printDebug(TAG,"我的代金券");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        intent.putExtra("url", URLEncoder.encode("http://mall.example/couponlist/YOUR_APP_ID",charSet));
                        myContext.startActivity(intent);
                    }break;
                //我的店铺
                case R.id.wodeDianPu:
                    PrintLog.printDebug(TAG,"我的店铺");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        intent.putExtra("url", URLEncoder.encode("http://mall.example/shop/YOUR_APP_ID",charSet));
                        myContext.startActivity(intent);
                    }break;
                //我的客服
                case R.id.wodeKeFu:
                    PrintLog.printDebug(TAG,"我的客服");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        intent.putExtra("url",URLEncoder.encode("http://mall.example/customerlist/YOUR_APP_ID",charSet));
                        myContext.startActivity(intent);
                    }break;
                //我的地址
                case R.id.wodeAddress:
                    PrintLog.printDebug(TAG,"我的地址");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        intent.putExtra("url", URLEncoder.encode("http://mall.example/address-choiseaddress/YOUR_APP_ID",charSet));
                        myContext.startActivity(intent);
                    }break;
                // Parent messages open with no login check.
                case R.id.xiaoxiPart:
                    //家长消息相关
                    PageRouter.open(myContext, "parentMessageList", null, true);

                    break;
                case R.id.zhanghaoBangDing:
                    //账号绑定
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                      PageRouter.open(myContext, "zhangHaoBing", null, true);

                    }

                    break;
                //我的关注
                case R.id.rightMenu_guanZhuPart:
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        PageRouter.open(myContext, "attentionListPage", null, true);
                    }
                    break;
                case R.id.rightMenu_huatiPart:
                    //我的话题
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        PageRouter.open(myContext, "myTopicListPage", null, true);
                    }
                    break;
                case R.id.score_parentLayout:
                    //进入积分详情
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        // Uses the centre URL rather than the index URL; this row is only
                        // clickable while setRightMenuLogin has given it a listener.
                        if (scoreBean != null&&!CommonUtils.isEmpty(scoreBean.getCenterUrl()))
                        {
                            intent.putExtra("url", URLEncoder.encode(scoreBean.getCenterUrl(),charSet));
                            intent.putExtra("scorePage",true);
                            myContext.startActivity(intent);
                        }
                    }break;
                case R.id.right_qiandaoImg:
                    //签到
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        // isRegister "1" only shows the already-signed-in toast; any other value,
                        // null included, calls addScore.
                        if("1".equals(scoreBean.getIsRegister())){
                            ToaskShow.showToast(myContext,"今日已签到", Toast.LENGTH_SHORT);
                        }else
                        {
                            addScore();
                        }
                    }
                    break;
                //进入轻快购页面
                case R.id.rightMenu_mallPart:
                    PrintLog.printError(">>>", "跳转到我的轻快购");
                    if (!CommonUtils.skipLoginPage(myContext))
                    {
                        // A fresh intent replaces the shared one. Its URL is AppConfig.MALL_URL
                        // plus a fixed suffix, passed without URL encoding and launched through
                        // the fragment's own startActivity.
                        intent = new Intent(myContext, CommonWebActivity.class);
                        String myMallUrl = AppConfig.MALL_URL + "YOUR_APP_ID?isAPPCenter=true";
                        intent.putExtra("url", myMallUrl);
                        PrintLog.printError(TAG,"myMallUrl:"+myMallUrl);
                        startActivity(intent);
                    }
                    break;
                case R.id.rl_account_logoff:
                    //跳转到注销账号
                    PrintLog.printDebug(TAG,"账号注销");
                    PageRouter.open(myContext, "logoutAccount", null, true);
                    break;
                case R.id.rl_account_xieyi:
                    PrintLog.printDebug(TAG,"用户协议");
                    PageRouter.open(myContext, "userAgrrent", null, true);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 初始化侧边栏非登录状态
     */
    private void setNotLoginMessage()
    {
        //设置侧边栏未登录状态
        rightMenuPassPart.setVisibility(View.GONE);
        // Password entry is hidden above; the avatar falls back to head_img_0 and the name shows
        // the login prompt, whose tap onClick routes to loginPage.
        rightMenuHeadImg.setImageResource(R.mipmap.head_img_0);
        rightMenuHeadImg.setOnClickListener(this);
        rightMenuCustomerName.setText("登录/注册");
        guoqiScore.setVisibility(View.GONE);
        rightQiandaoImg.setImageResource(R.mipmap.bt_qiandao);
        jifenImg.setVisibility(View.GONE);
        jumpTpJiFen.setVisibility(View.GONE);
        // The score row stays visible but totalScore shows a login prompt, with expiry, score icon
        // and arrow hidden.
        totalScore.setText("快速登录，多端同步");
        scoreParent.setVisibility(View.VISIBLE);
        // Without a listener the score row ignores taps while logged out; setRightMenuLogin
        // restores it.
        scoreParent.setOnClickListener(null);
    }

    /**
     * 加载侧边栏用户登录状态的信息
     * @param name  头像对应的用户名
     * @param userHeadImgPath 用户头像的地址
     */
    private void setRightMenuLogin(String name , String userHeadImgPath)
    {
        rightMenuCustomerName.setText(name);
        String userImg = SharedPreUtils.getPreStringInfo(myContext, "user_localHeadImg");
        // A value made only of digits per CommonUtils.isNumeric is not taken as a file path:
        // "/sdcard/head.jpg" loads from disk, "12345" falls through to the network path.
        if (!userImg.isEmpty()&&!CommonUtils.isNumeric(userImg))
        {   // 本地有头像缓存路径时优先加载本地头像
            // Picasso decodes with RGB_565 and fits to the view size, showing head_img_0 while
            // loading and on error.
            Picasso.with(myContext).load(new File(userImg)).error(R.mipmap
                    .head_img_0).placeholder(R.mipmap.head_img_0).config(Bitmap.Config.RGB_565).fit().into(rightMenuHeadImg);
        } else if (!CommonUtils.isEmpty(userHeadImgPath))
        {   // 加载网络头像
            CommonUtils.setUserHeadImg(myContext,rightMenuHeadImg,userHeadImgPath);
            // The network path is also stored in AppContext, which the local-file branch does not
            // do.
            AppContext.getInstance().setCustomerHeadImg(userHeadImgPath);
        }else
        {   // 默认头像
            rightMenuHeadImg.setImageResource(R.mipmap.head_img_0);
        }

        // Logged-in users get the password entry back, and the score row becomes clickable again.
        rightMenuPassPart.setVisibility(View.VISIBLE);
        //点击事件
        rightMenuPassPart.setOnClickListener(this);
        rightMenuHeadImg.setOnClickListener(this);
        scoreParent.setOnClickListener(this);
    }
    /**
     * 设置是否显示小红点
     * @param showXiaoXi 是否显示小红点
     */
    public void setShowXiaoXi(boolean showXiaoXi)
    {
        // The null check lets callers invoke this before the views are bound without failing.
        if (messageXiaoXi!=null)
        {   if (showXiaoXi)
            {   messageXiaoXi.setVisibility(View.VISIBLE);
            } else
            {   messageXiaoXi.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 是否显示轻快号
     */
    private void isShowQkmark()
    {
        // The qkmark entry is visible only when Constants.QKMARK_COMPONENT_ID is non-empty.
        if(EmptyUtils.isEmpty(Constants.QKMARK_COMPONENT_ID)){
            rightMenuQkmarkPart.setVisibility(View.GONE);
        }else {
            rightMenuQkmarkPart.setVisibility(View.VISIBLE);
        }
    }
    @Override    public void loadListSuccess(List list, int totalPageCount, int state)
    {
        // Only state 1 reveals the tip-off entry and nothing here hides it again; list and page
        // count are ignored, and a null view is skipped.
        if (1 == state && tipOffPart!=null)
        {   //有处理完的投诉时显示举报入口
            tipOffPart.setVisibility(View.VISIBLE);
        }
    }
    /**
     * A failed tip-off check changes nothing on screen.
     */
    @Override    public void loadFail()
    {

    }

    /**
     * Empty; a detail result leaves this page as it is.
     */
    public void loadDetailSuccess(Object data)
    {

    }
    /**
     * 延迟加载积分信息
     */
     private void loadScore()
    {
        // new Handler() binds to the calling thread's looper, the main thread for these lifecycle
        // callers; ScoreLoadTask runs 500 ms later. Every call posts a separate task and none is
        // removed.
        Handler handler=new Handler();
        handler.postDelayed(new ScoreLoadTask(MyInfoFragement.this),500L);
    }
    /**
     * 签到
     */
    private void addScore()
    {
        // Sign-in request with model customer and method register; CheckInCallback receives the
        // reply along with this fragment.
        HashMap<String, String> map = new HashMap<>();
        map.put("model", "customer");
        map.put("method", "register");
       new ListDataSource<>(myContext).load(map, new CheckInCallback(MyInfoFragement.this));
    }

   private void isShowMallLayout()
   {
       PrintLog.printDebug(TAG, "是否显示轻快购模块");
       // Asks with model common and method showMall; MallCallback gets the result. This
       // ListDataSource takes the params in its constructor, while addScore passes them to load.
       HashMap<String, String> map = new HashMap<>();
       map.put("model", "common");
       map.put("method", "showMall");
       new ListDataSource<>(map,myContext).load(new MallCallback(MyInfoFragement.this));
   }





}
