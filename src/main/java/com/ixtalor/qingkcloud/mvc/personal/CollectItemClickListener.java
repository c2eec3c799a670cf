/*
 * Opens the collect entry that was clicked in the collection list. The target page depends on the
 * entry's app id.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.Collect;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.io.UnsupportedEncodingException;

class CollectItemClickListener implements AdapterView.OnItemClickListener {

    final MyCollectionActivity activity;

    CollectItemClickListener(MyCollectionActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter view at the clicked position; the cast assumes every
        // item is a Collect.
        final Collect collect=(Collect)parent.getItemAtPosition(position);
        PrintLog.printError("MyCollectionActivity", "----position :" + position + "   list:" + activity.adapter.viewList.size());
        try {
            // An entry whose app id equals this constant opens on "myCollectPage"; every other
            // entry opens on "moreCollectPage". Because the constant is the receiver, a null app
            // id takes the else branch instead of throwing.
            if("wuawtopbuaoostdpxwttxpdqawqqtbts".equals(collect.getAppId())){
                CommonUtils.changeToPage(activity, collect, "myCollectPage");
            }else {
                CommonUtils.changeToPage(activity, collect, "moreCollectPage");
            }
        } catch (UnsupportedEncodingException e) {
            PrintLog.printDebug("MyCollectionActivity", e.getMessage());
        }
    }
}
