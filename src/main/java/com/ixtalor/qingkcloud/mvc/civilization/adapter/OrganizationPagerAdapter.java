/*
 * Pages a ViewPager over a fixed list of pre-built page views, each a MultipleStatusView holding a
 * RecyclerView. Instantiating a page gives its RecyclerView a fresh LinearLayoutManager and an
 * empty OrganizationListAdapter, adds the page to the container and returns the page as its own
 * key. isViewFromObject relies on that by comparing identities, and destroyItem removes the same
 * list entry. setPrimaryItem records the current page, and getViewList hands the list to callers.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.widget.MultipleStatusView;

import java.util.List;

public class OrganizationPagerAdapter extends PagerAdapter {


    private List<View> viewList;
    private View mCurrentView;

    /**
     * 上下文对象
     */
    private Context context;

    public OrganizationPagerAdapter(List<View> viewList, Context context) {
        this.viewList = viewList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        PrintLog.printDebug("dyx", "container.removeView" + position);
        container.removeView(viewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PrintLog.printDebug("dyx", "container.addView" + position);
        // Every element of viewList must be a MultipleStatusView that contains a view with id
        // recyclerView; otherwise the cast or the findViewById result fails here.
        MultipleStatusView multipleStatusView = (MultipleStatusView)viewList.get(position);
        RecyclerView recyclerView = (RecyclerView) multipleStatusView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new, empty adapter replaces any earlier one on each instantiation, so a page
        // re-created after destroyItem shows no rows until data is set on it again.
        OrganizationListAdapter adapter = new OrganizationListAdapter(null);
        recyclerView.setAdapter(adapter);
        viewList.set(position,multipleStatusView);
        container.addView(viewList.get(position));
        // The page view itself is the key object, so isViewFromObject and setPrimaryItem receive
        // the view back.
        return viewList.get(position);
    }

    /**
     * 设置当前对象
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // object is the key returned by instantiateItem, which is the page view, so the cast
        // holds.
        mCurrentView = (View) object;
    }

    /**
     * 获取视图
     */
    public List<View> getViewList() {
        return viewList;
    }
}
