/*
 * Builds the top of a video or audio detail page: title, play count, a description that folds to
 * one line, collect and share buttons, one banner ad, and a list of recent programs. Construction
 * inflates video_toplayout, binds views and wires clicks, and when a VideoBean is given it fills
 * the details, asks DetailAdModel for ads (answered in loadDataSuccess or loadDataError) and
 * requests the recent list through a ListDataSource picked by pagetType. The current VideoBean is
 * shared state: setCurrentVideo followed by setCurrentVideoDetails or refreshRecentProgram redraws
 * the header and moves the highlight in the RecentPrograms child. Collect and share clicks cast
 * the context to BaseDetailActivity.
 */
package com.ixtalor.qingkcloud.mvc.video.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.general.commonview.MyTextView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.ixtalor.qingkcloud.mvc.liveaudio.LiveAudioDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.LiveVideoDetailActivity;
import com.ixtalor.qingkcloud.mvc.livevideo.model.DetailAdModel;
import com.ixtalor.qingkcloud.mvc.video.VideoDetailInfoLayout;
import com.ixtalor.qingkcloud.mvc.video.qkmall.QkmallLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 视频顶部布局，包括Video下的列表
 */
public class VideoTopView extends LinearLayout implements View.OnClickListener,DataLoadListener {
    private final static String TAG = "VideoTopView";

    /**
     * Item on show; null when built from XML, in which case details, ads and the recent list are
     * skipped during construction.
     */
    VideoBean currentVideo;

    private Context context;
    /**
     * Selects the recent-list request: "video" queries by column ID, "categoryVideo" by channel
     * ID, and any other value takes the audio path.
     */
    private String pagetType;
    private LayoutInflater inflater;
    /**
     * Created by createRecentProgram only when items exist; while null, changeSelectProgram does
     * nothing and refreshRecentProgram reloads instead.
     */
    private RecentPrograms videoRecentView;
    VideoDetailInfoLayout detailInfoLayout;

