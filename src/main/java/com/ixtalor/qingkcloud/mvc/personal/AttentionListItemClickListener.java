/*
 * Opens the app info page for a tapped attention-list row. The row's AppBean gives its follow id,
 * which is sent to PageRouter as appInfoId, with the activity as the launching context.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class AttentionListItemClickListener implements AdapterView.OnItemClickListener {
    final AttentionListActivity attentionActivity;

    AttentionListItemClickListener(AttentionListActivity attentionActivity){
        this.attentionActivity=attentionActivity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppBean item = (AppBean) parent.getItemAtPosition(position);
        HashMap<String,String> params = new HashMap<String, String>();
        // The follow id is what the target page receives as appInfoId.
        params.put("appInfoId",item.getFollowId());
        PageRouter.openPage(attentionActivity,"mainAppInfoPage",params,true);
    }
}
