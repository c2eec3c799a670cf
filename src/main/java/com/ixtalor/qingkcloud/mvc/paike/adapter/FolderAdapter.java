/*
 * Builds rows of a photo-folder list: each item is a folder name, and the map set through
 * setDataMap supplies that folder's ImgBean list. From that list a row shows the picture count and
 * the first picture's thumbnail, which Picasso loads from a local file. Rows are recycled through
 * a tag-held FolderViewHolder. setDataMap has to be called first, with an entry holding at least
 * one image for every folder name in the list.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Function:文件夹列表
 */
public class FolderAdapter extends IPullToRefreshListAdapter<String>{
    /**
     * Keyed by folder name, the same strings held as the list items.
     */
    private Map<String, List<ImgBean>> dataMap;

    public FolderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        // A new row is inflated only when none is recycled; its child lookups are cached in the
        // tag so later binds skip findViewById.
        if(convertView == null){
            convertView = this.inflater.inflate(R.layout.pic_folder_layout,null);
            holder = new FolderViewHolder();
            holder.nameView = (TextView)convertView.findViewById(R.id.folder_nameView);
            holder.numView = (TextView)convertView.findViewById(R.id.folder_numView);
            holder.imgView = (ImageView)convertView.findViewById(R.id.folder_imgView);
            convertView.setTag(holder);
        }else{
             holder = (FolderViewHolder)convertView.getTag();
        }
        // Scaling is applied on every bind, to recycled rows as well as new ones.
        AutoUtils.auto(convertView);
        String folderName = this.getItem(position);
        holder.nameView.setText(this.getItem(position));
        // For a folder of 12 images this reads 共有12张图片.
        holder.numView.setText("共有"+this.dataMap.get(folderName).size()+"张图片");
        ImgBean imgBean = this.dataMap.get(folderName).get(0);
        // 116 design pixels scaled by the width ratio: if getPercentWidth1px returns 1.5, the
        // thumbnail is 174 px square.
        int imgSize = (int)(116* AutoUtils.getPercentWidth1px());
        String imgUrl = imgBean.getThumbnails_img();
        if(!CommonUtils.isEmpty(imgUrl)){
            Picasso.with(context)
                    .load(new File(imgUrl))
                    .placeholder(R.mipmap.paike_listdefault)//设置占位图
                    .error(R.mipmap.paike_listdefault)//设置错误图片
                    .config(Bitmap.Config.RGB_565)
                    .resize(imgSize,imgSize)
                    .centerCrop()
                    .into(holder.imgView);
        } else {
            // Cancelling first stops an earlier Picasso request on this recycled view from landing
            // over the default image.
            Picasso.with(context).cancelRequest(holder.imgView);
            holder.imgView.setImageResource(R.mipmap.paike_listdefault);
        }
        return convertView;
    }

    static  class FolderViewHolder{
        TextView nameView;
        TextView numView;
        ImageView imgView;
    }

    public void setDataMap(Map<String, List<ImgBean>> dataMap) {
        this.dataMap = dataMap;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }
}
