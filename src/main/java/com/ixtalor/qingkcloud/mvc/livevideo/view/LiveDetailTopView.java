/*
 * Builds the top section of a live-video detail page: title, play count, collect and share
 * toggles, either the channel description or today's program list, and a single banner ad. The
 * constructor stores the video, program type and DetailInfoLayout before initView inflates and
 * binds the layout, because setVideoDetails and the ad request use them. Program rows come back
 * through RecentProgramLoadListener, which creates recentProgramView. Collect results come back
 * through BaseDetailCallBackImpl, which edits detailCollection and currentVideo; both reach into
 * this view's package-visible fields. Each branch of setVideoDetails leads to
 * detailInfoLayout.loadRecentComplete, either directly or from the listener.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.view;

import android.widget.Toast;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.BroadcastProgramRealation;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.ixtalor.qingkcloud.mvc.livevideo.DetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.livevideo.model.DetailAdModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 描述： 详情页Top
 */
public class LiveDetailTopView extends LinearLayout implements View.OnClickListener,DataLoadListener {

    private static final String TAG = "LiveDetailTopView";
    Context context;

    /**
     * 创建一个xml布局管理器
     */
    private LayoutInflater inflater;

    ImageView liveVideoXiaLaButton;
    TextView liveTitle;
    TextView livePlayCount;
    RelativeLayout jumpToComment;
    ImageView detailCollection;
    LinearLayout shareAndCollectPart;
    TextView programBroadcatTitle;
    ImageView liveVideoMoreProgramButtom;
    TextView desTextView;
    LinearLayout recentProgram;
    TextView liveVideoMoreButton;
    RelativeLayout noRecentProgram;
    LinearLayout topPart;
    GifImageView singleAdImgView;

    /**最近的节目列表*/
    RecentProgramView recentProgramView;
    /**直播类型*/
    String programType;
    /**当前播放的直播流*/
    LiveProgramBean currentVideo;
    /**主播放页面布局*/
    DetailInfoLayout detailInfoLayout;

    //baseDetail回调接口实现类
    private BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new BaseDetailCallBackImpl(LiveDetailTopView.this);

    //点击按钮跳转评论
    public void go2ListPosition(){
        // Reuses the jump-to-comment click path, so programmatic and user jumps scroll the same
        // way.
        jumpToComment.performClick();
    }

