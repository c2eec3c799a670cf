/*
 * Binds ImgTextBean posts into list rows showing time, author name and avatar, text, a pinned
 * marker, and up to two nested NoScrollGridViews backed by LiveImgAdapter. Image and video URLs
 * arrive as comma-separated strings that convertResultList splits. setGridColumns uses the
 * resulting lists to choose 1, 2 or 3 columns, and setGridViewData hands them to the nested
 * adapter. Only the first row shows the sort control; its click goes to OrderSwitchListener, and
 * setOrderImg swaps the icon and flips orderStatus. Grid clicks go to ImgTextItemClickListener,
 * VideoItemClickListener or BigPicItemClickListener, and changeToBigPic opens BigImageActivity at
 * a chosen image.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgTextBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.general.commonview.NoScrollGridView;
import com.ixtalor.qingkcloud.general.listener.CommentOrderListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveImgTextAdapter extends IPullToRefreshListAdapter<ImgTextBean> {
    private static final String LOG_TAG="LiveImgTextAdapter";
    /**
     * Set through setOrderListener. It is package-private, like orderStatus, so classes in the
     * same package can read it.
     */
    CommentOrderListener orderListener;
    private boolean hasNoContent=false;//是否加载内容为空
    /**
     * Current sort order, starting at "desc". setOrderImg stores the opposite of the status it is
     * given.
     */
    String orderStatus="desc";
    public LiveImgTextAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        LiveImgTextViewHolder vh;
        if(convertView==null){
            vh=new LiveImgTextViewHolder();
            convertView=inflater.inflate(R.layout.live_imgtext_layout, null);
            vh.timeView=(TextView)convertView.findViewById(R.id.live_timeView);
            vh.headImg=(ImageView)convertView.findViewById(R.id.head_imageview);
            vh.nameView=(TextView)convertView.findViewById(R.id.name_view);
            vh.contentView=(TextView)convertView.findViewById(R.id.content_view);
            vh.imgGridView = (NoScrollGridView) convertView.findViewById(R.id.live_imgGridView);
            vh.videoGridView = (NoScrollGridView) convertView.findViewById(R.id.live_videoGridView);
            vh.orderLayout=(RelativeLayout)convertView.findViewById(R.id.list_order);
            vh.orderImg=(ImageView)convertView.findViewById(R.id.orderImg);
            vh.topImg=(ImageView)convertView.findViewById(R.id.zhiBo_zhiDingImg);
            convertView.setTag(vh);
        }else{
            vh=(LiveImgTextViewHolder)convertView.getTag();
        }
        AutoUtils.autoSize(convertView);
        // The sort control belongs to position 0 only. Other rows hide it, which also resets a
        // recycled view that last showed position 0. Each bind of position 0 attaches a new
        // OrderSwitchListener holding this row's holder.
        if(i==0){
            vh.orderLayout.setVisibility(View.VISIBLE);
            vh.orderImg.setOnClickListener(new OrderSwitchListener(this, vh));
        }else{
            vh.orderLayout.setVisibility(View.GONE);
        }
        final ImgTextBean imgTextBean=getItem(i);
        vh.timeView.setText(imgTextBean.getCreateTime());
        vh.nameView.setText(imgTextBean.getHeaerName());
        CommonUtils.setUserHeadImg(context,vh.headImg,imgTextBean.getHeaerIcon());
        vh.contentView.setText(imgTextBean.getContent());
        // "1" marks the post as pinned; any other value, including null, hides the marker.
        if("1".equals(imgTextBean.getIsTop())){
            vh.topImg.setVisibility(View.VISIBLE);
        }else{
            vh.topImg.setVisibility(View.GONE);
        }
        //图文中的图片
        if(CommonUtils.isEmpty(imgTextBean.getContentImg())&&CommonUtils.isEmpty(imgTextBean.getVideoImg())){
            vh.imgGridView.setVisibility(View.GONE);
            vh.videoGridView.setVisibility(View.GONE);
        }else if(!CommonUtils.isEmpty(imgTextBean.getContentImg())&&!CommonUtils.isEmpty(imgTextBean.getVideoImg())){//既有图片又有视频
            // A new nested adapter is created on every bind, so a recycled grid never shows
            // another row's items.
            LiveImgAdapter liveImgAdapter=new LiveImgAdapter(context);
            vh.imgGridView.setAdapter(liveImgAdapter);
            //添加图片
            String imgResults = imgTextBean.getContentImg();
            // The page type must be set before setGridColumns, which reads it to force a single
            // column for video.
            liveImgAdapter.setPageType("img");
            List<String> fileList =convertResultList(imgResults);
            setGridColumns(vh.imgGridView,fileList,liveImgAdapter);
            setGridViewData(vh.imgGridView,imgResults,liveImgAdapter);

            vh.imgGridView.setOnItemClickListener(new ImgTextItemClickListener(this,imgTextBean,imgResults));
            //添加视频
            String videoResults = imgTextBean.getVideoImg();
            LiveImgAdapter videoAdapter=new LiveImgAdapter(context);
            vh.videoGridView.setAdapter(videoAdapter);
            videoAdapter.setPageType("video");
            List<String> videoFileList=convertResultList(videoResults);
            setGridColumns(vh.videoGridView,videoFileList,videoAdapter);
            setGridViewData(vh.videoGridView,videoResults,videoAdapter);
            vh.videoGridView.setOnItemClickListener(new VideoItemClickListener(this,imgTextBean));
        }else {
            LiveImgAdapter liveImgAdapter=new LiveImgAdapter(context);
            vh.imgGridView.setAdapter(liveImgAdapter);
            String imgResults = "";
            if(!CommonUtils.isEmpty(imgTextBean.getContentImg())) {
                imgResults = imgTextBean.getContentImg();
                liveImgAdapter.setPageType("img");
            } else if(!CommonUtils.isEmpty(imgTextBean.getVideoImg())){
                imgResults = imgTextBean.getVideoImg();
                liveImgAdapter.setPageType("video");
            }
            List<String> fileList=convertResultList(imgResults);
            setGridColumns(vh.imgGridView,fileList,liveImgAdapter);
            setGridViewData(vh.imgGridView,imgResults,liveImgAdapter);
            vh.imgGridView.setOnItemClickListener(new BigPicItemClickListener(this,imgTextBean,imgResults));
        }
        return convertView;
    }

    /**
     * Drops one trailing comma and then splits on commas. For example, "a.jpg,b.jpg," gives
     * [a.jpg, b.jpg], and "a,,b" keeps the empty middle entry as [a, "", b]. The entries are
     * copied into a new ArrayList, so the returned list can grow.
     */
    private List<String> convertResultList(String results) {
        List<String> fileList =new ArrayList<>();
        if(results!=null&&results.endsWith(",")){

            results = results.substring(0, results.length() - 1);
        }

        List<String> datas= Arrays.asList(results.split(","));
        for(int c=0;c<datas.size();c++){
            String url=datas.get(c);
            fileList.add(url);
        }
        return fileList;
    }

    /**
     * 改变当前GridView的列数
     * @param fileList
     * @param liveImgAdapter
     */
    private void setGridColumns(NoScrollGridView gridView, List<String> fileList, LiveImgAdapter liveImgAdapter) {
        // One item, or any video page, gives 1 column; two items give 2; three or more give 3.
        // This matches LiveImgAdapter's cell widths of full, half and third.
        if (fileList.size() == 1||"video".equals(liveImgAdapter.getPageType())) {
            gridView.setNumColumns(1);
        } else if (fileList.size() == 2) {
            gridView.setNumColumns(2);
        } else {
            gridView.setNumColumns(3);
        }
    }

    /**
     * 为当前GridView设置数据
     * @param results
     * @param liveImgAdapter
     */
    private void setGridViewData(NoScrollGridView gridView, String results, LiveImgAdapter liveImgAdapter) {
        // Splits the string again and passes the list to the nested adapter. The grid is made
        // visible only after the adapter has been notified.
        liveImgAdapter.setResultList(convertResultList(results));
        liveImgAdapter.notifyDataSetChanged();
        gridView.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the image string and the selected position, as text, to BigImageActivity under
     * "imgurl" and "currentNum".
     */
    final void changeToBigPic(String selcontentImg, int selectNum){
        PrintLog.printDebug(LOG_TAG, "==selectNum===" + selectNum);
        Intent it = new Intent(context, BigImageActivity.class);
        it.putExtra("imgurl", selcontentImg);
        it.putExtra("currentNum", Integer.toString(selectNum));
        context.startActivity(it);
    }

    /**
     * 列表条目的视图控件
     */
    static class LiveImgTextViewHolder{
        TextView timeView, nameView, contentView;
        ImageView headImg, orderImg,topImg;
        NoScrollGridView imgGridView, videoGridView;
        RelativeLayout orderLayout;
    }

    public void isNoContent(boolean noContent){
        hasNoContent=noContent;
    }

    /**
     * With "desc" the icon shows bt_zhibo_zhengxu and orderStatus becomes "asc". Any other value,
     * including null, shows bt_zhibo_daoxu and sets "desc". A null ImageView skips the icon change
     * but still flips the stored order.
     */
    public void setOrderImg(String orderStatus, ImageView orderImg){
        PrintLog.printDebug("adapter", "status :" + orderStatus);
        if (orderImg != null) {
            if("desc".equals(orderStatus)){
                orderImg.setImageResource(R.mipmap.bt_zhibo_zhengxu);
            } else{
                orderImg.setImageResource(R.mipmap.bt_zhibo_daoxu);
            }
        }
        if("desc".equals(orderStatus)) {
            this.orderStatus = "asc";
        } else {
            this.orderStatus = "desc";
        }
    }

    public void setOrderListener(CommentOrderListener orderListener) {
        this.orderListener = orderListener;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
