/*
 * Lists one evaluation row per volunteer, showing name, phone, a star rating and the evaluation
 * text. The adapter-wide uiType, set through chained setUiType, picks the mode. TYPE_SHOW, the
 * default because the field starts at 0, leaves the rating bar disabled. TYPE_INPUT restyles the
 * evaluation field with a gray background, a 40dp height and a hint, then enables the rating bar.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.SheetOrderEvaluateBean;

import java.util.List;

public class SheetEvaluateAdapter extends BaseQuickAdapter<SheetOrderEvaluateBean, BaseViewHolder> {
    public static final int TYPE_INPUT = 1;
    public static final int TYPE_SHOW = 0;
    /**
     * Starts at 0, which equals TYPE_SHOW; any value other than TYPE_INPUT behaves as show mode.
     */
    private int uiType;

    public SheetEvaluateAdapter(List<SheetOrderEvaluateBean> data) {
        super(R.layout.item_sheet_evaluate, data);
    }

    public SheetEvaluateAdapter setUiType(int type) {
        this.uiType = type;
        return this;
    }


    @Override
    protected void convert(BaseViewHolder helper, SheetOrderEvaluateBean item) {
        helper.setText(R.id.tv_name, item.volName);
        helper.setText(R.id.tv_moblie, item.volPhone);
        helper.<RatingBar>getView(R.id.rb_score).setRating(item.volScore);
        helper.setText(R.id.et_evaluate, item.evaluate);
        RatingBar rb = helper.getView(R.id.rb_score);
        // Disabled first on every bind so a reused holder starts read-only; only input mode
        // re-enables it below.
        rb.setEnabled(false);
        if (uiType == TYPE_INPUT) {
            EditText view = helper.getView(R.id.et_evaluate);
            view.setBackgroundResource(R.drawable.shape_gray_corner_bg);
            // The cast requires the evaluation field's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(40);
            view.setLayoutParams(layoutParams);
            view.setHint("可以从响应时间、服务态度等多方面做出评价~");
            rb.setEnabled(true);
        }

    }
}
