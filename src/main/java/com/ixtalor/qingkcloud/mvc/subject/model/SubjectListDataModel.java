/*
 * Builds, on each call, a new ListParamsBean that describes the subject list request. It carries
 * the request parameters naming the subject model and its list method, and the Gson element type
 * List<Subject>. It also sets the display key list, the Default mode, the subjectList page type
 * and the Subject class.
 */
package com.ixtalor.qingkcloud.mvc.subject.model;

import com.ixtalor.qingkcloud.bean.ListParamsBean;
import com.ixtalor.qingkcloud.bean.Subject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 获取专题/栏目列表
 *
 */
public class SubjectListDataModel {


    public ListParamsBean getListParams() {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("model", "subject");
        dataMap.put("method", "list");
        // The token subclass fixes List<Subject> as its generic argument, so getType returns that
        // full parameterized type instead of a raw List.
        Type mType = new SubjectListTypeToken(this).getType();
        List<String> keyList = new ArrayList<>();
        keyList.add("firstName_subjectTitle");
        keyList.add("thirdName_createTime");
        keyList.add("img_subjectIcon");
        keyList.add("isShowCreateTime_isShowCreateTime");
        ListParamsBean listParamsBean = new ListParamsBean();
        listParamsBean.setmType(mType);
        listParamsBean.setModeType("Default");
        listParamsBean.setPageType("subjectList");
        listParamsBean.setKeyList(keyList);
        listParamsBean.setDataMap(dataMap);
        listParamsBean.setClazz(Subject.class);
        return listParamsBean;
    }
}
