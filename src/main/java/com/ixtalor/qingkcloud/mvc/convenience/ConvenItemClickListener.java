/*
 * Handles taps on the service grid. It records the tapped ConvenServiceBean on the activity and
 * opens the routed web page for it, passing the list style, the component id and the third-party
 * name as the page title.
 */
package com.ixtalor.qingkcloud.mvc.convenience;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.ConvenServiceBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class ConvenItemClickListener implements AdapterView.OnItemClickListener {
    final ConvenServiceActivity activity;

    ConvenItemClickListener(ConvenServiceActivity activity) {
        this.activity = activity;
    }

    /**
     * gridview 每个item点击事件*
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
        // The adapter's items must be ConvenServiceBean, or this cast throws.
        ConvenServiceBean item = (ConvenServiceBean) arg0.getItemAtPosition(pos);
        activity.currentItem = item;
        // The values come from the tapped item, so a null component id or name is put into the map
        // as null.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("web_page_style", "facilitateList");
        params.put("componentId", item.getComponentId());
        params.put("web_title", item.getThirdPartyName());
        PageRouter.open(activity, "webView", params, true);
    }
}
