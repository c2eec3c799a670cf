/*
 * Binds the personal-center menu entries for CivilizationPersonCenterActivity, setting each cell's
 * name text and icon from its CiviliPersonCenterBean through CommonViewHolder.setValue.
 */
package com.ixtalor.qingkcloud.mvc.civilization;

import android.content.Context;

import com.qingk.app.R;
import com.ixtalor.qingkcloud.bean.CiviliPersonCenterBean;
import com.ixtalor.qingkcloud.widget.adapter.CommonAdapter;
import com.ixtalor.qingkcloud.widget.adapter.CommonViewHolder;

import java.util.List;

class PersonCenterAdapter extends CommonAdapter<CiviliPersonCenterBean> {

    final CivilizationPersonCenterActivity activity;

    PersonCenterAdapter(CivilizationPersonCenterActivity activity, Context mContext, int layoutId, List<CiviliPersonCenterBean> datas) {
        super(mContext, layoutId, datas);
        this.activity = activity;
    }

    @Override
    protected void convert(CommonViewHolder holder, CiviliPersonCenterBean item, int position) {
        // Each entry needs a non-null name, since name.equals is called on it below.
        holder.setValue(R.id.tv_name, item.name);
        holder.setValue(R.id.iv_icon, item.icon);
        item.name.equals("志愿者信息");

    }
}
