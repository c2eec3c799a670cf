/*
 * Shows up to 32 hot circles as a horizontally paged grid with a page indicator. The context
 * constructor inflates and binds the layout, attaches the adapter, paging helper and layout
 * manager, then fetches data. getHotCircleData shows any cached list at once and requests a
 * refresh through HotCircleCallback. setData trims the list and sizes the indicator. Page changes
 * reported by the scroll helper move the indicator's selection.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view.zhuzhan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.pagegridview.HorizontalPageLayoutManager;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;
import com.ixtalor.qingkcloud.general.pagegridview.PageGridHelper;
import com.ixtalor.qingkcloud.general.pagegridview.PagingScrollHelper;
import com.ixtalor.qingkcloud.general.pagegridview.PagingScrollHelper.PageChangeListener;
import com.ixtalor.qingkcloud.mvc.homepage.adapter.HotCircleAdapter;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotCircleView extends RelativeLayout implements PageChangeListener{
    private static final String TAG = "HotCircleView";
    RecyclerView recyclerview;
    MyPageIndicator pageindicator;
    private LayoutInflater inflater;
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);
    private HotCircleAdapter hotCircleAdapter;
    private PagingScrollHelper scrollHelper = new PagingScrollHelper();
    private HorizontalPageLayoutManager horizontalPageLayoutManager = null;
    private Context context;
    private List<CircleBean> hotCircleList;

    public HotCircleView(Context context) {
        super(context);
        this.context = context;
        initHotCircleView();
    }

    public HotCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void initHotCircleView() {
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.hotcircleview, this);
        ButterKnife.bind(this);
        // The 2 and 4 passed here multiply to 8, the per-page count setData assumes when sizing
        // the indicator.
        horizontalPageLayoutManager = new HorizontalPageLayoutManager(2, 4);
        new PageGridHelper(context, horizontalPageLayoutManager);
        pageindicator = (MyPageIndicator) findViewById(R.id.pageindicator);
        hotCircleAdapter = new HotCircleAdapter(context);
        recyclerview.setAdapter(hotCircleAdapter);
        scrollHelper.setUpRecyclerView(recyclerview);
        scrollHelper.setOnPageChangeListener(this);
        recyclerview.setLayoutManager(horizontalPageLayoutManager);
        scrollHelper.updateLayoutManager();
        getHotCircleData();
    }
    /**
     * A null list becomes an empty list. A list longer than 32 is kept as a subList view over the
     * caller's list, not as a copy.
     */
    final void setData(List<CircleBean> hotCircleList) {
        this.hotCircleList = new ArrayList<CircleBean>();
        if(hotCircleList != null) {
            if(hotCircleList.size() > 32) {
                this.hotCircleList = hotCircleList.subList(0, 32);
            } else {
                this.hotCircleList = hotCircleList;
            }
        }
        // The page count rounds up. For example, 20 circles give 20/8+1 = 3 pages, 16 give 2, 40
        // are cut to 32 and give 4, and an empty list gives 0.
        if(this.hotCircleList.size() % 8 == 0) {
            pageindicator.initIndicator(this.hotCircleList.size() / 8);
        } else{
            pageindicator.initIndicator(this.hotCircleList.size() / 8 + 1);
        }
        hotCircleAdapter.setData(this.hotCircleList);
        hotCircleAdapter.notifyDataSetChanged();
    }
    /**
     * 获取热门圈子列表
     */
    public void getHotCircleData(){
        // A fresh data source is built on each call, keyed by model plus method. Cached circles
        // are shown first, and refresh is requested either way, so newer data arrives through
        // HotCircleCallback.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("model", "circel");
        map.put("method", "zhuzhanRecommend");
        CircleListTypeToken type = new CircleListTypeToken(this);
        ListDataSource listDataSource = new ListDataSource(map.get("model") + map.get("method"), true, false, map, context, CircleBean.class, type.getType());
        if(listDataSource.getCacheList() != null && listDataSource.getCacheList().size() > 0 ) {
            setData(listDataSource.getCacheList());
        }
        listDataSource.refresh(new HotCircleCallback(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In the layout editor the auto-layout rescaling is skipped, and only the standard measure
        // runs.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onPageChange(int index) {
        // The paging scroll helper calls this with the new page index, which keeps the indicator
        // in step with swipes.
        pageindicator.setSelectedPage(index);
    }

    @Override
    public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
    }
}
