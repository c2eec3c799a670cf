/*
 * Click handler for one discovery grid page: it reads the DiscoverBean at the clicked position,
 * puts its app id under "appInfoId" and opens the "mainAppInfoPage" route with the presenter's
 * context.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.util.HashMap;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final ViewPagerPresenter presenter;

    ItemClickListener(ViewPagerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DiscoverBean resultBean = (DiscoverBean)parent.getItemAtPosition(position);
        HashMap<String, String> paraMap = new HashMap<>();
        // The map holds only this one key, so the app id is the only parameter the route receives.
        paraMap.put("appInfoId", resultBean.getAppId());
        PrintLog.printDebug("ViewPagerPresenter", "跳转到应用主页 id == " + resultBean.getAppId());
        PageRouter.openPage(presenter.context, "mainAppInfoPage", paraMap, true);
    }
}
