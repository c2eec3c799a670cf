/*
 * Shows CircleBean items as centered plain-text rows, one circle name per row, and reuses each row
 * through a DialogViewHolder stored as its tag.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.zhy.autolayout.utils.AutoUtils;

public class DialogListAdapter extends IPullToRefreshListAdapter<CircleBean> {
    public DialogListAdapter(Context context) {
        super(context);
    }
    static class DialogViewHolder{
        //纯文本布局
        TextView firstNameView;
        View lineView;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with its item across data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialogViewHolder  msgViewHolder ;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.pure_text_layout,null);
            msgViewHolder = new DialogViewHolder();
            msgViewHolder.firstNameView = (TextView)convertView.findViewById(R.id.pure_text_firstName);
            msgViewHolder.lineView = convertView.findViewById(R.id.pure_text_lineView);
            convertView.setTag(msgViewHolder);
        }else{
            msgViewHolder =  (DialogViewHolder)convertView.getTag();
        }
        AutoUtils.auto(convertView);
        // Gravity and divider visibility are set on every bind, not only at inflation, so any
        // recycled row ends up centered with its line shown.
        msgViewHolder.firstNameView.setGravity(Gravity.CENTER);
        msgViewHolder.lineView.setVisibility(View.VISIBLE);
        // Only the name is read from the bean.
        CircleBean circleBean = getItem(position);
        msgViewHolder.firstNameView.setText(circleBean.getCircelName());
        return convertView;
    }
}
