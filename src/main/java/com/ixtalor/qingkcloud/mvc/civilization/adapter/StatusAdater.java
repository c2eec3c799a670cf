/*
 * Shows selectable status names on single lines in a caller-supplied layout that must contain
 * tv_statu. A selected item takes the app-wide status color from AppContext; others take
 * nagviga_color. Both branches set a color, so a reused row never keeps its previous one.
 */
package com.ixtalor.qingkcloud.mvc.civilization.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.StatusBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;

import java.util.List;

public class StatusAdater extends BaseQuickAdapter<StatusBean,BaseViewHolder> {

    public StatusAdater(int layoutResId, List<StatusBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatusBean item) {
        TextView viewById = helper.getView(R.id.tv_statu);
        viewById.setText(item.getName());
        viewById.setSingleLine(true);
      int  color = AppContext.getInstance().getStatusColor();
        if(item.isSelected()){
            viewById.setTextColor(color);
        }else {
            viewById.setTextColor(getContext().getResources().getColor(R.color.nagviga_color));
        }

    }
}
