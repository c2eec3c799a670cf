/*
 * Holds one PlayVideoView from its own layout and passes lifecycle, key, network and refresh
 * events to it. setBeanData turns a LiveBroadBean into the VideoBean the player starts from; that
 * path differs for playback. It also does AutoLayout's work: onMeasure scales the children with
 * AutoLayoutHelper before normal measuring, and generateLayoutParams returns AutoRelativeLayout
 * params so the inflated XML's auto attributes are read.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;
import com.zhy.autolayout.utils.AutoUtils;

public class LiveViewBroadVideoPresenter extends RelativeLayout {
    PlayVideoView playVideoView;
    private LayoutInflater inflater;

    public LiveViewBroadVideoPresenter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        initView();
    }


    public LiveViewBroadVideoPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        initView();
    }

    @SuppressLint("NewApi")
    public LiveViewBroadVideoPresenter(Context context, AttributeSet attrs,
                                       int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        // playVideoView stays null until bind runs, which is why most forwarding methods check for
        // null.
        inflater.inflate(R.layout.livevideobroadvideoview, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }


    public PlayVideoView getPlayVideoView() {
        return playVideoView;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the new configuration straight to the player; this method does not call super.
        playVideoView.onConfigurationChanged(newConfig);
    }

    public void onDestroy() {
        if (playVideoView != null) {
            playVideoView.onDestroy();
        }
    }

    public boolean onKeyDown() {
        if (playVideoView != null) {
            playVideoView.onKeyDown();
        }
        // Always returns false, whatever the player did with the key.
        return false;
    }

    /**
     * Initialised before any constructor body runs, so it is ready when the first measure pass
     * comes.
     */
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The adjustment is skipped in the layout editor's preview.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning AutoRelativeLayout params lets children inflated into this view keep their
        // auto-scaled sizes for mHelper.
        return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
    }

    public void onNetError() {
        if (playVideoView != null) {
            playVideoView.onNetError();
        }
    }

    public void onRefresh() {
        if (playVideoView != null) {
            playVideoView.onRefresh();
        }
    }

    public void onResume() {
        if (playVideoView != null) {
            playVideoView.onResume();
        }
    }

    public void setBeanData(LiveBroadBean bean) {
        VideoBean videoBean = new VideoBean();
        videoBean.setVideoName(bean.getModernTitle());
        videoBean.setContentType(bean.getType());
        videoBean.setPraiseNum(bean.getPraiseNum());
        // Channel id and video id both start as the programme id; for playback the video id is
        // replaced below.
        videoBean.setChannelId(bean.getModernId());
        videoBean.setVideoId(bean.getModernId());
        videoBean.setVideoStatus(bean.getModernStatus());
        videoBean.setType("modern");
        videoBean.setFlagImg(bean.getModernImg());
        videoBean.setVideoImg(bean.getSmallImg());
        videoBean.setBeginTime(bean.getModernStartTime());
        // With showPv "1" and numType "playNum", a play count of 120 gives "120人参与"; any other
        // numType uses the visit count, and showPv other than "1" gives an empty string.
        if ("1".equals(bean.getShowPv())) {
            if ("playNum".equals(bean.getNumType())) {
                videoBean.setNumString(bean.getPlayNum() + "人参与");
            } else {
                videoBean.setNumString(bean.getVisitNum() + "人参与");
            }
        } else {
            videoBean.setNumString("");
        }
        // Only the "playBack" status switches to "modernVideo" and the bean's own video id; every
        // other status plays as "modern".
        if (!CommonUtils.isEmpty(bean.getModernStatus()) && bean.getModernStatus().equals("playBack")) {
            videoBean.setProgramType("modernVideo");
            videoBean.setVideoId(bean.getVideoId());
        } else {
            videoBean.setProgramType("modern");
        }
        videoBean.setPlatformUrl(bean.getPlatformUrl());
        videoBean.setCollectId("");
        // initData runs before the background is set, and the background uses the programme's flag
        // image.
        playVideoView.initData(videoBean);
        playVideoView.setVideoViewBackground(videoBean.getFlagImg(), "modern");
    }

    public void setShowXiaoXi(int count) {
        if (playVideoView != null) {
            // Passes the message count to the player for display; it does nothing when no player
            // is bound.
            playVideoView.showXiaoXiTiXing(count);
        }
    }
}
