/*
 * Shows a subject's title, its introduction and a flow of tab keywords built from its sub-groups.
 * The constructor inflates the layout into this view and binds the four view fields through
 * ButterKnife, so setIntroAndTab works only after construction. One keyword is fed per sub-group,
 * and the tab row is made visible only when there is at least one.
 */
package com.ixtalor.qingkcloud.mvc.subject.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.bean.SubjectSubGroup;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.mvc.search.views.KeywordsFlow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SubjectDesView extends RelativeLayout {

    private Context context;
    private LayoutInflater inflater;

    /**
     * These four fields are filled by SubjectDesView_ViewBinding during ButterKnife.bind and are
     * package-visible so that class can assign them.
     */
    TextView subjectDesTitleView;
    TextView subjectDesDesView;
    KeywordsFlow tabView;
    LinearLayout subjectDesTabLayout;

    public SubjectDesView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        inflater.inflate(R.layout.subject_des_layout, this);
        // Binding has to follow inflation, because the required views are looked up inside the
        // inflated layout and a missing one throws.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }

    private void setTabView(List<SubjectSubGroup> tabViewDataList) {

        tabView.setSCMAX(tabViewDataList.size());

        for (int i = 0; i < tabViewDataList.size(); i++) {
            SubjectSubGroup subjectSubGroup = tabViewDataList.get(i);
            CustomerSearch customerSearch = new CustomerSearch();
            customerSearch.setHotWords(CommonUtils.convertTitle20(subjectSubGroup.getRecomTitle()));
            // Every tab gets the same grade of -1; its hot word is the sub-group's recommendation
            // title passed through convertTitle20.
            customerSearch.setGrade("-1");
            tabView.feedSCKeyword(customerSearch);
        }
        tabView.go2Show(0);
    }

    public KeywordsFlow getTabView() {
        return tabView;
    }

    //设置简介及TAB
    public void setIntroAndTab(String title, String introduction, List<SubjectSubGroup> tabViewDataList, ItemClickListener listener) {
        //标题
        subjectDesTitleView.setText(title);
        //描述
        subjectDesDesView.setText(introduction);
        tabView.setOnItemClickListener(new SubjectDesClickListener(this, listener));
        // With a null or empty list no keywords are fed and the tab layout keeps the visibility
        // the layout file gives it.
        if (tabViewDataList != null && !tabViewDataList.isEmpty()) {
            setTabView(tabViewDataList);
            subjectDesTabLayout.setVisibility(VISIBLE);
        }
    }
}
