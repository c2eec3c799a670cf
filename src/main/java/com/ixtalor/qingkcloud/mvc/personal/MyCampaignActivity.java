/*
 * Shows the signed-in user's activity list through the inherited list page and lets an item be
 * deleted. initData hides the search and more buttons, configures the list request in
 * loadMyDataList and attaches CampaignDeleteListener for long presses. deleteThisItem sends a
 * delete request whose result goes to MyCampaignCallback. When a screen opened with request code 0
 * returns RESULT_OK, the list is reloaded through postDelayedloadData.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixtalor.qingkcloud.bean.Campaign;
import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyCampaignActivity extends BaseListActivity {
    private static final String TAGS = "MyCampaignActivity";
    /**
     * Request code for the screen opened from this list; onActivityResult compares against the
     * literal 0, which equals this value.
     */
    public static final int JUMP_TO_WORKCONTENT = 0;

    /**
     * Builds an activity/delete request for one id and hands it to a fresh ListDataSource;
     * MyCampaignCallback receives the result along with a reference back to this activity.
     */
    final void deleteThisItem(String activityId) {
        PrintLog.printError(TAGS, "删除该项活动");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "activity");
        dataMap.put("method", "delete");
        dataMap.put("activityId", activityId);
        ListDataSource loadDataSource = new ListDataSource(this);
        loadDataSource.request(dataMap, new MyCampaignCallback(this));
    }

    private void loadMyDataList() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "activity");
        dataMap.put("method", "myList");
        dataMap.put("fromApp", "all");
        Type mType = new CampaignListTypeToken(this).getType();
        List<String> keyNeeds= new ArrayList<>();
        keyNeeds.add("firstName_title");
        keyNeeds.add("secondName_platformName");
        keyNeeds.add("thirdName_createTime");
        keyNeeds.add("fourName_status");
        keyNeeds.add("img_flagImg");
        isNeedRefresh=true;
        ListParamsBean listParamsBean =new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("myCampaignListPage");
        listParamsBean.setKeyList(keyNeeds);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(Campaign.class);
        // Passes an empty starting list together with the request settings collected above to the
        // inherited setPageList.
        setPageList(new ArrayList(),listParamsBean);

    }

    /**
     * Calls refreshListData straight away; no delay is scheduled in this method.
     */
    final void postDelayedloadData() {
        PrintLog.printDebug(TAGS, "yansh延时刷新列表数据");
        refreshListData();
    }

    @Override
    public void initData() {
        setnNoContentText("暂无参加本站活动记录");
        //隐藏搜索及更多按钮
        serachButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        loadMyDataList();
        setLongClickListener(new CampaignDeleteListener(this));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a successful return for request code 0 triggers a reload; cancelled returns and
        // other codes leave the list as it is.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK)
            postDelayedloadData();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        pageCode = "useractivity";

    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的活动";
    }

}
