/*
 * Forwards station-list results to the listener that ChoicenessModel holds weakly. On success it
 * passes the list, the total from stationSource and true; on a system error it passes null, 0 and
 * false. Nothing is sent after detach or collection.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.ixtalor.qingkcloud.bean.LinkStationBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class StationListCallBack implements DataLoadCallback<LinkStationBean> {
    final ChoicenessModel model;

    StationListCallBack(ChoicenessModel choicenessModel) {
        model = choicenessModel;
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void loadList(List<LinkStationBean> list) {
        // The total is read from stationSource, not mDataSource, because the station list pages
        // separately. getLinkStation assigns it before refreshing.
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onLinkStationList(list, model.stationSource.getTotal(), true);
        }
    }

    @Override
    public void systemError(Request from, String url, Exception e) {
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onLinkStationList(null, 0, false);
        }
    }
}
