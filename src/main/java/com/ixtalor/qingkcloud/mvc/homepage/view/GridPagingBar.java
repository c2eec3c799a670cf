/*
 * Shows a list of grid layouts as swipeable pages with a page indicator. The constructor stores
 * the context and bean, then builds everything in initGridPagingBar. That method inflates the
 * layout, binds the pager and indicator, and makes one IndexLayoutBar page for each LayoutBar, all
 * sized by the bean's rows and columns. Page changes reported either by the ViewPager listener or
 * through onPageChange move the indicator to the same index.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.GridPagingBarBean;
import com.ixtalor.qingkcloud.bean.LayoutBar;
import com.ixtalor.qingkcloud.general.baseactivity.ViewPageAdapter;
import com.ixtalor.qingkcloud.general.pagegridview.MyPageIndicator;
import com.ixtalor.qingkcloud.general.pagegridview.PagingScrollHelper;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

import java.util.ArrayList;
import java.util.List;

public class GridPagingBar extends RelativeLayout implements PagingScrollHelper.PageChangeListener {

  /**
   * Instantiates a new grid paging bar.
   *
   * @param context
   *        the context
   * @param gridPagingBarr
   *        the grid paging barr
   */
  public GridPagingBar(Context context, GridPagingBarBean gridPagingBarr) {
    // Both fields must be assigned before initGridPagingBar runs, because it reads the context and
    // the bean's bar list.
    super(context);
    this.mContext = context;
    this.gridPagingBar = gridPagingBarr;
    this.initGridPagingBar();
  }

  /** The m helper. */
  private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

  /** The m context. */
  private Context mContext;

  /** The grid paging bar. */
  private GridPagingBarBean gridPagingBar;

  /**
   * The Class PageSelectListener.
   */
  private class PageSelectListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
      // Page position equals the index into layoutBars, because exactly one page is added per bar
      // in the same order.
      PrintLog.printError("GridPagingBar", "index:" + position);
      pageindicator.setSelectedPage(position);
    }
  }

  /** The viewPager. */
  ViewPager viewPager;

  /** The pageindicator. */
  MyPageIndicator pageindicator;

  /** The inflater. */
  private LayoutInflater inflater;

  /** The layout bars. */
  private List<LayoutBar> layoutBars;

  /** The a list. */
  private ArrayList<View> aList;

  /** The view pager height. */
  private int viewPagerHeight;

  /**
   * 初始化grid控件.
   */
  private void initGridPagingBar() {
    inflater = LayoutInflater.from(mContext);
    inflater.inflate(R.layout.index_gridpageview, this);
    // Binding fills viewPager and pageindicator; viewPager is first used below, so this must come
    // before the listener and adapter calls.
    ButterKnife.bind(this);
    pageindicator = (MyPageIndicator) findViewById(R.id.pageindicator);
    layoutBars = gridPagingBar.getLayoutBarList();
    // One indicator page per LayoutBar, matching the number of pager pages built below.
    pageindicator.setPageCount(layoutBars.size());

    viewPager.addOnPageChangeListener(new PageSelectListener());
    aList = new ArrayList<View>();
    for (LayoutBar bar : layoutBars) {
      PrintLog.printError("GridPagingBar", bar.getRows() + "-----" + bar.getColumns());
      // Each bar's own rows and columns are overwritten with the bean's values, so every page uses
      // the same grid size; the log above shows the values before this override.
      bar.setColumns(gridPagingBar.getColumns());
      bar.setRows(gridPagingBar.getRows());
      IndexLayoutBar tempbar = new IndexLayoutBar(mContext, bar, "1");
      // Overwritten on each pass, so the pager takes the last page's height; for example, bars of
      // 300, 300 and 200 give 200. With an empty bar list it stays 0.
      viewPagerHeight = tempbar.getTotalHeight();
      tempbar.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT));
      aList.add(tempbar);
    }

    // The pager gets a fixed height of viewPagerHeight and matches the parent's width.
    RelativeLayout.LayoutParams lp_l = new RelativeLayout.LayoutParams(
        LayoutParams.MATCH_PARENT, viewPagerHeight);
    viewPager.setLayoutParams(lp_l);
    // Pages are served in aList order, which is the layoutBars order.
    ViewPageAdapter adapter = new ViewPageAdapter(aList);
    viewPager.setAdapter(adapter);
  }

  /* (non-Javadoc)
   * @see android.widget.RelativeLayout#onMeasure(int, int)
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children are adjusted only outside the layout editor preview, and before super.onMeasure, so
    // the adjusted params apply to this measure pass.
    if (!isInEditMode()) {
      mHelper.adjustChildren();
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onPageChange(int index) {
    PrintLog.printError("GridPagingBar", "index:" + index);
    pageindicator.setSelectedPage(index);
  }

  /**
   * Children inflated from XML get AutoRelativeLayout params, the kind mHelper adjusts in
   * onMeasure.
   */
  @Override
  public AutoRelativeLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new AutoRelativeLayout.LayoutParams(getContext(), attrs);
  }

}
