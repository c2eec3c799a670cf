package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class LiveListCallback implements DataLoadCallback<CircleBean> {
            final LiveListModel model;

            LiveListCallback(LiveListModel paramLiveListModel) {
                model = paramLiveListModel;
            }

            @Override
            public void loadList(List<CircleBean> paramList) {

                if (model.dataListener != null)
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
                if (model.dataListener != null)
                    model.dataListener.loadDataError(true);
            }
        }
