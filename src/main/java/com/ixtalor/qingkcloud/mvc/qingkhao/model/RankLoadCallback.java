/*
 * Turns ListDataSource results for QkmarkRankModel.getRankList into QkmarkListListener calls. A
 * loaded list is sent with status "0" and its size; a system error sends null, 0 and "-1". Nothing
 * is sent once the model's weak listener is cleared or collected.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.model;

import com.ixtalor.qingkcloud.bean.QkmarkRankBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class RankLoadCallback implements DataLoadCallback<QkmarkRankBean> {
    final QkmarkRankModel model;

    RankLoadCallback(QkmarkRankModel model) {
        this.model = model;
    }

    @Override
    public void loadList(List<QkmarkRankBean> dataList) {
        // dataList must be non-null here, since its size is read.
        if (model.weakReference!=null&&model.weakReference.get() != null)
            model.weakReference.get().onQkmarkListCallback(dataList,dataList.size(),"0");
    }

    @Override
    public void loadString(String response) {

    }

    @Override
    public void systemError(Request call, String error, Exception e) {
        if (model.weakReference!=null&&model.weakReference.get() != null)
            model.weakReference.get().onQkmarkListCallback(null,0,"-1");
    }

    @Override
    public void retLoad(String content) {

    }
}
