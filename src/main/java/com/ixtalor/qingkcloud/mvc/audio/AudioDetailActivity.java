/*
 * Shows one on-demand audio program. initView wires the share, collection and back buttons and
 * sets programType to "audio", and initData asks the base detail activity to load the program by
 * id and type. The shared AudioDetailCallBack receives the JSON, fills myAudioBean and the player
 * view, and also reports collection changes. Share and collection clicks read myAudioBean, and
 * onDestroy releases the player.
 */
package com.ixtalor.qingkcloud.mvc.audio;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.AudioBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseDetailActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;

/**
 * 广播点播详情
 */
public class AudioDetailActivity extends BaseDetailActivity {


    private final String TAG = "AudioDetailActivity";

    MusicMediaPlayerView liveaudioDetailPlayerView;//音频view
    AudioBean myAudioBean;
    RelativeLayout liveAudioLayout;

    private String liveAudioId;
    ImageView backButton;
    TextView leftTitleTextView;
    ImageButton detailShare;
    ImageButton detailCollection;

    /**
     * One callback instance serves the detail load and both collection actions, so every result
     * updates this same activity.
     */
    private BaseDetailActivity.BaseDetailCallBack baseDetailCallBack = new AudioDetailCallBack(this);
    private ListDataSource mDataSource;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_audio;
    }


    @Override
    public void initData() {
        super.getBeanDetailInfoByID(programId, programType, null, baseDetailCallBack);
    }

    @Override
    public void initView() {

        detailShare.setOnClickListener(this);
        detailCollection.setOnClickListener(this);
        backButton.setOnClickListener(this);

        leftTitleTextView.setText("广播点播");
        programType = "audio";
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.backButton:
                finish();
                break;
            case R.id.detail_share:

                //分享
                super.shareAction(this, liveAudioLayout,
                        myAudioBean.getAudioName(), myAudioBean.getContentType(), myAudioBean.getAudioImg(), myAudioBean.getPlatformUrl(), "audioDetail");

                break;
            case R.id.detail_collection:
                //收藏
                if (CommonUtils.isEmpty(myAudioBean.getCollectId())) {
                    super.collectionAction(baseDetailCallBack);
                } else {
                    super.removeCollectionAction(myAudioBean.getCollectId(), baseDetailCallBack);
                }

                break;

        }
    }

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PrintLog.printDebug(TAG, "onDestroy");
        // Releases the player and drops the reference so playback resources are not held after the
        // activity is gone.
        if (liveaudioDetailPlayerView != null) {
            liveaudioDetailPlayerView.release(true);
            liveaudioDetailPlayerView = null;
        }
    }

}
