/*
 * Shows a paged vertical list of QkhVideoBean records for one tab and manages GSY video playback
 * around it. newInstance stores tabFlag, qkmarkId and keyWord as arguments. initData reads them,
 * sets the adapter's detail mode and requests page one through ListDataSource with a
 * VideoDataCallback. Each request also releases all videos and clears video cache module 11.
 * Playback is released when the fragment stops being visible or is destroyed, and paused in
 * onPause. loadMore derives the next page from the records held, and showContent and showError
 * switch the MultipleStatusView.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.blankj.utilcode.util.LogUtils;
import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.QkhVideoBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.mvc.qingkhao.LoadDataListener;
import com.ixtalor.qingkcloud.mvc.qingkhao.adapter.VideoListAdapter;
import com.ixtalor.qingkcloud.mvc.qingkhao.widget.MyRecycleView;
import com.ixtalor.qingkcloud.video.VideoCacheManager;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoFragment extends Fragment {

    private View rootView;
    LinearLayoutManager linearLayoutManager;
    private MyRecycleView recyclerView;
    /**
     * The adapter is built on this same list, so appended records show after a notify.
     */
    List<QkhVideoBean> data = new ArrayList<>();
    VideoListAdapter adapter;
    /**
     * The 1-based page number sent with each request. loadMore recomputes it.
     */
    private int page = 1;
    private int step = 10;
    private String tabFlag = "1";
    private String qkmarkId = "";
    private VideoPagerListener videoPagerListener;
    LoadDataListener loadDataListener;

    public static final String TAG = "VideoFragment";
    /**
     * The server's total count. loadMore requests more only while data holds fewer.
     */
    int totalCount;
    /**
     * This stays null until initView runs, hence the null checks in showContent and showError.
     */
    private MultipleStatusView statusView;
    private String keyWord="";


    public void setVideoPagerListener(VideoPagerListener videoPagerListener) {
        this.videoPagerListener = videoPagerListener;
    }

    /**
     * 回调
     */
    public interface VideoPagerListener {
        void setVideoPager(View view);
    }


    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    public void onBackPressed() {
        // Asks GSY to leave full-window playback for this fragment's activity.
        if (GSYVideoManager.backFromWindowFull(getActivity())) {
        }
    }

    private void initData() {
        if (getArguments() != null) {
            tabFlag = getArguments().getString("tabFlag");
            qkmarkId = getArguments().getString("qkmarkId");
            keyWord=getArguments().getString("keyWord");
        }

        // This needs the adapter created by initView, which onCreateView calls first. Details mode
        // is on only when tabFlag is "3", and it is set before the first request.
        if ("3".equals(tabFlag)) {
            adapter.setDetails(true);
        } else {
            adapter.setDetails(false);
        }

        getListData();
    }

    private void getListData() {
        LogUtils.d(TAG, "getListData: ");
        // Playback is stopped and the cache module cleared before every load, including those from
        // loadMore.
        GSYVideoManager.releaseAllVideos();
        VideoCacheManager.getInstance().clearModule(11);
        Map<String, String> map = new HashMap<>();
        map.put("model", "qkmark/content");
        map.put("method", "videoList");
        map.put("tabFlag", tabFlag);
        map.put("keyword", keyWord);
        map.put("page", page + "");
        map.put("qkmarkId", qkmarkId);
        map.put("step", step + "");
        // The token supplies the QkhVideoBean type used for parsing.
        Type listType = new VideoTypeToken(this).getType();
        new ListDataSource<>(map.get("method"), true, true, map, getContext(), QkhVideoBean.class, listType).loadData(new VideoDataCallback(this));
    }


    private void initView(View view) {

        statusView = view.findViewById(R.id.multv);
        recyclerView =  view.findViewById(R.id.infomation_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false);
        adapter = new VideoListAdapter(data);

        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.line_divider_gray));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // VideoItemClickListener handles row taps, and VideoScrollListener receives scroll events;
        // both get this fragment.
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
        recyclerView.addOnScrollListener(new VideoScrollListener(this));


    }


    public static VideoFragment newInstance(String tabFlag, String qkmarkID, String keyword) {
        VideoFragment fragment = new VideoFragment();
        //设置参数
        Bundle args = new Bundle();
        args.putString("tabFlag", tabFlag);
        args.putString("qkmarkId", qkmarkID);
        args.putString("keyWord", keyword);
        fragment.setArguments(args);

        return fragment;
    }

    //显示相应复合页面
    final void showContent() {
        if (statusView != null) {
            statusView.showContent();
        }
    }

    final void showEmpty() {
    }

    /**
     * Like showContent, this is a no-op until statusView exists.
     */
    final void showError() {
        if (statusView != null) {
            statusView.showError();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, "setUserVisibleHint() called with: isVisibleToUser = [" + isVisibleToUser + "]");
        // When a pager reports this page as no longer visible to the user, all playback is
        // released.
        if (!isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }


    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged() called with: hidden = [" + hidden + "]");

    }

    public void loadMore() {
        // For example, with totalCount 30, step 10 and 10 records held, page = 10/10+1 = 2. With
        // 30 held, only finishLoadMore is called.
        if (data.size()<totalCount){
            page = data.size()/step+1;
            getListData();
        }else {
            if (loadDataListener!=null)
            loadDataListener.finishLoadMore();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and initialised once. On reuse it is detached from its
        // previous parent before being returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_qkh_information, container, false);

            initView(rootView);
            initData();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // The pager listener receives the view on every call.
        if (videoPagerListener != null) {
            videoPagerListener.setVideoPager(rootView);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause: ");
        // Pauses any current GSY playback along with the fragment.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos so no playback outlives the fragment.
        GSYVideoManager.releaseAllVideos();
    }


}
