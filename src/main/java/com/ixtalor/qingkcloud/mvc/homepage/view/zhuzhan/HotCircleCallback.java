/*
 * Raw-typed load callback for a HotCircleView. A loaded list goes straight to the view's setData,
 * while string results, return codes and system errors are only logged under the HotCircleView
 * tag, so a failure leaves the view's current data unchanged.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.List;

import okhttp3.Request;

class HotCircleCallback implements DataLoadCallback {
    final HotCircleView hotCircleView;

    HotCircleCallback(HotCircleView hotCircleView) {
        this.hotCircleView = hotCircleView;
    }

    @Override
    public void loadList(List list) {
        this.hotCircleView.setData(list);
    }

    @Override
    public void loadString(String str) {
        PrintLog.printDebug("HotCircleView", "string:" + str);
    }

    @Override
    public void retLoad(String str) {
        PrintLog.printError("HotCircleView", "code:" + str);
    }

    @Override
    public void systemError(Request request, String str, Exception exc) {
        PrintLog.printError("HotCircleView", "errorInfo:" + str + "--e" + exc);
    }
}
