/*
 * Subject list fragment built on BaseListFragment, set up the same way as SubjectListActivity. It
 * keeps one shared static instance: newInstance reuses that instance and replaces its arguments on
 * each call, and the two-argument constructor also registers itself as the shared instance.
 */
package com.ixtalor.qingkcloud.mvc.subject;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import com.ixtalor.qingkcloud.base.BaseListFragment;
import com.ixtalor.qingkcloud.mvc.subject.model.SubjectListDataModel;

import java.util.ArrayList;

/**
 * 专题列表
 */
public class SubjectListFragment extends BaseListFragment {

    /**
     * Shared across all callers; any constructor call through the two-argument form replaces it.
     */
    public static SubjectListFragment subInstance;

    public SubjectListFragment() {}

    /**
     * Creates the fragment only once. Later calls return the same object with a new Bundle holding
     * compentId and isHomePageActivity.
     */
    public static SubjectListFragment newInstance(String compentId,boolean isHomePageActivity) {
        if (subInstance == null)
            subInstance = new SubjectListFragment();
        Bundle args = new Bundle();
        args.putString("compentId",compentId);
        args.putBoolean("isHomePageActivity",isHomePageActivity);
        subInstance.setArguments(args);
        return subInstance;
    }



    @Override
    public void initData() {
        SubjectListDataModel subjectListDataModel = new SubjectListDataModel();
        isNeedRefresh = true;
        setPageList(new ArrayList(),
                subjectListDataModel.getListParams());
        getCompenInfo();
    }

    /**
     * The lint warning for a non-default fragment constructor is suppressed here. This path also
     * overwrites subInstance, so a later newInstance call returns this object.
     */
    @SuppressLint("ValidFragment")
    public SubjectListFragment(String modelId, TextView titleTextView) {
        super(modelId, titleTextView);
        subInstance = this;
    }
}
