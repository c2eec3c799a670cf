/*
 * Two-tab linkage screen that switches one container between a choiceness fragment and a linkage
 * fragment, with toolbar buttons to close, search and share. initView reads the extras, colors the
 * toolbar and tabs from the stored header color, creates both fragments, adds the tabs and
 * requests a share URL. Selecting a tab sets currentTab, which the search button passes on to
 * QkLinkedSearchActivity. The share URL arrives later through onUrlCallBack.
 */
package com.ixtalor.qingkcloud.mvc.qklinked.activity;

import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.qklinked.fragment.ChoicenessFragment;
import com.ixtalor.qingkcloud.mvc.qklinked.fragment.LinkageFragment;
import com.ixtalor.qingkcloud.mvc.qklinked.model.ShareModel;

public class StationLinkedActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener, ShareModel.ShareUrlCallBack {

    TabLayout tabLayout;
    /**
     * Holds 0 while the first tab is shown and 1 for the second. QkLinkedSearchActivity reads the
     * same values as its tab extra.
     */
    private int currentTab = 0;
    private Fragment linkageFragment;
    private Fragment choicenessFragment;
    private int statusColor;
    private int headColor;

    private int from;

    private ShareModel shareModel;
    /**
     * Stays empty until onUrlCallBack delivers the URL. The share button uses whatever value this
     * holds at the moment it is tapped.
     */
    String shareWebUrl = "";

    private String queryAppId;

    /**
     * The tabs are tagged 1 and 2, but onTabSelected decides between them by their text, not by
     * these tags.
     */
    private void addTabTitles() {
        TabLayout.Tab tagQxzb = tabLayout.newTab();
        tagQxzb.setText("精选");
        tagQxzb.setTag(1);
        tabLayout.addTab(tagQxzb);
        TabLayout.Tab tagYczb = tabLayout.newTab();
        tagYczb.setText("百台联播");
        tagYczb.setTag(2);
        tabLayout.addTab(tagYczb);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            from = getIntent().getIntExtra("from", 0);
            queryAppId = getIntent().getStringExtra("queryAppId");
        }
    }

    /**
     * Both fragments receive queryAppId, and only the choiceness fragment also receives from.
     */
    private void initFramgents() {
        choicenessFragment = ChoicenessFragment.newInstance(from, queryAppId);
        linkageFragment = LinkageFragment.newInstance(queryAppId);
    }

    @Override
    public void initView() {
        getIntentData();
        statusColor = AppContext.getInstance().getStatusColor();
        headColor = SharedPreUtils.getPreIntInfo(this, "headerColor");
        mCenterTitleView.setText("星河联动");
        shareButton.setVisibility(View.VISIBLE);
        serachButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);
        serachButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // A white header gets the dark icon variants and fixed selected-tab colors. Any other
        // header color gets the light icons and uses the app's status color for the selected tab.
        if (headColor == Color.parseColor("#FFFFFF")) {
            closeButton.setBackgroundResource(R.mipmap.general_back2);
            tabLayout.setTabTextColors(getResources().getColor(R.color.liveVideo_secondTitle_color), getResources().getColor(R.color.common_sort_text_sel));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.common_sort_text_sel));
            shareButton.setImageResource(R.mipmap.bt_dsxq_share2);
            serachButton.setImageResource(R.mipmap.bt_top_search2);
            mCenterTitleView.setTextColor(getResources().getColor(R.color.qkmark_rank_title));
        } else {
            closeButton.setBackgroundResource(R.mipmap.general_back);
            tabLayout.setTabTextColors(getResources().getColor(R.color.liveVideo_secondTitle_color), statusColor);
            tabLayout.setSelectedTabIndicatorColor(statusColor);
            shareButton.setImageResource(R.mipmap.bt_dsxq_share);
            serachButton.setImageResource(R.mipmap.bt_top_search);
            mCenterTitleView.setTextColor(getResources().getColor(R.color.white));
        }
        CommonUtils.setTabWidth(tabLayout, 30);
        // The order here matters. The listener is registered and the fragments are created before
        // the tabs are added, because TabLayout selects the first tab added to an empty layout,
        // which calls onTabSelected, and that needs both fragments to exist.
        tabLayout.addOnTabSelectedListener(this);
        initFramgents();
        addTabTitles();
        requestShareUrl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_station_link;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_close:
                finish();
                break;
            case R.id.toolbar_search:
                QkLinkedSearchActivity.intoQkLinkedSearchActivity(StationLinkedActivity.this, currentTab, queryAppId);

                break;
            case R.id.toolbar_share:
                // Shares shareWebUrl as it stands at tap time, which can still be empty if the URL
                // request has not answered yet.
                share2Action(this, null, "星河联动_示例频道", "星河联动，百台联播。快来看看我在星河平台上发起的联动吧", null, shareWebUrl, "qingkliandong", "");
                break;
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Both fragments are added on the first selection and after that are only hidden or shown,
        // so each keeps its state across tab switches.
        if (!choicenessFragment.isAdded()) {
            transaction.add(R.id.content_frame_layout, choicenessFragment);
        }
        if (!linkageFragment.isAdded()) {
            transaction.add(R.id.content_frame_layout, linkageFragment);
        }

        // The branch is chosen by comparing the tab text to the first tab's title. If that title
        // is renamed in addTabTitles but not here, every tab goes to the linkage branch.
        if ("精选".equals(tab.getText())) {
            currentTab = 0;
            transaction.hide(linkageFragment);
            transaction.show(choicenessFragment);
            transaction.commit();
        } else {
            currentTab = 1;
            transaction.hide(choicenessFragment);
            transaction.show(linkageFragment);
            transaction.commit();
        }

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void initData() {

    }

    private void requestShareUrl() {
        shareModel = new ShareModel(getApplicationContext(), this);
        // When from is 1 this requests the "linkageCircle" share type; any other value, including
        // the default 0, requests "LinkageHomeSearch".
        shareModel.requestShareUrl(queryAppId, from == 1?"linkageCircle":"LinkageHomeSearch");
    }

    @Override
    public void onUrlCallBack(String shareUrl) {
        shareWebUrl = shareUrl;
    }


}
