/*
 * Lists the user's lottery prizes through the inherited list page and lets a prize be deleted. All
 * setup happens in initData: it hides the more and search buttons, describes the lottery/myList
 * request and its display keys in a ListParamsBean, and hands that to setPageList with an empty
 * starting list. It then installs GiftLongClickListener for long presses. deleteThisItem issues
 * the matching lottery/delete request, whose result goes to DeleteGiftCallback.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.LotteryBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.PrintLog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyGiftActivity extends BaseListActivity {
    private static final String TAGS = "MyGiftActivity";

    public MyGiftActivity() {
    }

    /**
     * Keyed by luckyLotteryId; a fresh ListDataSource carries the request, and the callback gets
     * this activity so it can act on the result.
     */
    final void deleteThisItem(String luckyLotteryId) {
        PrintLog.printError(TAGS, "删除该项活动");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "lottery");
        dataMap.put("method", "delete");
        dataMap.put("luckyLotteryId", luckyLotteryId);
        ListDataSource loadDataSource = new ListDataSource(this);
        loadDataSource.request(dataMap, new DeleteGiftCallback(this));
    }

    @Override
    public void initData() {
        setnNoContentText("暂无本站中奖奖品");
        //隐藏搜索及更多按钮
        moreButton.setVisibility(View.GONE);
        serachButton.setVisibility(View.GONE);
        PrintLog.printError(TAGS, "加载数据开始》》》》》");
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "lottery");
        dataMap.put("method", "myList");
        dataMap.put("fromApp", "all");
        // Five text keys followed by one image key, passed to the list page via setKeyList.
        List<String> keyNeeds = new ArrayList<>();
        keyNeeds.add("firstName_prizeTitle");
        keyNeeds.add("secondName_platformName");
        keyNeeds.add("thirdName_expiryBeginTime");
        keyNeeds.add("fourName_expiryEndTime");
        keyNeeds.add("fiveName_prizeStatus");
        keyNeeds.add("img_prizeImg");
        isNeedRefresh=true;
        // GiftTypeToken supplies the generic list type that is paired with LotteryBean.class in
        // the same bean.
        Type mType = new GiftTypeToken(this).getType();
        ListParamsBean listParamsBean = new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("myGiftPage");
        listParamsBean.setKeyList(keyNeeds);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(LotteryBean.class);
        setPageList(new ArrayList(), listParamsBean);
        this.setLongClickListener(new GiftLongClickListener(this));
    }


    @Override
    protected void onBeforeSetContentLayout() {
        this.pageCode = "userprize";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "我的奖品";
    }
}
