package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class ChannelListCallback implements DataLoadCallback<ProgramTypeBean> {
            final ListDataModel model;

            ChannelListCallback(ListDataModel paramListDataModel) {
                model = paramListDataModel;
            }

            @Override
            public void loadList(List<ProgramTypeBean> paramList) {
                model.loadChannelCallBack.loadListSuccess(paramList, model.mDataSource.getPageCount(), 10001);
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
