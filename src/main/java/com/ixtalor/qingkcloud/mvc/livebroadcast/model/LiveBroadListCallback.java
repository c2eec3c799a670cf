package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class LiveBroadListCallback implements DataLoadCallback<LiveBroadBean> {
            final ListDataModel model;

            LiveBroadListCallback(ListDataModel paramListDataModel) {
                model = paramListDataModel;
            }

            @Override
            public void loadList(List<LiveBroadBean> paramList) {
                model.notifyDataList(paramList, model.listDataSource.getPageCount(), 10002);
            }

            @Override
            public void loadString(String paramString) {
            }

            @Override
            public void retLoad(String paramString) {
            }

            @Override
            public void systemError(Request paramRequest, String paramString, Exception paramException) {
                model.LoadError();
            }
        }
