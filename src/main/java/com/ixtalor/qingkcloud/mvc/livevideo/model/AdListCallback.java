/*
 * Adapts data-source callbacks for DetailAdModel. A loaded list goes to the model's dataListener
 * with the data source's total count, a system error becomes loadDataError(true), and string
 * results are ignored. It reads model.mDataSource, which getAdList assigns before any load starts.
 */
package com.ixtalor.qingkcloud.mvc.livevideo.model;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.TopAdItem;

import java.util.List;

import okhttp3.Request;

/**
* @Description: 广告位数据加载回调
*/
class AdListCallback implements DataLoadCallback<TopAdItem> {
    final DetailAdModel model;

    AdListCallback(DetailAdModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<TopAdItem> list) {
        model.dataListener.loadDataSuccess(list, model.mDataSource.getTotalCount());
    }

    @Override
    public void loadString(String data) {
    }

    @Override
    public void retLoad(String data) {

    }

    @Override
    public void systemError(Request request, String content, Exception e) {
        model.dataListener.loadDataError(true);
    }
}