    /**
     * The fields must be set before initView, since initView reads currentVideo and
     * setVideoDetails reads detailInfoLayout.
     */
    public LiveDetailTopView(Context context, LiveProgramBean currentVideo, String programType,DetailInfoLayout detailInfoLayout) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.currentVideo = currentVideo;
        this.programType = programType;
        this.detailInfoLayout = detailInfoLayout;
        initView();
    }

    /**
     * With this constructor, currentVideo and detailInfoLayout stay null, so initView only builds
     * the views and skips details and the ad request.
     */
    public LiveDetailTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 初始化布局文件
     */
    private void initView() {
        PrintLog.printDebug(TAG,"初始化布局文件 ");
        // Inflating must come before ButterKnife.bind, which finds the views among the children
        // just added; the listener calls below would otherwise hit null fields.
        inflater.inflate(R.layout.livevideo_toplayout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        CommonUtils.setThemeTextViewBackground(context,liveVideoMoreButton);
        detailCollection.setOnClickListener(this);
        liveVideoMoreButton.setOnClickListener(this);
        liveVideoMoreProgramButtom.setOnClickListener(this);
        liveVideoXiaLaButton.setOnClickListener(this);
        jumpToComment.setOnClickListener(this);
        if(currentVideo!=null){
            setVideoDetails(currentVideo);
            //加载广告
            DetailAdModel detailAdModel = new DetailAdModel(context,currentVideo.getComponentId(),LiveDetailTopView.this);
            detailAdModel.getAdList();
        }
    }

    @Override
    public void loadDataError(Boolean isNoData) {
        // Both the no-data and error cases hide the ad slot, so no empty space is left.
        singleAdImgView.setVisibility(GONE);
    }

    @Override
    public void loadDataSuccess(List list, int vertAllCount) {
        if(!list.isEmpty()){
            singleAdImgView.setVisibility(VISIBLE);
            // Only the first item is shown, and it is cast to TopAdItem.
            final TopAdItem ad = (TopAdItem)list.get(0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            params.width = CommonUtils.getScreenWidth(context);
            // The height keeps a 4.43:1 ratio to the full screen width; for example, width 1080
            // gives 1080/4.43 = 243.8, which is truncated to 243 pixels.
            params.height = (int)(params.width/4.43d);
            singleAdImgView.setLayoutParams(params);
            CommonUtils.setGifImgView(context,ad.getAdvImg(),singleAdImgView);
            singleAdImgView.setOnClickListener(new AdOnClickListener<>(context,ad));
        }else{
            singleAdImgView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.liveDetail_topCollection:
                //在新的界面点击收藏
                PrintLog.printDebug(TAG,"点击收藏按钮");
                // With no network, the tap only shows a toast and leaves the collect state
                // unchanged.
                if(!CommonUtils.isNetOk(context)){
                    ToaskShow.showToast(context,"网络连接已断开", Toast.LENGTH_SHORT);
                    break;
                }
                // An empty collect ID means not collected, so the tap adds; otherwise it removes
                // by that ID. This needs currentVideo to be set and the context to be a
                // BaseDetailActivity, or the cast throws ClassCastException.
                if(CommonUtils.isEmpty(currentVideo.getCollectId())){
                    ((BaseDetailActivity)context).collectionAction(baseDetailCallBack);
                }else{
                    ((BaseDetailActivity)context).removeCollectionAction(currentVideo.getCollectId(),baseDetailCallBack);
                }
                break;
            case R.id.liveVideo_xiaLaButton:
                //显示或隐藏分享和收藏按钮
                PrintLog.printDebug(TAG,"点击下拉菜单 隐藏或显示收藏按钮");
                // Toggles the share and collect bar and swaps the arrow icon to match the new
                // state.
                if(shareAndCollectPart.getVisibility() == View.VISIBLE){
                    shareAndCollectPart.setVisibility(View.GONE);
                    liveVideoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_shouqi);
                }else{
                    shareAndCollectPart.setVisibility(View.VISIBLE);
                    liveVideoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_xiala);
                }
                break;
            case R.id.liveVideo_moreButton:
            // The text button and the arrow icon open the same program list.
            case R.id.liveVideo_moreProgramButtom:
                //显示节目单
                PrintLog.printDebug(TAG,"点击打开更多节目单");
                detailInfoLayout.showBroadList();
                break;
            case R.id.liveVideo_jumpComment:
                //跳转到评论列表
                PrintLog.printDebug(TAG, "跳转到评论位置");
                // getBottom is 0 before the top part has been laid out, so 70% of the screen
                // height is used instead; for example, a height of 1920 gives 1344.
                int topHeight = topPart.getBottom();
                if(topHeight==0){
                    topHeight = (int) (CommonUtils.getScreenHeight(context)*0.7);
                }
                detailInfoLayout.commentListView.smoothScrollBy(topHeight,topHeight);
                break;
            case R.id.comment_content_textview:
                PrintLog.printDebug(TAG, "点击添加评论按钮");
                detailInfoLayout.addReply();
                break;
        }
    }

    /**
     * 刷新最近的节目单
     */
    public void refreshRecentProgram(){
        // Does nothing until RecentProgramLoadListener has received a non-empty list and created
        // recentProgramView.
        if(recentProgramView!=null){
            recentProgramView.refreshData();
        }
    }

    public void setCollectImg(){
        PrintLog.printDebug(TAG, "设置收藏按钮的显示状况");
        // A null video or an empty collect ID shows the uncollected icon; only a non-empty ID
        // shows the collected one.
        if(currentVideo!=null&&!CommonUtils.isEmpty(currentVideo.getCollectId())){
            detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);
        }else{
            detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        }
    }

    /**
     * 设置最近的节目直播流
     */
    public void setRecentProgram(){
        PrintLog.printDebug(TAG, "加载今日最新节目单 。。。。");
        Map<String,String> params = new HashMap<>();
        params.put("model","liveVideo");
        params.put("method","recentBroadcast");
        params.put("liveVideoId",currentVideo.getLiveVideoId());
        params.put("programType",programType);
        // The TypeToken subclass carries the full generic type List<BroadcastProgramRealation>,
        // which a plain class literal cannot express.
        Type type = new RecentProgramTypeToken(LiveDetailTopView.this).getType();
        // The first argument concatenates model, method, video ID and program type; for example,
        // ID 12 and type tv give liveVideorecentBroadcast12tv.
        ListDataSource<BroadcastProgramRealation> dataSource = new ListDataSource<>(params.get("model")+params.get("method")+currentVideo.getLiveVideoId()+programType,false,false,params,context,BroadcastProgramRealation.class,type);
        // Results arrive in RecentProgramLoadListener, which adds the list view or shows the empty
        // layout.
        dataSource.loadData(new RecentProgramLoadListener(this));
    }

    /**
     * 设置直播流详情
     */
    public void setVideoDetails(LiveProgramBean currentVideo){
        this.currentVideo = currentVideo;
        // When getIsShow is false, the channel description replaces the program list and its more
        // buttons. Since nothing loads in that case, loadRecentComplete is called here rather than
        // from the listener.
        if(!this.currentVideo.getIsShow()){
            programBroadcatTitle.setText("频道介绍");
            desTextView.setText(this.currentVideo.getDesc());
            desTextView.setVisibility(VISIBLE);
            recentProgram.setVisibility(GONE);
            liveVideoMoreButton.setVisibility(GONE);
            liveVideoMoreProgramButtom.setVisibility(GONE);
            detailInfoLayout.loadRecentComplete();
        }else{
            setRecentProgram();
            recentProgram.setVisibility(VISIBLE);
        }
        setCollectImg();
        liveTitle.setText(this.currentVideo.getLiveVideoName());
        // The play count shows only when getShowPv is exactly "1"; for example, a count of 120
        // renders as 120次播放. Because the literal is the receiver, a null showPv hides the count
        // without error.
        if("1".equals(this.currentVideo.getShowPv())){
            livePlayCount.setText(this.currentVideo.getPlayCount()+"次播放");
            livePlayCount.setVisibility(VISIBLE);
        }else{
            livePlayCount.setVisibility(GONE);
        }
    }
}
