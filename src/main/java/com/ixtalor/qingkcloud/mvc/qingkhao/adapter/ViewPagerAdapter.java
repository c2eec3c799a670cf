/*
 * Serves a list of fragments to a ViewPager, with optional tab titles taken from QkhTabBean. Pages
 * are never destroyed when they scroll away. setFragments swaps in a new list: it removes the old
 * fragments from the FragmentManager, then notifies the pager. getItemId and getItemPosition make
 * the pager treat each new fragment instance as a new page, so old ones are not restored in its
 * place.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixtalor.qingkcloud.bean.QkhTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager Adapter
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private FragmentManager fm;
    private List<QkhTabBean> titles;

    public ViewPagerAdapter(FragmentManager fm) {
        super(fm);
        this.fm = fm;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.fm = fm;
        this.mFragments = mFragments;
    }

    public ViewPagerAdapter(FragmentManager fm, List<QkhTabBean> titles, List<Fragment> mFragments) {
        super(fm);
        this.fm = fm;
        this.titles = titles;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        // mFragments is null after the one-argument constructor until setFragments runs, so it
        // must be set first.
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id; an identity hash gives a
     * replacement fragment a new tag.
     */
    @Override
    public long getItemId(int position) {
        //新的fragment用新的tag, 不取回旧的
        return System.identityHashCode(mFragments.get(position));
    }

    /**
     * Only valid with the three-argument constructor, since the other two leave titles null.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getTabName();
    }

    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged, a fragment no longer in the list returns POSITION_NONE and
        // its page is dropped; one still present keeps its current index.
        int index = mFragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    /**
     * super is not called, so fragments stay attached in the FragmentManager; setFragments removes
     * them explicitly.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁页面
    }


    //提供刷新fragment的方法
    public void setFragments(ArrayList fragments) {
        // Old fragments are removed in one transaction only when a previous list exists.
        if (this.mFragments != null){
            FragmentTransaction ft = fm.beginTransaction();
            for(Fragment f:this.mFragments){
                ft.remove(f);
            }
            ft.commit();
            // Running the transaction now ensures the removals are done before
            // notifyDataSetChanged makes the pager add the new fragments.
            fm.executePendingTransactions();
        }

        // The list passed in is stored as is, without a copy.
        this.mFragments = fragments;
        notifyDataSetChanged();
    }

}
