/*
 * A horizontal list of a live broadcast's playback videos. setData, given a bean in "playBack"
 * status, remembers its video id and asks a ListDataSource for the modern/playBackList list of
 * that modernId, with PlayBackLoadCallback as the receiver. showPlayBackVideoList inflates one
 * item per video, highlights the current one and records each item's title, icon and view.
 * refreshBackVideo later uses those records to move the highlight.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.bean.VideoBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回播栏目列表
 **/
public class PlayBackView extends RelativeLayout {
    @BindView(R.id.id_gallery)
    LinearLayout idGallery;
    @BindView(R.id.playbackvideoScroolView)
    HorizontalScrollView playbackvideoScroolView;
    @BindView(R.id.playback_layout)
    RelativeLayout playbackLayout;
    /**
     * The title and icon of every item added, so refreshBackVideo can reset all of them.
     */
    List<TextView> textViewList = new ArrayList<>();
    List<ImageView> imageViewList = new ArrayList<>();
    /**
     * Item views keyed by video id. A repeated id keeps only the last item here, while both items
     * stay in the two lists.
     */
    private Map<String, View> viewStringMap = new HashMap<>();
    private LayoutInflater inflater;
    /**
     * Set only by the two-argument constructor.
     */
    private String modernId;
    /**
     * Id of the video to highlight when items are built. setData sets it before the request is
     * made.
     */
    private String currentVideoId;
    /**
     * Created by the field initializer, so it exists before either constructor body runs.
     */
    private DataLoadCallback<LiveBroadPlayBackVideo> myLoadListCallBack = new PlayBackLoadCallback(this);

    public PlayBackView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * Assigned in both constructors before initView runs.
     */
    Context context;


    /**
     * ButterKnife.bind must come after the inflate, because the binding looks up three views by id
     * inside this layout.
     */
    private void initView() {
        inflater.inflate(R.layout.livebroad_playbackvideolist, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }


    final void showPlayBackVideoList(List<LiveBroadPlayBackVideo> playBackVideos) {
        // A null list or one with fewer than two videos hides the whole view instead of showing
        // it.
        if (playBackVideos != null && playBackVideos.size() >= 2) {
            setVisibility(VISIBLE);
            for (final LiveBroadPlayBackVideo playBackVideo : playBackVideos) {
                View playViewItem = inflater.inflate(R.layout.livebroad_playbackvideo_item, idGallery, false);
                TextView textTitle = (TextView) playViewItem.findViewById(R.id.video_title);
                ImageView iconViewImg = (ImageView) playViewItem.findViewById(R.id.play_button_icon);
                textTitle.setText(playBackVideo.getVideoName());
                // The current item gets blue #4c97fd text and a visible play icon; every other
                // item keeps the layout's defaults.
                if (currentVideoId != null && currentVideoId.equals(playBackVideo.getVideoId())) {
                    int color = Color.parseColor("#4c97fd");
                    textTitle.setTextColor(color);
                    iconViewImg.setVisibility(View.VISIBLE);
                }
                playViewItem.setOnClickListener(new PlayBackClickListener(this,playBackVideo,textTitle,iconViewImg));
                textViewList.add(textTitle);
                imageViewList.add(iconViewImg);
                // Each call appends items, and earlier ones stay in the gallery, the lists and the
                // map.
                viewStringMap.put(playBackVideo.getVideoId(), playViewItem);
                idGallery.addView(playViewItem);
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Resets every title to #333333 and hides every icon, then highlights the item whose id
     * matches videoBean. An id that is not in the map leaves no item highlighted.
     */
    public void refreshBackVideo(VideoBean videoBean) {
        for (TextView textView : textViewList) {
            int color = Color.parseColor("#333333");
            textView.setTextColor(color);
        }
        for (ImageView imageView : imageViewList) {
            imageView.setVisibility(View.GONE);
        }
        View view = viewStringMap.get(videoBean.getVideoId());
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.video_title);
            int color = Color.parseColor("#4c97fd");
            textView.setTextColor(color);
            view.findViewById(R.id.play_button_icon).setVisibility(View.VISIBLE);
        }
    }


    /**
     * 设置回播数据
     */
    public void setData(LiveBroadBean bean) {
        // Any other status, or a null bean, hides the view and makes no request.
        if (bean != null && "playBack".equals(bean.getModernStatus())) {
            // An empty video id keeps the currentVideoId stored earlier.
            if (!CommonUtils.isEmpty(bean.getVideoId())) {
                currentVideoId = bean.getVideoId();
            }
            Map<String, String> params = new HashMap<>();
            params.put("model", "modern");
            params.put("method", "playBackList");
            params.put("modernId", bean.getModernId());
            Type type = new PlayBackTypeToken(this).getType();
            // The cache key joins model, method and modernId; for a modernId of "12" it is
            // "modernplayBackList12".
            ListDataSource dataSource = new ListDataSource(params.get("model") + params.get("method") + bean
                    .getModernId(), true, false, params, context, LiveBroadPlayBackVideo.class, type);
            // A non-empty cache leads to a refresh and an empty one to a first load; both report
            // to myLoadListCallBack.
            if (dataSource.getCacheList().size() > 0) {
                dataSource.getCacheList();
                dataSource.refreshData(myLoadListCallBack);
            } else {
                dataSource.loadData(myLoadListCallBack);
            }
        } else {
            setVisibility(View.GONE);
        }
    }


    public PlayBackView(Context context, String modernId) {
        super(context);
        this.context = context;
        this.modernId = modernId;
        inflater = LayoutInflater.from(context);
        initView();
    }
}
