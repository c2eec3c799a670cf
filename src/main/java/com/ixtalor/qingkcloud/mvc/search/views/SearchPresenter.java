/*
 * Shows a titled block of keyword chips built from CustomerSearch items. setData picks the header
 * from position: 0 shows a title plus a delete icon, 1 shows a title only, and anything else hides
 * the header row. It then keeps the list, hangs a TabItemClickListener on the KeywordsFlow and
 * feeds it the keywords. Chip taps come back through that listener to resetTabStyle. The view
 * fields are filled in initView, which every constructor calls, so setData works only after
 * construction.
 */
package com.ixtalor.qingkcloud.mvc.search.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CustomerSearch;
import com.ixtalor.qingkcloud.general.listener.ItemClickListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类描述：搜索分词view
 */
public class SearchPresenter extends LinearLayout {
    TextView tabName;
    ImageView delImg;
    KeywordsFlow tabView;
    RelativeLayout tabTopPart;
    private Context context;
    private final static String LOG_TAG = "SearchHistoryPresenter";

    /**
     * Holds the last non-empty list from setData; resetTabStyle returns early while it is null or
     * empty.
     */
    private List<CustomerSearch> list;

    public SearchPresenter(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SearchPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }


    /**
     * 为FlowView添加的数据
     */
    private void feedKeywordsFlow(List<CustomerSearch> list, boolean isRandom) {
        ArrayList<CustomerSearch> tmp = new ArrayList<>();
        if (isRandom) {
            Collections.sort(tmp);
        }

        // The capacity is set from the list size before any keyword is fed, and go2Show(0) runs
        // only after every keyword has been fed.
        tabView.setSCMAX(list.size());

        for (int i = 0; i < list.size(); i++) {
            CustomerSearch s = list.get(i);
            tabView.feedSCKeyword(s);
        }
        tabView.go2Show(0);
    }

    private void initView() {
        // Inflating with this as root adds the layout's children to this view, so the bind call
        // that follows can find their ids.
        LayoutInflater.from(context).inflate(R.layout.search_presenter_layout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }


    public KeywordsFlow getTabView() {
        return tabView;
    }


    /**
     * 重置tab样式
     */
    public void resetTabStyle(int position, View view) {
        if(list == null || list.isEmpty() || tabView == null) return;
        int count = tabView.getViewList().size();
        // Only position 2 changes anything: every chip is reset to the plain tab look, then the
        // tapped view gets the theme background and white text. For six time chips with the third
        // tapped, all six are reset and only the third ends up white.
        for (int i = 0; i < count; i++) {
            TextView item = (TextView) tabView.getViewList().get(i);
            if(position == 2) {
                item.setBackgroundResource(R.drawable.subject_tab);
                item.setTextColor(getResources().getColor(R.color.liveVideo_secondTitle_color));
                CommonUtils.setThemeButtonViewBackground(item, Color.parseColor("#F4F5F6"));
            }
        }
        if (view != null && view instanceof TextView && position == 2) {
            TextView tabItem = (TextView) view;
            CommonUtils.setThemeButtonViewBackground(context, tabItem);
            tabItem.setTextColor(Color.WHITE);
        }
    }


    public void setData(int position, List<CustomerSearch> list, boolean isRandom, final ItemClickListener listener) {
        if (position == 0) {
            tabName.setText("搜索历史");
            delImg.setVisibility(View.VISIBLE);
            delImg.setOnClickListener(new ClearHistoryClickListener(this, listener));
        } else if (1 == position) {
            tabName.setText("热门搜索");
            delImg.setVisibility(View.GONE);
        } else {
            tabTopPart.setVisibility(View.GONE);
        }
        // A null or empty list hides the flow and returns before this.list and the click listener
        // are replaced, so their earlier values stay.
        if(list == null || list.isEmpty()) {
            tabView.setVisibility(View.GONE);
            return;
        }
        this.list = list;
        tabView.setOnItemClickListener(new TabItemClickListener(this, position, listener));
        feedKeywordsFlow(list, isRandom);
    }


}
