/*
 * Keeps the big-image viewer in step with page changes. Each time a page is selected, it writes a
 * one-based counter such as 3/5 into the presenter's page label and passes the same text to
 * changePageCallBack when one is set. It then resets the zoom on each TouchImageView that is the
 * first child of a RelativeLayout page.
 */
package com.ixtalor.qingkcloud.mvc.paike.presenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.views.TouchImageView;

/**
 * Description :图片监听类
 */
class BigImgPageChangeListener implements ViewPager.OnPageChangeListener{


    final BigImgPresenter presenter;

    BigImgPageChangeListener(BigImgPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // position is zero-based and the total is the size of imgsUrl, so selecting index 2 of
        // five URLs shows 3/5.
        presenter.pageNum.setText((position + 1) + "/" + presenter.imgsUrl.size());
        if (presenter.changePageCallBack!=null){
            presenter.changePageCallBack.changeBigPic((position + 1) + "/" + presenter.imgsUrl.size());
        }
        // 监听滑动复位
        int cCount = presenter.viewPager.getChildCount();
        // The loop covers every page the ViewPager currently holds, not only the selected one, so
        // neighbouring pages also go back to normal zoom. An exception on one page is logged and
        // the loop goes on to the next.
        for (int i = 0; i < cCount; i++) {
            View vChild = presenter.viewPager.getChildAt(i);
            if (vChild != null) {
                try {
                    if (vChild instanceof RelativeLayout) {
                        View vImg = ((RelativeLayout) vChild).getChildAt(0);
                        if (vImg != null && vImg instanceof TouchImageView)
                            ((TouchImageView) vImg).resetZoom();
                    }
                } catch (Exception e) {
                    PrintLog.printDebug("BigImgPresenter", e.getMessage());
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
