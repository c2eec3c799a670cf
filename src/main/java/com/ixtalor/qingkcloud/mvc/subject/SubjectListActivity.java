/*
 * List screen of subjects built on BaseListActivity. It sets the page code before the layout is
 * inflated, supplies list parameters from SubjectListDataModel, enables refresh, shows a back
 * button and sets a fixed title.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import com.ixtalor.qingkcloud.general.baseactivity.BaseListActivity;
import com.ixtalor.qingkcloud.mvc.subject.model.SubjectListDataModel;

import java.util.ArrayList;

public class SubjectListActivity extends BaseListActivity {

    @Override
    public void initData() {
        SubjectListDataModel subjectListDataModel = new SubjectListDataModel();
        // Set before setPageList so the base list already has refresh enabled when the page is set
        // up.
        isNeedRefresh = true;
        setPageList(new ArrayList(),
                subjectListDataModel.getListParams());
        // Called after setPageList, so the list parameters are in place when component info is
        // requested.
        getCompenInfo();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Runs before the content layout is set, so pageCode is ready for anything the base class
        // does while inflating.
        pageCode = "subject-list";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return "专题列表";
    }
}
