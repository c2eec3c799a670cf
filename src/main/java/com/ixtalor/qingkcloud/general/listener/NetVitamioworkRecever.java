/*
 * Broadcast receiver that reacts to connectivity changes by pausing and resuming an IjkVideoView.
 * When the network is lost, it stores whether the video was playing under the "broadcastPlayState"
 * preference and then pauses. When the network returns, it clears the buffering indicator and the
 * network notice. If the stored state was true, it resumes playback on Wi-Fi or shows a
 * mobile-data tip through PlayVideoView on mobile, and then removes the preference. The
 * networkAvailable field makes the loss handling run only once per outage, even when several
 * disconnected broadcasts arrive.
 */
package com.ixtalor.qingkcloud.general.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.ixtalor.qingkcloud.general.commonview.PlayVideoView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.player.IMediaController;
import com.ixtalor.qingkcloud.mvc.player.IjkVideoView;

/**
 * 功能描述：对新的网络状态进行监听  主要类IJKPLAYER
 *
 */

public class NetVitamioworkRecever extends BroadcastReceiver {
    private final String tag = "NetVitamioworkRecever";
    private Context context;
    private PlayVideoView playVideoView;
    private IjkVideoView videoView;
    /**
     * Starts true so the first disconnection seen is handled; it is set back to true on every
     * connected broadcast.
     */
    private Boolean networkAvailable = true;
    //上一个网络，也就是刚才的网络状态
    private int lastNetworkType=-1;
    public NetVitamioworkRecever(Context context,IjkVideoView videoView,PlayVideoView view){
        this.videoView = videoView;
        this.context = context;
        playVideoView=view;
    }
    /**
     * Returns null when the context or ConnectivityManager is missing, and otherwise the active
     * network info, which is itself null when no network is active.
     */
    public NetworkInfo getNetworkInfo(Context ctx) {
        if (ctx == null) {
            return null;
        }
        ConnectivityManager cs = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cs == null) {
            return null;
        }
        return cs.getActiveNetworkInfo();
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        String actionName = intent.getAction();
        if(TextUtils.equals(actionName,ConnectivityManager.CONNECTIVITY_ACTION)){
            // Queries the context given to the constructor rather than the one passed to
            // onReceive.
            NetworkInfo info = getNetworkInfo(this.context);
            if(videoView!=null){
                IMediaController mMediaController=videoView.getmMediaController();
                PrintLog.printDebug(tag,"--------IJKPLAYER不为空-----");
                // Read before the branch; on the connected path it holds the value saved at the
                // last disconnection.
                Boolean playState = SharedPreUtils.getPreBooleanInfo(context,"broadcastPlayState");
                if (info == null || !info.isAvailable()) {
                    //只在首次检测到断网时处理
                    if (networkAvailable) {
                        PrintLog.printError(tag,"-----IJKPLAYER-网络不可用");
                        networkAvailable = false;
                        if(null != videoView) {
                            // Saved before netPause, so the stored value reflects playback at the
                            // moment of disconnection rather than after pausing.
                            SharedPreUtils.setBooleanToPre(context,"broadcastPlayState",videoView.isPlaying());
                            videoView.netPause();
                        }else {//网络断开了，自己处理,
                            if(mMediaController!=null){ mMediaController.netError();}
                        }
                    }
                }else{
                    networkAvailable = true;
                    // Clears any buffering spinner left over from the outage before deciding
                    // whether to resume.
                    videoView.showMediaBufferingIndicator(false);
                    if(mMediaController!=null)mMediaController.netNormal();//关闭提示
                    // Network types other than Wi-Fi and mobile match neither case, so they only
                    // get the indicator and the notice cleared.
                    switch (info.getType()){
                        case ConnectivityManager.TYPE_WIFI://wifi下恢复断网前的播放
                            if(playState){
                                if (null != videoView) videoView.netResume();//重新播放，
                            }
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            PrintLog.printDebug(tag,"提示当前用户为移动网络");
                            if(playState){
                                playVideoView.showMobileTips();
                            }
                            break;
                    }
                    // Removing the flag after use means each saved state drives at most one resume
                    // or one tip.
                    SharedPreUtils.removePre(context,"broadcastPlayState");
                }
            }
        }
    }

}
