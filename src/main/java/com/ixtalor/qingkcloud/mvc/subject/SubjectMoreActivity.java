/*
 * "More" list for one recommendation category. initData reads the category id and name from the
 * launching Intent, sets the centre title and hides the search button. It then hands the base list
 * a parameter bean built by getListParams, which describes the request and how to parse the
 * results.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.view.View;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  专题推荐分类 - 更多
 */
public class SubjectMoreActivity extends BaseListActivity{
    /**
     * Request map is model=subject, method=recomList, plus the given recomId, which is put in
     * unchanged even if null. The bean also carries the Gson list type, a key list, mode and page
     * type strings, and RecommendContentBean as the item class.
     */
    public ListParamsBean getListParams(String recomId) {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("model","subject");
        dataMap.put("method","recomList");
        dataMap.put("recomId", recomId);
        Type listType = new RecommendContentListType(this).getType();
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_programName");
        keyList.add("img_programImg");
        ListParamsBean listParamsBean = new ListParamsBean();
        listParamsBean.setmType(listType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("subjectMoreList");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(RecommendContentBean.class);
        return listParamsBean;
    }

    @Override
    public void initData() {
        String recomId = this.getIntent().getStringExtra("recomId");
        final String recomName = this.getIntent().getStringExtra("recomName");
        isNeedRefresh = true;
        serachButton.setVisibility(View.GONE);
        // Falls back to the default title "精彩专题" when recomName is missing or empty.
        String s = CommonUtils.isEmpty(recomName) ? "精彩专题" : recomName;
        mCenterTitleView.setText(s);
        setPageList(new ArrayList(), getListParams(recomId));
    }
}
