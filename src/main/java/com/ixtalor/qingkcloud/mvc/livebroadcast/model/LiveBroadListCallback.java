/*
 * Passes item-list results from the data source of ListDataModel.getListData back to the model. A
 * loaded list goes through notifyDataList with the source's current page count, and a system error
 * goes to LoadError.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.LiveBroadBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class LiveBroadListCallback implements DataLoadCallback<LiveBroadBean> {
            final ListDataModel model;

            LiveBroadListCallback(ListDataModel model) {
                this.model = model;
            }

            @Override
            public void loadList(List<LiveBroadBean> tList) {
                // 10002 equals ListDataModel.MODERN_LIST_DATA, so the listener treats this as an
                // item-list result.
                model.notifyDataList(tList, model.listDataSource.getPageCount(), 10002);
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