    /**
     * Replaced by a new list on every reload, so a list obtained earlier from getProgrameList is
     * not updated.
     */
    List<VideoBean> recentDataList = new ArrayList<>();
    ImageView videoXiaLaButton;
    TextView titleView;
    TextView livePlayCount;
    TextView videoCommentNum;
    RelativeLayout jumpToComment;
    ImageView detailCollection;
    ImageView videoDetailTopShare;
    LinearLayout videoDetailShareAndCollect;
    QkmallLayout qkmallLayout;
    RelativeLayout demandQkmallLayout;
    ImageView videoMoreProgramButtom;
    RelativeLayout recentVideoEmpty;
    LinearLayout recentProgram;
    TextView videoMoreButton;
    LinearLayout topPart;
    MyTextView videoDesSingleLine;
    RelativeLayout videoDetailDesPart;
    GifImageView detailSingleAdView;
    /**
     * 初始化构造函数
     * @param context
     * @param attrs
     */
    public VideoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
        getRecentProgram();
    }
    /**
     * Fields are assigned before initView and getRecentProgram, because both read currentVideo and
     * pagetType.
     */
    public VideoTopView(Context context,VideoBean videoBean,String pagetType,VideoDetailInfoLayout detailInfoLayout) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.currentVideo=videoBean;
        this.pagetType=pagetType;
        this.detailInfoLayout=detailInfoLayout;
        initView();
        getRecentProgram();
    }

    /**
     * 改变选择状态
     */
    private void changeSelectProgram(){
        PrintLog.printDebug(TAG,"改变选中状态");
        if(videoRecentView!=null){
            videoRecentView.setCurrentVideo(currentVideo);
            videoRecentView.refreshDataList();
        }
    }

    /**
     * 创建最新的节目列表，列表为空时显示空布局
     */
    final void createRecentProgram() {
        // With items, the list view is added and the placeholder hidden, and more than one item
        // also triggers the activity's showNext; with none, only the placeholder shows.
        if (recentDataList != null && !recentDataList.isEmpty()) {
            videoRecentView = new RecentPrograms(context, pagetType, detailInfoLayout);
            videoRecentView.setDataList(recentDataList);
            videoRecentView.refreshDataList();
            recentProgram.addView(videoRecentView);
            recentVideoEmpty.setVisibility(View.GONE);
            if (recentDataList.size() > 1) {
                ((BaseDetailActivity) context).showNext();
            }
        } else {
            recentVideoEmpty.setVisibility(View.VISIBLE);
        }
        // Runs in both branches so a list just created starts with the current item highlighted.
        changeSelectProgram();
    }

    private void initView() {
        PrintLog.printDebug(TAG,"初始化布局文件 ");
        inflater.inflate(R.layout.video_toplayout, this);
        // Fills the fields below from the layout just inflated; the click wiring needs them.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        //更多按钮控制
        CommonUtils.setThemeTextViewBackground(context,videoMoreButton);
        detailCollection.setOnClickListener(this);
        videoDetailTopShare.setOnClickListener(this);
        videoMoreButton.setOnClickListener(this);
        videoMoreProgramButtom.setOnClickListener(this);
        videoXiaLaButton.setOnClickListener(this);
        jumpToComment.setOnClickListener(this);
        // Skipped for the XML constructor, where no item is known yet.
        if(currentVideo!=null){
            //初始化视频详情和广告
            setCurrentVideoDetails();
            new DetailAdModel(context,currentVideo.getComponentId(),this).getAdList();
        }
    }
    /**
     * 设置视频的详细信息
     */
    public void setCurrentVideoDetails() {

        PrintLog.printDebug(TAG,"设置视频的详细信息");
        setCollectImg();
        PrintLog.printDebug(TAG,"====VIDEONAME :===" + currentVideo.getVideoName() + "AudioName" + currentVideo.getAudioName());
        titleView.setText(currentVideo.getVideoName());
        //是否显示播放次数
        if ("1".equals(currentVideo.getShowPv())) {
            //播放次数
            if (CommonUtils.isEmpty(currentVideo.getPlayCount())) {
                livePlayCount.setText(currentVideo.getPlayCount() + "次播放");
                livePlayCount.setVisibility(View.GONE);
            } else {
                // For example a count of 120 reads "120次播放".
                livePlayCount.setText(currentVideo.getPlayCount() + "次播放");
                livePlayCount.setVisibility(View.VISIBLE);
            }
        } else {
            // Any ShowPv other than "1", including null, hides the count.
            livePlayCount.setVisibility(View.GONE);
        }
        //改变选中状态
        changeSelectProgram();
        //描述
        if (!CommonUtils.isEmpty(currentVideo.getVideoDescription())) {
            videoDetailDesPart.setVisibility(View.VISIBLE);
            videoDesSingleLine.setText(currentVideo.getVideoDescription());
            //描述栏折叠，控制图标的变化
            videoDesSingleLine.setOnOverLineChangedListener(new OverSizeChangeListener(this));
        } else {
            videoDetailDesPart.setVisibility(View.GONE);
        }
    }
    /**
     * 获取推荐商品列表
     */
    public void getGoodsList() {
        PrintLog.printDebug(TAG,"获取推荐商品列表");
        // Needs a non-null currentVideo; results go to ProductListCallback.
        qkmallLayout.initData(currentVideo.getVideoId(), pagetType,new ProductListCallback(this));
    }
    /**
     * 检查最新节目列表的最后一项
     */
    public boolean getIsLastItem() {
        // For an empty list this is -1, but it is used only inside the non-empty branch.
        int lastPosition = recentDataList.size() - 1;
        if (EmptyUtils.isNotEmpty(recentDataList)) {
            VideoBean lastVideo = recentDataList.get(lastPosition);
            // Matches by program ID, so a 3-item list compares index 2; TextUtils.equals also
            // treats two null IDs as equal.
            if (TextUtils.equals(lastVideo.getProgramId(), currentVideo.getProgramId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取节目按钮的列表
     */
    public List<VideoBean> getProgrameList() {
        // Returns the live field, not a copy.
        return recentDataList;
    }
    /**
     * 获取最近的节目列表
     */
    public void getRecentProgram() {
        // Starts from an empty list; with no current item it stays empty and no request is made.
        recentDataList = new ArrayList<>();
        if (currentVideo != null) {
            setRecentVideoProgram();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both "more" buttons open the same full program list.
            case R.id.video_moreProgramButtom:
            case R.id.video_moreButton:
                PrintLog.printDebug(TAG,"点击打开更多节目单");
                //显示节目单信息 视频信息和节目信息列表
                detailInfoLayout.showMoreList();
                break;
            case R.id.videoDetail_topCollection:
                PrintLog.printDebug(TAG,"点击收藏按钮");
                // An empty collect ID means not yet collected, so it collects; otherwise it
                // removes using that ID, and both report back through baseDetailCallBack.
                if (CommonUtils.isEmpty(currentVideo.getCollectId())) {
                    ((BaseDetailActivity) context).collectionAction(baseDetailCallBack);
                } else {
                    ((BaseDetailActivity) context).removeCollectionAction(currentVideo.getCollectId(), baseDetailCallBack);
                }
                break;
            case R.id.videoDetail_topShare:
                PrintLog.printDebug(TAG,"点击分享按钮");

                // Live video and live audio hosts share through their own method; any other host
                // must be a BaseDetailActivity and gets text built from the video name.
                if ( context instanceof LiveVideoDetailActivity) {
                    ((LiveVideoDetailActivity) context).shareContent();
                } else if (context instanceof LiveAudioDetailActivity) {
                    ((LiveAudioDetailActivity) context).shareContent();
                }else{
                    String shareText = "我在#演示频道#看《" + currentVideo.getVideoName() + "》";
                    ((BaseDetailActivity) context).shareAction(context, this,
                            currentVideo.getVideoName(), shareText, currentVideo.getVideoImg(), currentVideo.getPlatformUrl(), "liveVideoBroadDetailPage");
                }
                break;
            case R.id.video_xiaLaButton:
                //折叠或者展开
                if (videoDesSingleLine.isOverSize()) {
                    PrintLog.printDebug(TAG,"--全显示-");
                    videoDesSingleLine.displayAll();
                    videoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_shouqi);
                } else {
                    PrintLog.printDebug(TAG,"-----1行-");
                    videoDesSingleLine.hide(1);
                    videoXiaLaButton.setImageResource(R.mipmap.ic_quanzi_xiala);
                }
                break;
            case R.id.liveVideo_jumpComment:
                PrintLog.printDebug(TAG,"跳转到评论位置");
                // Scroll by the header's bottom edge; before layout that is 0, so 70% of screen
                // height is used instead, e.g. 1920 px gives 1344. The value is passed as both
                // arguments.
                int jumpHeight = topPart.getBottom();
                if(jumpHeight==0){
                    jumpHeight= (int) (CommonUtils.getScreenHeight(context)*0.7);
                }
                detailInfoLayout.commentListView.smoothScrollBy(jumpHeight, jumpHeight);
                break;
            case R.id.comment_content_textview:
                PrintLog.printDebug(TAG,"点击添加评论按钮");
                // This ID is not bound in this view, so this branch runs only for a view that
                // registers this listener itself.
                detailInfoLayout.addReply();
                break;
        }
    }
    //广告数据加载成功
    @Override
    public void loadDataSuccess(List datas,int tab) {
        // Only the first item is shown; an empty result hides the ad slot.
        if(!datas.isEmpty()){
            detailSingleAdView.setVisibility(View.VISIBLE);
            TopAdItem topAdItem= (TopAdItem) datas.get(0);
            LinearLayout.LayoutParams iamgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            int screenWidth = CommonUtils.getScreenWidth(context);
            // Full screen width with a fixed ratio, e.g. 1080 px wide gives a height of (int)(1080
            // / 4.43) = 243.
            iamgeParams.width=screenWidth;
            //按比例设置广告高度
            iamgeParams.height = (int) (iamgeParams.width/4.43);
            detailSingleAdView.setLayoutParams(iamgeParams);
            CommonUtils.setGifImgView(context, topAdItem.getAdvImg(), detailSingleAdView);
            // The click listener gets the ad item, so a tap acts on this ad.
            detailSingleAdView.setOnClickListener(new AdOnClickListener<>(context,topAdItem));
        }else{
            detailSingleAdView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadDataError(Boolean hasNetWork) {
        // A failed load hides the slot, whether or not the network was available.
        detailSingleAdView.setVisibility(View.GONE);
    }
    /**
     * 获取最新的视频节目
     */
    public void setRecentVideoProgram() {
        recentDataList = new ArrayList<>();
        Map<String, String> params = new HashMap<>();



        //判断点播直播视频还是语音
        if("video".equals(pagetType)){
            // Plain videos are listed by column ID.
            params.put("model", "video");
            params.put("method", "recentVideoList");
            params.put("programType", "video");
            params.put("columnId", currentVideo.getColumnId());
        }else if("categoryVideo".equals(pagetType)){
            // Category videos are listed by channel ID instead.
            params.put("model", "video");
            params.put("method", "recentVideoList");
            params.put("programType", "categoryVideo");
            params.put("columnId", currentVideo.getChannelId());
        }else{
            // Any other page type loads audio, and the return skips the video request below.
            getAudioRecentProgram();
            return;
        }
        // 本地缓存列表
        String cacheKey = params.get("model") + params.get("method") + currentVideo.getVideoId() + currentVideo.getAudioId() + pagetType;
        // The token supplies the Type handed to ListDataSource along with VideoBean.class.
        VideoListTypeToken videoListTypeToken=new VideoListTypeToken(this);
        Type type=videoListTypeToken.getType();
        ListDataSource<VideoBean> listVideoListDataSource = new ListDataSource<VideoBean>(cacheKey, false, false,
                params, context, VideoBean.class,type);
        // The callback receives this view, so results are handled there.
        listVideoListDataSource.loadData(new RecentProgramsCallback(this));
    }

    //最近的音频节目
    private void getAudioRecentProgram() {
        Map<String, String> params = new HashMap<>();
        params.put("model", "audio");
        params.put("method", "recentAudioList");
        params.put("programType", "audio");
        params.put("columnId", currentVideo.getColumnId());
        // Built the same way as the video key, from the audio request parameters.
        String cacheKey = params.get("model") + params.get("method") + currentVideo.getVideoId() + currentVideo.getAudioId() + pagetType;

        AudioListTypeToken audioListTypeToken= new AudioListTypeToken(this);
        ListDataSource<AudioBean> audioListDataSource = new ListDataSource<>(cacheKey, false, false,
                params, context, AudioBean.class,audioListTypeToken.getType());
        //音频节目
        audioListDataSource.loadData(new AudioRecentCallback(this));
        // Runs as soon as the request is started, updating any list that already exists.
        changeSelectProgram();

    }
    /**
     * 跳转到评论区
     */
    public void go2ListPosition() {
        // Reuses the jump-to-comment branch of onClick, including its scroll fallback.
        jumpToComment.performClick();
    }
    /**
     * 设置评论数目
     */
    public void setCommentNum(String total) {
        // For example "12" becomes "12评论".
        videoCommentNum.setText(total + "评论");
    }
    /**
     * 设置点播的详情页面
     */
    public void setCurrentVideo(VideoBean currentVideo) {
        // Stores the item only; setCurrentVideoDetails or refreshRecentProgram must follow to
        // update the views.
        this.currentVideo = currentVideo;
    }
    /**
     * 收藏按钮的图标设定
     */
    public void setCollectImg() {
        // A non-empty collect ID shows the collected icon; a null item or an empty ID shows the
        // plain one.
        if (currentVideo != null && !CommonUtils.isEmpty(currentVideo.getCollectId())) {
            detailCollection.setImageResource(R.mipmap.ic_xq_yishoucan);

        } else {
            detailCollection.setImageResource(R.mipmap.ic_xq_shoucang);
        }
    }
    /**
     * 刷新最新的节目列表
     */
    public void refreshRecentProgram(){
        // An existing list only moves its highlight; without one the recent list is requested
        // again.
        if(videoRecentView!=null){
            videoRecentView.setCurrentVideo(currentVideo);
            videoRecentView.refreshDataList();
        }else{
            getRecentProgram();
        }
    }


    //收藏相关
    private BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new CollectionCallback(this);


}
