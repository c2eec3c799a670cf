package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动显示全gridlayout.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

  /**
   *Measured dimension.
   */
  private int[] mMeasuredDimension = new int[2];


  /**
   * Instantiates a new fully grid layout manager.
   *
   * @param context the context
   * @param spanCount the span count
   */
  public FullyGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
  }

  /**
   * Instantiates a new fully grid layout manager.
   *
   * @param context the context
   * @param spanCount the span count
   * @param orientation the orientation
   * @param reverseLayout the reverse layout
   */
  public FullyGridLayoutManager(Context context, int spanCount, int orientation,
      boolean reverseLayout) {
    super(context, spanCount, orientation, reverseLayout);
  }

  /**
   *Measure scrap child.
   *
   * @param recycler
   *        the recycler
   * @param position
   *        the position
   * @param widthSpec
   *        the width spec
   * @param heightSpec
   *        the height spec
   * @param measuredDimension
   *        the measured dimension
   */
  private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
      int heightSpec, int[] measuredDimension) {
    // The array is shared across calls, so a position past the count or an exception leaves the
    // previous child's size in it. The view goes back to the recycler after measuring.
    try {
      if (position < getItemCount()) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
          RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
          int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
              getPaddingLeft() + getPaddingRight(), p.width);
          int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
              getPaddingTop() + getPaddingBottom(), p.height);
          view.measure(childWidthSpec, childHeightSpec);
          measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
          measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
          recycler.recycleView(view);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sizes come from each child's margins. Vertically, height sums the first item of every row and
   * width is item 0's width, for example 7 items, 3 columns, 100px rows gives 300px. Horizontal
   * swaps the axes. EXACTLY specs override both.
   */
  @Override
  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {
    int width = 0;
    int height = 0;
    int widthMode = View.MeasureSpec.getMode(widthSpec);
    int heightMode = View.MeasureSpec.getMode(heightSpec);
    int widthSize = View.MeasureSpec.getSize(widthSpec);
    int heightSize = View.MeasureSpec.getSize(heightSpec);
    int count = 0;
    int column = 0;
    count = getItemCount();
    column = getSpanCount();
    for (int i = 0; i < count; i++) {
      measureScrapChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i,
          View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i,
              View.MeasureSpec.UNSPECIFIED), mMeasuredDimension);

      if (getOrientation() == HORIZONTAL) {
        if (i % column == 0) {
          width = width + mMeasuredDimension[0];
        }
        if (i == 0) {
          height = mMeasuredDimension[1];
        }
      } else {
        if (i % column == 0) {
          height = height + mMeasuredDimension[1];
        }
        if (i == 0) {
          width = mMeasuredDimension[0];
        }
      }
    }
    if (widthMode == View.MeasureSpec.EXACTLY) {
      width = widthSize;
    }
    if (heightMode == View.MeasureSpec.EXACTLY) {
      height = heightSize;
    }
    setMeasuredDimension(width, height);
  }
}
