/*
 * Displays visit history entries, each row showing the program's image, its name, the platform
 * name and a Chinese label for its program type. Rows are recycled through a VisitHistoryHolder
 * kept in the view tag. The last row swaps its divider line for a bottom view, decided by
 * comparing the position with the size of the inherited viewList. Images load through Picasso in
 * RGB_565, with a default picture on error or when there is no URL.
 */
package com.ixtalor.qingkcloud.mvc.personal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CustomerVisit;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;

public class VisitHistoryAdapter extends IPullToRefreshListAdapter<CustomerVisit> {

    /**
     * The same context passed to super, used here for the Picasso calls.
     */
    private Context mContext;

    public VisitHistoryAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public long getItemId(int position) {

        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        VisitHistoryHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.visti_history_layout, null);
            holder = new VisitHistoryHolder();
            holder.imgView = (ImageView) convertView.findViewById(R.id.visit_history_imgView);
            holder.programNameView = (TextView) convertView.findViewById(R.id.visit_history_programName);
            holder.canalNameView = (TextView) convertView.findViewById(R.id.visit_history_canalNameView);
            holder.typeView = (TextView) convertView.findViewById(R.id.visit_history_typeView);
            holder.lineView = convertView.findViewById(R.id.visit_lineView);
            holder.bottomView = convertView.findViewById(R.id.visit_bottomView);


            convertView.setTag(holder);

        } else {
            holder = (VisitHistoryHolder) convertView.getTag();
        }


        CustomerVisit visit = (CustomerVisit) getItem(position);
        holder.programNameView.setText(visit.getProgramName());
        //判断栏目
        if ("liveVideo".equals(visit.getProgramType())) {
            holder.typeView.setText("电视直播");
        } else if ("video".equals(visit.getProgramType())) {
            holder.typeView.setText("电视点播");
        } else if ("news".equals(visit.getProgramType())) {
            holder.typeView.setText("新闻资讯");
        } else if ("liveAudio".equals(visit.getProgramType())) {
            holder.typeView.setText("广播直播");
        } else if ("categoryVideo".equals(visit.getProgramType())) {
            holder.typeView.setText("分类视频");
        } else if ("modern".equals(visit.getProgramType())) {
            holder.typeView.setText("视频直播");
        } else if ("lottery".equals(visit.getProgramType()) || "egg".equals(visit.getProgramType()) || "card".equals(visit.getProgramType()) || "shake".equals(visit.getProgramType())) {
            holder.typeView.setText("抽奖");
        } else if ("snap".equals(visit.getProgramType())) {
            holder.typeView.setText("拍客纷享");
        } else if ("audio".equals(visit.getProgramType())) {
            holder.typeView.setText("广播点播");
        } else if ("imageText".equals(visit.getProgramType())) {
            holder.typeView.setText("图文直播");
        } else if ("subject".equals(visit.getProgramType())) {
            holder.typeView.setText("专题");
        } else if ("answer".equals(visit.getProgramType())) {
            holder.typeView.setText("答题抽奖");
        } else if ("questions".equals(visit.getProgramType())) {
            holder.typeView.setText("问卷");
        } else if ("vote".equals(visit.getProgramType())) {
            holder.typeView.setText("投票");
        } else if ("signup".equals(visit.getProgramType())) {
            holder.typeView.setText("报名");
        } else if ("mixLive".equals(visit.getProgramType())) {
            holder.typeView.setText("综合直播");
        }

        //加载图片
        if (!CommonUtils.isEmpty(visit.getProgramImg())) {
            Picasso.with(mContext).load(visit.getProgramImg())
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.singlepicdefault)
                    .into(holder.imgView);

        } else {
            Picasso.with(mContext).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.mipmap.singlepicdefault);
        }
        holder.canalNameView.setText(visit.getPlatformName());

        //判断是否是最后一个条目
          if(position == viewList.size()-1){
              holder.lineView.setVisibility(View.GONE);
              holder.bottomView.setVisibility(View.VISIBLE);
          }else{
              holder.lineView.setVisibility(View.VISIBLE);
              holder.bottomView.setVisibility(View.GONE);

          }

        return convertView;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    class VisitHistoryHolder {
        ImageView imgView;
        TextView programNameView;
        TextView canalNameView;
        TextView typeView;
        View lineView;
        View bottomView;
    }
}
