package com.ixtalor.qingkcloud.general.baseactivity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的通用适配器：每页一个View
 */
public class ViewPageAdapter extends PagerAdapter {
    private List<View> views = new ArrayList<View>();

    public ViewPageAdapter(Context context) {
    }

    public ViewPageAdapter(List<View> views) {
        this.views = views;
    }

    public void setViewList(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
