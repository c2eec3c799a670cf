/*
 * Feeds a ViewPager from two parallel lists. Page n shows fragments[n] and is titled with the tab
 * name of titles[n], so both lists must be in the same order and titles must be at least as long
 * as fragments.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtalor.qingkcloud.bean.QkhTabBean;

import java.util.List;

public class QkhPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<QkhTabBean> titles;

    public QkhPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<QkhTabBean> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages instead of failing.
        return null != fragments ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return null != titles ? titles.get(position).getTabName() : "";
    }

    /**
     * Left empty so the base adapter's detach step is skipped, and fragments stay attached after
     * they are paged away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
