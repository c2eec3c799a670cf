/*
 * Receives detail results for LiveVideoDetailActivity and turns the JSON into the VideoBean that
 * drives the player, the detail layouts and the bottom comment bar. For programType liveVideo it
 * parses a LiveProgramBean and copies its fields into a new VideoBean. For any other type it
 * parses a VideoBean directly and sets its type, progress and share URL. Both branches then update
 * the episode layout, load the bean into the player when the next-episode or select flags are set,
 * initialise the player and set isGetDetail. State is read and written on the owner activity's
 * fields, and request errors go to showErrorLayout.
 */
package com.ixtalor.qingkcloud.mvc.livevideo;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.ixtalor.qingkcloud.bean.LiveProgramBean;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.EmptyUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.player.ScreenUtil;

import java.util.Calendar;
import java.util.List;

//直播接口实现类
class DetailCallBackImpl implements BaseDetailActivity.BaseDetailCallBack {
    final LiveVideoDetailActivity owner;

    DetailCallBackImpl(LiveVideoDetailActivity i) {
        owner = i;
    }

    @Override
    public void sendBeanDetailInfo(String detailInfo) {
        // Any exception thrown in this block is only logged, and the page stays in whatever
        // partial state it had reached.
        try {
            LogUtils.d("LiveVideoDetailActivity", "==sendBeanDetailInfo---programType--" + owner.programType + "----baseDetailInfo---" + detailInfo);
            if (owner.programType.equals("liveVideo")) { //直播
                owner.liveVideoProgramBean = new Gson().fromJson(detailInfo, LiveProgramBean.class);
                // A null bean, or one without a live video ID, shows the error layout and nothing
                // further runs.
                if (owner.liveVideoProgramBean == null
                        || (owner.liveVideoProgramBean != null && CommonUtils.isEmpty(owner.liveVideoProgramBean.getLiveVideoId()))) {
                    owner.showErrorLayout(); //请求参数错误，服务端返回空的节目对象，显示无网络界面
                    return;
                } else {
                    LogUtils.d("LiveVideoDetailActivity", "==正常加载数据。。。==");
                }
                //加载内容接口，保存内容ID，只执行一次
                if (CommonUtils.isEmpty(owner.programId) && !CommonUtils.isEmpty(owner.positionID)) {
                    // Comments load here only when no programId is known yet and a positionID
                    // exists; once programId is set, later calls skip this.
                    owner.programId = owner.liveVideoProgramBean.getLiveVideoId();
                    //设置评论接口内容唯一ID
                    owner.commentModel.setProgramId(owner.programId);
                    owner.commentModel.loadCommentData();
                }

                //服务端返回真的对象实体，对象转换
                owner.videoBean = new VideoBean();
                // The live bean is copied field by field; its cover image becomes the flag image,
                // while the log line below prints the live bean's own flag image.
                owner.videoBean.setVideoId(owner.liveVideoProgramBean.getLiveVideoId());
                owner.videoBean.setVideoName(owner.liveVideoProgramBean.getLiveVideoName());
                owner.videoBean.setCollectId(owner.liveVideoProgramBean.getCollectId());
                owner.videoBean.setType("liveVideo");
                owner.videoBean.setProgramType("liveVideo");
                owner.videoBean.setSDUrl(owner.liveVideoProgramBean.getSDUrl());
                owner.videoBean.setHDUrl(owner.liveVideoProgramBean.getHDUrl());
                owner.videoBean.setSuperHDUrl(owner.liveVideoProgramBean.getSuperHDUrl());
                owner.videoBean.setIsUsedImg(owner.liveVideoProgramBean.getIsUsedImg());
                owner.videoBean.setPlatformUrl(owner.liveVideoProgramBean.getPlatformUrl());
                owner.videoBean.setChannelId(owner.liveVideoProgramBean.getChannelId());
                owner.videoBean.setFlagImg(owner.liveVideoProgramBean.getCoverImg());

                PrintLog.printInfor("LiveVideoDetailActivity", owner.liveVideoProgramBean.getLiveVideoName() + "--" + owner.liveVideoProgramBean.getFlagImg());

                //初始化界面数据
                owner.initDetailLayout();
                if (owner.liveVideoProgramBean.getIsShow()) { // 判断IS_SHOW是否展示节目单，false不展示，true展示
                    owner.detailInfoLayout.loadData(); // 加载节目单数据
                }
                // Live mode is set only in this branch; the on-demand branch sets it to false.
                owner.playVideoView.setIsLive(true);
            } else {
                //点播
                //转换为VideoBean对象
                owner.videoBean = new Gson().fromJson(detailInfo, VideoBean.class);
                LogUtils.d("LiveVideoDetailActivity", "sendBeanDetailInfo--platformUrl:" + owner.platformUrl + "-- beforeProgramId:" + owner.beforeProgramId);
                // An empty on-demand result still initialises the layout, but it returns before
                // the player and comment bar are touched and does not show the error layout.
                if (owner.videoBean == null || (owner.videoBean != null && CommonUtils.isEmpty(owner.videoBean.getVideoId()))) {
                    owner.initDetailLayout();
                    return;
                } else {
                    LogUtils.d("LiveVideoDetailActivity", "sendBeanDetailInfo---videoBean:" + owner.videoBean.toString());
                }
                // Copies the owner's stored playback percent onto the newly parsed bean.
                owner.videoBean.setCurrentPercent(owner.currentPercent);
                owner.videoBean.setType(owner.programType);
                owner.videoBean.setProgramType(owner.programType);
                // As in the live branch, the flag image is taken from the cover image.
                owner.videoBean.setFlagImg(owner.videoBean.getCoverImg());
                //记录内容ID，全局变量存储到当前视频ID
                owner.programId = owner.videoBean.getVideoId();

                // A share URL from the server is used as is; otherwise the previous program's URL
                // is reused by swapping IDs.
                if (!CommonUtils.isEmpty(owner.videoBean.getPlatformUrl())) {
                    //有分享参数，直接进行赋值
                    owner.platformUrl = owner.videoBean.getPlatformUrl();
                } else {
                    LogUtils.d("LiveVideoDetailActivity", "platformUrl:" + owner.platformUrl + "-- beforeProgramId:" + owner.beforeProgramId);
                    // Example: a platformUrl containing id A, with beforeProgramId A and programId
                    // B, gets every A replaced by B; if A is not in the URL, nothing changes.
                    if (!CommonUtils.isEmpty(owner.platformUrl)
                            && !CommonUtils.isEmpty(owner.beforeProgramId) && owner.platformUrl.contains(owner.beforeProgramId)) {
                        //系列节目点击，通过视频ID进行分析判断，存在该参数进行，内容节目分享API替换
                        owner.platformUrl = owner.platformUrl.replace(owner.beforeProgramId, owner.programId);
                        owner.videoBean.setPlatformUrl(owner.platformUrl);
                        LogUtils.d("LiveVideoDetailActivity", "platformUrl:" + owner.platformUrl);
                    }
                }
                owner.initDetailLayout();
                if (owner.programType.equals("categoryVideo")) {
                    owner.videoBean.setIsGrouping("0");//分期 还是分集
                }
                owner.playVideoView.setIsLive(false);
            }
            if (owner.videoDetailInfoLayout != null) {
                //将当前正在播放的 节目id赋值为满变量当前正在播放的节目id,在详情页面刷新列表时比对用
                owner.videoDetailInfoLayout.setCurProgramID(owner.videoBean.getVideoId());
                owner.videoDetailInfoLayout.setChannelId(owner.videoBean.getChannelId());
            }

            //是否自动播放下一集
            if (owner.isPlayNext) {
                //添加浏览记录接口访问
                owner.addProgramPageView(getClass().getSimpleName(), owner.programId, owner.programType);
                // When isPlayNext is set, a page view is recorded and the bean goes straight into
                // the player; this method does not clear the flag, unlike isSelectVideo.
                owner.playVideoView.loadSelectedVideo(owner.videoBean);
                if (owner.videoDetailInfoLayout != null) {
                    boolean isLastItem = owner.videoDetailInfoLayout.isLastItem();//是否是当前分期最后一集
                    List<VideoBean> videoBeans = owner.videoDetailInfoLayout.getProgrameList();
                    boolean isLastPlay = EmptyUtils.isNotEmpty(videoBeans)
                            && EmptyUtils.isNotEmpty(owner.videoBean) && TextUtils.equals(videoBeans.get(0).getProgramId(), owner.videoBean.getProgramId());//是否是最后一个节目单 当前播放列表第一集是最后一期的第一集
                    LogUtils.d("-----sendRequest-----isLastItem--" + isLastItem + "---isLastPlay---" + isLastPlay + "----videoBean--" + owner.videoBean);
                }
            }

            //是否是选集播放
            if (owner.isSelectVideo) {
                // SelectVideoRunnable sets isSelectVideo before its request, and it is cleared
                // here so one selection loads only once.
                if (owner.playVideoView != null) {
                    owner.playVideoView.loadSelectedVideo(owner.videoBean);
                }
                owner.isSelectVideo = false;
            }


            // DetailLoadStateListener hides the loading view only when both this flag and
            // isGetRecent are true.
            owner.isGetDetail = true;
            if (owner.playVideoView != null) {
                owner.playVideoView.initData(owner.videoBean);
                // PlayerBackgroundRunnable applies the background 200 ms after initData and checks
                // the bean and player for null again at that time.
                new Handler().postDelayed(new PlayerBackgroundRunnable(this), 200);
                if (owner.isClickBeforeDetail) {
                    //保证移出播放过程中，正常播放视频效果
                    owner.playVideoView.broadCastPlay();
                }
                // The visit time is recorded as the current epoch milliseconds in string form.
                CommonUtils.addVisitHistory(owner, owner.videoBean.getVideoId() , owner.videoBean.getVideoName() , owner.videoBean.getProgramType() , owner.videoBean.getFlagImg() , Long.toString(Calendar.getInstance().getTime().getTime()));
            }
            // The comment bar is shown only in portrait, with a player and a bean that has a video
            // ID; otherwise it is hidden.
            if (owner.playVideoView != null && !ScreenUtil.isLandScape(owner) && owner.videoBean != null && !CommonUtils.isEmpty(owner.videoBean.getVideoId()))
                    owner.bottomCommentPart.setVisibility(View.VISIBLE);
            else
                owner.bottomCommentPart.setVisibility(View.GONE);
        } catch (Exception e) {
            // Only the message is logged, not the stack trace, and the message may be null.
            PrintLog.printDebug("LiveVideoDetailActivity", e.getMessage());
        }
    }

    @Override
    public void sendCollectionID(String collectionID) {

    }

    @Override
    public void removeCollectionID() {

    }

    @Override
    public void dealException(String exception, Exception e) {
        // Any request failure shows the same error layout as an empty live result.
        LogUtils.d("LiveVideoDetailActivity", "==请求出现错误Error---baseDetailInfo---" + e.toString());
        owner.showErrorLayout();
    }
}
