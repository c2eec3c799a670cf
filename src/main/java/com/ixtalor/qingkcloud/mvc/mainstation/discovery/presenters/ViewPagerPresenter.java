/*
 * One ViewPager page of discovery items: it inflates a grid layout into itself, binds the grid
 * with ButterKnife and fills it through a HotFollowAdapter built for the given page type. Clicks
 * on grid items go to ItemClickListener, which reads this view's context to open the app page.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.DiscoverBean;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.adapter.HotFollowAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * ViewPager 每页的presenter
 */
public class ViewPagerPresenter extends LinearLayout {
    private static final String TAG = "ViewPagerPresenter";
    /**
     * Assigned by ButterKnife.bind in initView. It is package-private so the binding class and
     * ItemClickListener can reach it.
     */
    NoScrollGridView pageGridView;

    Context context;
    private LayoutInflater inflater;
    private List<DiscoverBean> dataList;
    private HotFollowAdapter adapter;
    private String pageType;

    /**
     * dataList must not be null, because initView reads its size and gives it to the adapter.
     */
    public ViewPagerPresenter(Context context, List<DiscoverBean> dataList, String pageType) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
        this.pageType = pageType;
        initView();
    }

    private void initView() {
        PrintLog.printDebug(TAG, "发现页面 大家都关注===加载布局文件开始");
        // Inflating with this view as root attaches the layout's children directly to this
        // LinearLayout.
        inflater.inflate(R.layout.everypage_layout, this);
        // Binding must come after inflation, because page_gridView only exists once the layout is
        // inflated.
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        adapter = new HotFollowAdapter(context,pageType);
        PrintLog.printDebug(TAG, "----dataList-------"+dataList.size());
        adapter.setResultList(dataList);
        pageGridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The transparent selector hides the grid's default press highlight.
        pageGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        pageGridView.setOnItemClickListener(new ItemClickListener(this));

    }

    /**
     * Constructor used when the view is inflated from XML. It sets no data list or page type
     * before initView runs.
     */
    public ViewPagerPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    public ViewPagerPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

}
