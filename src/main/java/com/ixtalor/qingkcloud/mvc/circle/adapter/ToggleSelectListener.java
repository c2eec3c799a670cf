/*
 * Toggles whether one pager image is selected. The adapter's selectList holds the string "true" or
 * "false" for each position. A click flips the entry at this position, swaps the checkbox drawable
 * and the theme background, and passes the position and the new state to
 * downLoadPrompt.setSelectSize when a prompt is set.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;

class ToggleSelectListener implements View.OnClickListener {
    final ImagePagerAdapter adapter;
    final int position;
    final ImageView imageView;

    ToggleSelectListener(ImagePagerAdapter adapter, int position, ImageView imageView) {
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View v) {
        // Any value other than "true", null included, counts as unselected, so the click selects
        // it; position must be within selectList's range.
        if("true".equals(adapter.selectList.get(position))){
            CommonUtils.setThemeCheckViewBackground(adapter.context, imageView, 0);
            imageView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.bt_paike__unchecked));
            adapter.selectList.set(position, "false");
            if(adapter.downLoadPrompt != null){
                adapter.downLoadPrompt.setSelectSize(position, false);
            }
        }
        else{
            imageView.setImageDrawable(adapter.context.getResources().getDrawable(R.mipmap.zt_paike_checked));
            CommonUtils.setThemeCheckViewBackground(adapter.context, imageView);
            adapter.selectList.set(position, "true");
            if(adapter.downLoadPrompt != null){
                adapter.downLoadPrompt.setSelectSize(position, true);
            }
        }
    }
}
