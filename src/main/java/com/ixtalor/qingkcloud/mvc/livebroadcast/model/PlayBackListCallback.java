package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.LiveBroadPlayBackVideo;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class PlayBackListCallback implements DataLoadCallback<LiveBroadPlayBackVideo> {
            final PlayBackModel model;

            PlayBackListCallback(PlayBackModel paramPlayBackModel) {
                model = paramPlayBackModel;
            }

            @Override
            public void loadList(List<LiveBroadPlayBackVideo> paramList) {
                model.dataListener.loadDataSuccess(paramList, model.mDataSource.getPageCount());
            }

            @Override
            public void loadString(String paramString) {
            }

            @Override
            public void retLoad(String paramString) {
            }

            @Override
            public void systemError(Request paramRequest, String paramString, Exception paramException) {
                model.dataListener.loadDataError(true);
            }
        }
