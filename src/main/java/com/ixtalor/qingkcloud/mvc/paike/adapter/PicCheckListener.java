/*
 * Toggles a picture's selection in the picker grid, keeping the adapter's checkedNum counter, its
 * checkedList and each bean's selected flag in step. On any page type other than personMessagePage
 * it allows several selections up to maxPicNum, redraws only the tapped check icon and then
 * notifies checkCallBack. On personMessagePage it acts as single choice: the earlier currentSelect
 * is dropped, the tapped bean takes its place, and the whole list is redrawn.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.widget.Toast;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;

class PicCheckListener implements View.OnClickListener {
    final PicAdapter adapter;
    final ImgBean bean;
    final PicAdapter.PicViewHolder holder;

    PicCheckListener(PicAdapter adapter, ImgBean bean, PicAdapter.PicViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (!"personMessagePage".equals(adapter.pageType)) {
            // Deselect path: the counter and list lose this bean before the unchecked icon
            // replaces the check.
            if (bean.isSelected()) {
                holder.checkView.setImageDrawable(null);
                PicAdapter picAdapter = adapter;
                picAdapter.checkedNum--;
                picAdapter.checkedList.remove(bean);
                bean.setSelected(false);
                CommonUtils.setThemeCheckViewBackground(adapter.context, holder.checkView, 0);
                Drawable normalIcon = adapter.context.getResources().getDrawable(R.mipmap.bt_paike__unchecked);
                holder.checkView.setImageDrawable(normalIcon);
            } else {
                PicAdapter picAdapter = adapter;
                // The limit is tested before adding, so with maxPicNum 9 and nine already checked
                // the tenth tap only shows a toast naming the limit and returns, skipping
                // checkCallBack.
                if (picAdapter.checkedNum >= picAdapter.maxPicNum) {
                    ToaskShow.showToast(adapter.context, "最多只能选择" + adapter.maxPicNum + "张图片", Toast.LENGTH_SHORT);
                    return;
                }else {
                    adapter.checkedList.add(bean);
                    PicAdapter picAdapter2 = adapter;
                    picAdapter2.checkedNum++;
                    Drawable normalIcon = adapter.context.getResources().getDrawable(R.mipmap.zt_paike_checked);
                    holder.checkView.setImageDrawable(normalIcon);
                    bean.setSelected(true);
                    holder.checkView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.zt_paike_checked));
                    CommonUtils.setThemeCheckViewBackground(adapter.context, holder.checkView);
                }
            }
            if (adapter.checkCallBack != null) {
                adapter.checkCallBack.callBack();
            }
        } else {
            // On the first tap currentSelect is null, so nothing is removed and checkedNum goes
            // from 0 to 1; each later tap removes one and adds one, leaving it at 1.
            if (adapter.currentSelect != null) {
                adapter.currentSelect.setSelected(false);
                PicAdapter picAdapter = adapter;
                picAdapter.checkedList.remove(picAdapter.currentSelect);
                adapter.checkedNum--;
            }
            adapter.currentSelect = bean;
            PicAdapter picAdapter = adapter;
            picAdapter.checkedList.add(picAdapter.currentSelect);
            adapter.currentSelect.setSelected(true);
            PicAdapter picAdapter2 = adapter;
            picAdapter2.checkedNum++;
            picAdapter2.notifyDataSetChanged();
        }
    }
}
