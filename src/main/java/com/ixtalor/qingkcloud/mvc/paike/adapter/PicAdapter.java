/*
 * Backs a three-column image picker grid: each ImgBean shows its thumbnail and a checked or
 * unchecked mark, and a tap goes to PicCheckListener with the item and its holder. Thumbnails load
 * through an ImageLoader tied to the GridView. getView asks it to show each bound thumbnail, all
 * tasks are cancelled while the grid scrolls, and the visible range recorded by onScroll is loaded
 * once the grid comes to rest. URLS is a static array of thumbnail paths rebuilt by setUrlArray,
 * so every instance shares it.
 */
package com.ixtalor.qingkcloud.mvc.paike.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.baseadpater.IPullToRefreshListAdapter;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.ImageLoader;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:图片列表适配器
 */
public class PicAdapter extends IPullToRefreshListAdapter<ImgBean> implements AbsListView.OnScrollListener{

    /**
     * 当前选中图片
     */
    ImgBean currentSelect;

    /**
     * 页面类型
     */
    String pageType;

    /**
     * 缩略图地址集合
     */
    public static String[] URLS;

    /**
     * 用来图片缓存的类
     */
    private ImageLoader mImageLoader;

    /**
     * Visible range from the latest onScroll: mStart is the first visible position and mEnd is one
     * past the last, so first 6 with 9 visible gives 6 and 15.
     */
    private int mStart, mEnd;

    /**
     * 是否首次
     */
    private boolean mFirstIn;

    /**
     * 图片最大显示数量
     */
    int maxPicNum ;


    /**
     * 选择图片回调
     */
    CheckCallBack checkCallBack;

    /**
     * 数量
     */
    public int checkedNum = 0;

    /**
     * 图片列表
     */
    public List<ImgBean> checkedList = new ArrayList<>();

    /**
     * Assigns viewList directly, builds URLS from it, then registers this adapter as the grid's
     * scroll listener, replacing any listener set on that GridView before.
     */
    public PicAdapter(Context context, String pageType, int maxPicNum, List<ImgBean> viewList, GridView mGridView, CheckCallBack checkCallBack) {
        super(context);
        this.pageType = pageType;
        this.maxPicNum = maxPicNum;
        this.checkCallBack = checkCallBack;
        this.viewList = viewList;
        setUrlArray(viewList);
        mImageLoader = new ImageLoader(mGridView);
        mGridView.setOnScrollListener(this);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PicViewHolder holder ;
        View view = null;
        if(convertView == null){
            holder = new PicViewHolder();
            view = this.inflater.inflate(R.layout.pic_layout_items,null);
            holder.imgView = (ImageView)view.findViewById(R.id.choosePic_imgView);
            holder.checkView = (ImageView)view.findViewById(R.id.choosePic_checkView);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        }else{
            view = convertView;
            holder = (PicViewHolder)view.getTag();
        }
        ImgBean imgBean = this.getItem(position);
        // Each selected item bound overwrites currentSelect, so with several selected it holds the
        // last one drawn.
        if(imgBean.isSelected()){
            holder.checkView.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.zt_paike_checked));
            CommonUtils.setThemeCheckViewBackground(context,holder.checkView);
            currentSelect = imgBean;
        }else{
            holder.checkView.setImageDrawable(this.context.getResources().getDrawable(R.mipmap.bt_paike__unchecked));
            CommonUtils.setThemeCheckViewBackground(context,holder.checkView,0);
        }
        ViewGroup.LayoutParams params = holder.imgView.getLayoutParams();
        int screenWidth = CommonUtils.getScreenWidth(context);
        // Three columns with 8 px taken off: on a 1080 px wide screen each cell is (1080-8)/3 =
        // 357 px square.
        params.width = (screenWidth-8)/3;
        params.height = params.width;
        holder.imgView.setLayoutParams(params);
        // A positive drawableId shows that fixed image instead of loading the thumbnail.
        if(imgBean.getDrawableId() > 0) {
            holder.imgView.setImageResource(imgBean.getDrawableId());
        }else{
            String url = imgBean.getThumbnails_img();
            // The tag is set to the current URL on every bind, replacing the one from the item
            // this view showed before.
            holder.imgView.setTag(url);
            mImageLoader.showImageByAsyncTask(url, holder.imgView);
        }
        //图片选择监听
        holder.imgView.setOnClickListener(new PicCheckListener(this, imgBean, holder));
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class PicViewHolder{
        ImageView imgView;
        ImageView checkView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        this.mStart = firstVisibleItem;
        this.mEnd = firstVisibleItem + visibleItemCount;
        // 首次显示时加载可见项
        if (mFirstIn && visibleItemCount > 0) {
            mImageLoader.loadImages(mStart, mEnd);
            mFirstIn = false;
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Loading only at rest and cancelling every task while moving keeps a fast fling from
        // queuing loads for rows already scrolled past.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // 加载可见项
            mImageLoader.loadImages(mStart, mEnd);
        } else {
            mImageLoader.cancelAllTasks();
        }
    }

    public void setUrlArray(List<ImgBean> viewList) {
        // URLS is sized and filled in list order, so URLS[i] is the thumbnail path of item i;
        // mFirstIn is reset so the next onScroll loads the visible range again.
        URLS = new String[viewList.size()];
        for(int i = 0;i<viewList.size();i++){
            URLS[i] = viewList.get(i).getThumbnails_img();
        }
        mFirstIn =true;
    }

    /**
     * Selection callback that takes no arguments.
     */
    public interface CheckCallBack{
        void callBack();
    }
}
