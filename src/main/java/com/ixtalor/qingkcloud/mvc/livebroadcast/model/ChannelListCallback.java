/*
 * Forwards channel-list results from a ListDataSource to the ListDataModel that created it. A
 * loaded list goes to the model's loadChannelCallBack along with the source's page count, and a
 * system error goes to the model's LoadError.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.ProgramTypeBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class ChannelListCallback implements DataLoadCallback<ProgramTypeBean> {
            final ListDataModel model;

            ChannelListCallback(ListDataModel model) {
                this.model = model;
            }

            @Override
            public void loadList(List<ProgramTypeBean> tList) {
                // 10001 equals ListDataModel.CHANNEL_DATA. getChannelList sets loadChannelCallBack
                // before it starts any request that uses this callback.
                model.loadChannelCallBack.loadListSuccess(tList, model.mDataSource.getPageCount(), 10001);
            }

            @Override
            public void loadString(String jsonData) {
            }

            @Override
            public void retLoad(String retData) {
            }

            @Override
            public void systemError(Request request, String errorInfo, Exception e) {
                model.LoadError();
            }
        }
