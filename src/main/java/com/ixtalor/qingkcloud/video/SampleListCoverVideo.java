/*
 * List variant of the cover player: a rounded-corner cover without center crop, no more button,
 * and list-sized play and pause icons. It otherwise keeps the parent's states, overlay and network
 * handling, and hides the top bar on every start-image update.
 */
package com.ixtalor.qingkcloud.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import moe.codeest.enviews.ENPlayView;

/**
 * 列表样式的带背景gsyvideoplayer
 */
public class SampleListCoverVideo extends SampleCoverVideo {



    public SampleListCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SampleListCoverVideo(Context context) {
        super(context);
    }

    @Override
    public void loadCover(String coverUrl, int coverPlaceholder) {


        this.coverUrl = coverUrl;
        this.coverPlaceholder = coverPlaceholder;
        // Takes the video frame at one second, skips the fade-in and rounds the corners with a
        // 4-pixel radius; the URL and placeholder are kept for fullscreen copies.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .frame(1000000L).dontAnimate().error(coverPlaceholder).placeholder(coverPlaceholder).transform(new RoundedCorners(4));

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(getContext().getApplicationContext());
        requestManager.setDefaultRequestOptions(options);
        requestManager.load(coverUrl).into(thumbImage);

    }


    @Override
    protected void init(Context context) {
        super.init(context);
        // Relies on the parent's init having bound moreIv and the start button before these
        // changes.
        moreIv.setVisibility(GONE);

        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            imageView.setImageResource(R.mipmap.ic_list_video_play);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            // The start button is resized to 45dp square, converted to pixels for the current
            // density.
            layoutParams.width = SizeUtils.dp2px( 45);
            layoutParams.height = SizeUtils.dp2px( 45);
            imageView.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected void updateStartImage() {
        // Same state mapping as the parent, using the list icons.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.ic_list_video_pause);
            } else if (mCurrentState != CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.ic_list_video_play);
            }
        }
        // Runs after each start-image update, so the top bar stays hidden whenever the play state
        // changes.
        setViewShowState(mTopContainer, INVISIBLE);

    }

}
