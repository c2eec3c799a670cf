/*
 * Forwards curated-list load results to the listener held weakly by ChoicenessModel. On success it
 * passes the list, the total of mDataSource and true; on a system error it passes null, 0 and
 * false. Both paths do nothing when the listener is detached or collected.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.model;

import com.ixtalor.qingkcloud.bean.LinkChoicenessBean;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;

import java.util.List;

import okhttp3.Request;

class ChoicenessListCallBack implements DataLoadCallback<LinkChoicenessBean> {
    final ChoicenessModel model;

    ChoicenessListCallBack(ChoicenessModel choicenessModel) {
        model = choicenessModel;
    }

    @Override
    public void retLoad(String ret) {

    }

    @Override
    public void loadString(String str) {

    }

    @Override
    public void loadList(List<LinkChoicenessBean> list) {
        // Both checks are needed because detach() nulls the field and the listener can be
        // collected on its own. mDataSource is set in getChoicenessList before any load starts.
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onChoicenessList(list, model.mDataSource.getTotal(), true);
        }
    }

    @Override
    public void systemError(Request from, String url, Exception e) {
        if (model.weakReference != null && model.weakReference.get() != null) {
            model.weakReference.get().onChoicenessList(null, 0, false);
        }
    }
}
