package com.ixtalor.qingkcloud.general.commonview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtalor.qingkcloud.bean.SharePlatform;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;

/**
 * 分享面板的平台列表：图标 + 名称
 */
public class SharePlatformsAdapter extends IPullToRefreshListAdapter<SharePlatform> {

    public SharePlatformsAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout item;
        if (convertView instanceof LinearLayout) {
            item = (LinearLayout) convertView;
        } else {
            item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            item.setPadding(0, padding, 0, padding);
            item.addView(new ImageView(context));
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            item.addView(name);
        }
        SharePlatform platform = viewList.get(position);
        ((ImageView) item.getChildAt(0)).setImageResource(platform.getPlatformDrawable());
        ((TextView) item.getChildAt(1)).setText(platform.getPlatformName());
        return item;
    }
}
