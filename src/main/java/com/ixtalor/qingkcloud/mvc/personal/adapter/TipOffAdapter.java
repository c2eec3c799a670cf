/*
 * Lists ReportBean reports, each row with a display time, a title and a status tag image chosen
 * from the report's schedule code. Rows are recycled through a ViewHolder stored in the tag.
 * AutoUtils.autoSize runs only when a row is first inflated.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ReportBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class TipOffAdapter extends IPullToRefreshListAdapter<ReportBean> {

    private static final String TAG = "TipOffAdapter";


    public TipOffAdapter(Context context) {
        super(context);

    }


    @Override
    public long getItemId(int arg0) {

        // The position itself serves as the item id.
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tip_off_list_items, null);
            holder = new ViewHolder();
            holder.tipTimeView = (TextView) convertView.findViewById(R.id.tip_timeView);
            holder.tipStatusImg = (ImageView) convertView.findViewById(R.id.tip_statusImg);
            holder.tipTitleView = (TextView) convertView.findViewById(R.id.tip_titleView);

            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        ReportBean bean = (ReportBean) getItem(position);
        holder.tipTimeView.setText(bean.getShowTime());
        holder.tipTitleView.setText(bean.getTitle());
        
        
        // A switch on a String throws if it is null, so getSchedule must return a value. Codes
        // "0", "1", "3" and "4" each select a tag image. Any other code sets no image, so the view
        // keeps its current drawable.
        String status = bean.getSchedule();
        switch (status){
            case "0":
                holder.tipStatusImg.setImageResource(R.mipmap.tag_wait_check);
                break;
            case "1":
                holder.tipStatusImg.setImageResource(R.mipmap.tag_refuse);
                break;
            case "3":
                holder.tipStatusImg.setImageResource(R.mipmap.tag_checking);
                break;
            case "4":
                holder.tipStatusImg.setImageResource(R.mipmap.tag_has_checked);
                break;
        }

        return convertView;

    }

    /**
     * Child views of one report row. The field names match those set by
     * TipOffAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        TextView tipTimeView;
        ImageView tipStatusImg;
        TextView tipTitleView;

    }
}
