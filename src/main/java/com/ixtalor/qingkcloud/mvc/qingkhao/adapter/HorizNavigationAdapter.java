/*
 * Binds navigation titles in one of two styles chosen by uiType. Horizontal items take font colour
 * and size from an optional TopNavBar and fall back to grey; grid items use fixed black text of
 * size 15 with padding, a light stroke and rounded corners. The setters return the adapter so they
 * can be chained.
 */
package com.ixtalor.qingkcloud.mvc.qingkhao.adapter;

import android.graphics.Color;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.HorizNavigationBean;
import com.ixtalor.qingkcloud.bean.TopNavBar;
import com.ixtalor.qingkcloud.general.commonview.supertext.SuperTextView;

import java.util.List;

public class HorizNavigationAdapter extends BaseQuickAdapter<HorizNavigationBean,BaseViewHolder> {
    // 水平UI类型
   public static int TYPE_HORIZA = 0;
   // 网格UI类型
   public static int TYPE_GRID = 1;

    private TopNavBar topNavBar;
    /**
     * Defaults to 0, which equals TYPE_HORIZA; a value matching neither type leaves the title
     * unset and only applies the grey colour.
     */
    private int uiType;

    public HorizNavigationAdapter(List<HorizNavigationBean> data) {
        super(R.layout.horiza_nav_recycle_item, data);
    }
    public HorizNavigationAdapter setTopNavBar(TopNavBar topNavBar) {
        this.topNavBar = topNavBar;
        return this;
    }

    public HorizNavigationAdapter setUiType(int uiType) {
        this.uiType = uiType;
        return this;
    }
    @Override
    protected void convert(BaseViewHolder helper, HorizNavigationBean bean) {
        SuperTextView tvName = helper.getView(R.id.stv_name);

        String colorStr="#FF666666";

        if (uiType== TYPE_HORIZA){
            tvName.setText(bean.getTitle());

            if (topNavBar!=null){
                try {
                    // A bad colour string makes parseColor throw, leaving colorStr grey; a
                    // non-numeric size throws NumberFormatException, an IllegalArgumentException,
                    // after the colour was already kept.
                    tvName.setTextColor(Color.parseColor(topNavBar.getFontColor()));
                    colorStr=topNavBar.getFontColor();
                    tvName.setTextSize(Integer.parseInt(topNavBar.getFontSize()));
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    LogUtils.d("topNavBar字体颜色出错--"+topNavBar.getFontColor());
                }
            }

        }else if (uiType==TYPE_GRID){
            //网格UI类型
            tvName.setText(bean.getTitle());
            colorStr="#FF000000";
            tvName.setTextSize(15.0f);
            tvName.setPadding(SizeUtils.dp2px(15f),SizeUtils.dp2px(6f),SizeUtils.dp2px(15f),SizeUtils.dp2px(6f));
            tvName.setStrokeColor(Color.parseColor("#FFD6D6D6"));
            tvName.setStrokeWidth(1.0f);
            tvName.setCorner(SizeUtils.dp2px(17f));
        }

        // Colour is applied last from colorStr, so it reflects whichever branch ran, for example
        // #FF000000 for grid.
        tvName.setTextColor(Color.parseColor(colorStr));

    }


}
