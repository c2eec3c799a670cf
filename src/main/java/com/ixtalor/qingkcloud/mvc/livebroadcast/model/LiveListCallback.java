/*
 * Relays image-text live results from LiveListModel's data source to the model's dataListener. On
 * success it passes the list with the source's page count, and on a system error it calls
 * loadDataError(true). Both paths do nothing when the listener is null.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.model;

import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

 class LiveListCallback implements DataLoadCallback<CircleBean> {
            final LiveListModel model;

            LiveListCallback(LiveListModel model) {
                this.model = model;
            }

            @Override
            public void loadList(List<CircleBean> tList) {

                if (model.dataListener != null)
                    model.dataListener.loadDataSuccess(tList, model.mDataSource.getPageCount());
            }

            @Override
            public void loadString(String jsonData) {
            }

            @Override
            public void retLoad(String retData) {
            }

            @Override
            public void systemError(Request request, String errorInfo, Exception e) {
                // The null check matches the one in loadList, so a LiveListModel built with the
                // no-argument constructor drops errors without calling anything.
                if (model.dataListener != null)
                    model.dataListener.loadDataError(true);
            }
        }
