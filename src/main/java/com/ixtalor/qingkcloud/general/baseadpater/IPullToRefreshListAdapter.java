package com.ixtalor.qingkcloud.general.baseadpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表（ListView/GridView）适配器基类：持有数据列表和列表页的公共状态
 */
public abstract class IPullToRefreshListAdapter<T> extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<T> viewList = new ArrayList<>();
    public List<String> keyList = new ArrayList<>();    // 列表项显示字段，"显示位_字段名"
    public boolean isHaveMore = true;                  // 是否还有更多数据
    public boolean isListPage;                         // 是否是列表页面
    public boolean showNoContent;                      // 是否显示暂无内容
    public int noContentViewHeight;                    // 暂无内容布局的高度
    public String noContentText;
    public String listPosition;                        // 列表所在位置，如首页 indexPage

    public IPullToRefreshListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setResultList(List<T> resultList) {
        this.viewList = resultList == null ? new ArrayList<T>() : resultList;
    }

    public List<T> getResultList() {
        return viewList;
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public T getItem(int position) {
        return viewList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setIsHaveMore(boolean isHaveMore) {
        this.isHaveMore = isHaveMore;
    }

    public void setShowNoContent(boolean showNoContent) {
        this.showNoContent = showNoContent;
    }

    public void setListPage(boolean isListPage) {
        this.isListPage = isListPage;
    }

    public void setNoContentViewHeight(int noContentViewHeight) {
        this.noContentViewHeight = noContentViewHeight;
    }

    public void setNoContentText(String noContentText) {
        this.noContentText = noContentText;
    }

    public void setKeyList(List<String> keyList) {
        this.keyList = keyList;
    }

    public void setListPosition(String listPosition) {
        this.listPosition = listPosition;
    }
}
