/*
 * Maps a tapped personal-center menu entry to a page route by matching the entry's name label. The
 * entry is read from activity.mDatas at the tapped position, so that list must be the one the grid
 * shows. Several entries pass volId under a key of their own. The two entries that open
 * myOrderOrVolunteerList share that route and differ only in userType, 1 or 2.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.view.View;
import android.widget.AdapterView;

import com.ixtalor.qingkcloud.bean.CiviliPersonCenterBean;
import com.ixtalor.qingkcloud.route.PageRouter;

import java.util.HashMap;

class PersonCenterItemClickListener implements AdapterView.OnItemClickListener {

    final CivilizationPersonCenterActivity activity;

    PersonCenterItemClickListener(CivilizationPersonCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CiviliPersonCenterBean item = activity.mDatas.get(position);
        HashMap<String, String> param = new HashMap<>();
        // A name matching no case does nothing; matching is exact, so label text must equal these
        // strings character for character.
        switch (item.name) {
            case "志愿者登记":
                param.put("userId", activity.volId);
                param.put("volunteerInfoRoute", "0");
                PageRouter.navigate(activity.mContext, "volunteeredit", param, true);

                break;
            case "志愿者信息":
                PageRouter.navigate(activity.mContext, "volunteerInfo", param, true);

                break;
            case "我的活动":
                param.put("volId", activity.volId);
                PageRouter.navigate(activity.mContext, "myActList", param, true);

                break;
            case "我的组织":
                PageRouter.navigate(activity.mContext, "myOrganizationList", param, true);
                break;
            case "我的点单":
                param.put("userId", activity.volId);
                param.put("userType", "1");
                PageRouter.navigate(activity.mContext, "myOrderOrVolunteerList", param, true);
                break;
            case "我的服务":
                param.put("userId", activity.volId);
                param.put("userType", "2");
                PageRouter.navigate(activity.mContext, "myOrderOrVolunteerList", param, true);
                break;
            // This entry passes null instead of the empty map as its route parameters.
            case "马上点单":
                PageRouter.navigate(activity.mContext, "citizenorderAdd", null, true);
                break;
        }
    }
}
