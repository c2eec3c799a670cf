/*
 * Pages through a list of image paths in a ViewPager, inflating one TouchImageView page per
 * position and removing it again in destroyItem. Size hints are read from "width=" and "height="
 * query parameters, scaled to fit the screen width and a 1920 height cap, and passed to Glide as
 * an override size. The pageFrom value set before pages are built picks the mode: "choosePicList"
 * loads local files and shows a per-page check mark driven by selectList, and anything else loads
 * network URLs and attaches a long-click listener holding the full URL. A double-tap listener is
 * attached in both modes.
 */
package com.ixtalor.qingkcloud.mvc.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.views.TouchImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：展示大图的adapter
 */
public class  ImagePagerAdapter extends PagerAdapter {
    private static final String TAG = "ImagePagerAdapter" ;
    private List<String> imgsUrl ;
    Context context ;
    /**
     * The list must not be null here, since its size is read without a check; every image starts
     * selected, with "true" stored at each index.
     */
    public ImagePagerAdapter(Context context,List<String> imgsUrl){
        this.context = context ;
        this.imgsUrl = imgsUrl ;
        selectList = new ArrayList<String>();
        for(int i=0;i<imgsUrl.size();i++){
            selectList.add(i,"true");
        }
    }

    @Override
    public int getCount() {
        return imgsUrl==null?0:imgsUrl.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object returned by instantiateItem is its inflated view, so an identity check
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.bigpic_layout, container, false);
        TouchImageView titchImgView = (TouchImageView) inflate.findViewById(R.id.bigpic_imgView);
        RelativeLayout selectLayout = (RelativeLayout) inflate.findViewById(R.id.bigPic_selectLayout);
        ImageView checkView = (ImageView)inflate.findViewById(R.id.bigPic_checkView);
        String imgUrl = imgsUrl.get(position);

        String realUrl = imgUrl;
        // Both stay 0 when the path has no size query, and a 0 makes the loaders skip the override
        // and load at natural size.
        int width = 0;
        int height = 0;
        if(!CommonUtils.isEmpty(imgUrl)){
            if (imgUrl.contains("?")) {
                if(imgUrl.contains("width=")&&imgUrl.contains("height=")){
                    // Expects width and then height as the first two &-separated parameters; a
                    // parameter name that does not match yields 0 for that side, and a non-numeric
                    // value makes parseInt throw.
                    String[] split = imgUrl.split("\\?");
                    realUrl = split[0];

                    if (split.length > 1) {
                        int realHeight = 0;
                        String[] resolution = split[1].split("&");
                        String widthStr = resolution[0].split("=")[0];
                        String heightStr = resolution[1].split("=")[0];
                        width = "width".equals(widthStr) ? Integer.parseInt(resolution[0].split("=")[1]) : 0;
                        realHeight = "height".equals(heightStr) ? Integer.parseInt(resolution[1].split("=")[1]) : 0;

                        //按宽*固定高度，重新计算大小
                        int screenWidth = CommonUtils.getScreenWidth(context);
                        int realWidth = screenWidth;//正常占满屏幕
                        // An image wider than the screen is scaled down in proportion: on a 1080
                        // pixel screen, width=2160&height=3840 becomes 1080 by 1920.
                        if(width>screenWidth){
                            realHeight = realHeight * realWidth / width;
                            width = realWidth;
                        }
                        //高度超过1920时按比例缩小
                        int savLen = 1920;
                        // A height above 1920 is capped while keeping the aspect ratio:
                        // width=1000&height=4000 on a 1080 pixel screen becomes 480 by 1920.
                        if(realHeight> savLen){
                            width = realHeight> savLen?savLen*width/realHeight : width;
                            height = savLen;
                        }else{
                            height = realHeight;
                        }
                    }

                }
            }
        }

        PrintLog.printDebug(TAG,"pageFrom===="+pageFrom);
        if("choosePicList".equals(pageFrom)){
            // In this mode the path, with its query removed, is opened as a local file.
            loadUrlFromStorage(realUrl,width,height,titchImgView);
            //设置选中====
            PrintLog.printDebug(TAG,"设置选中====图片的尺寸的大小");
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int)(55*AutoUtils.getPercentWidth1px()),
                    (int)(55*AutoUtils.getPercentHeight1px()));
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            checkView.setLayoutParams(lp);
            selectLayout.setVisibility(View.VISIBLE);
            // Any entry other than the string "true" shows the unchecked icon.
            if("true".equals(selectList.get(position))){
                checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.zt_paike_checked));
                CommonUtils.setThemeCheckViewBackground(context,checkView);
            }else{
                checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.bt_paike__unchecked));
                CommonUtils.setThemeCheckViewBackground(context,checkView,0);
            }
            selectLayout.setOnClickListener(new ToggleSelectListener(this,position,checkView));
        }else{
            //加载网络图片
            loadUrlFromNet(realUrl,width,height,titchImgView);
            // Given imgUrl with its query intact, not the stripped realUrl used for loading.
            titchImgView.setOnLongClickListener(new DownloadLongClickListener(this,imgUrl));
        }
        titchImgView.setOnDoubleTapListener(new GestureTapListener(this));
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private void loadUrlFromNet(String url,int width,int height, ImageView imgView){
        PrintLog.printDebug(TAG,"==url:=="+url);
        // A null or empty URL loads nothing, leaving the view as it was inflated.
        if (!CommonUtils.isEmpty(url)) {
            // The size hint is multiplied by the autolayout width and height factors before it
            // reaches Glide; a zero on either side loads without an override.
            if (width>0&&height>0) {
                Glide.with(context).load(url)
                        .placeholder(R.mipmap.singlepicdefault)
                        .error(R.mipmap.singlepicdefault)
                        .override((int)(width*(AutoUtils.getPercentWidth1px())),(int)(height*(AutoUtils.getPercentHeight1px())))
                        .into(imgView);
            }else{
                Glide.with(context).load(url)
                        .placeholder(R.mipmap.singlepicdefault)
                        .error(R.mipmap.singlepicdefault)
                        .into(imgView);
            }
        }
    }

    private void loadUrlFromStorage(String url,int width,int height,ImageView imgView){
        if (width>0&&height>0) {
            Glide.with(context).load(new File(url))
                    .placeholder(R.mipmap.singlepicdefault)
                    .error(R.mipmap.singlepicdefault)
                    .override((int)(width*(AutoUtils.getPercentWidth1px())),(int)(height*(AutoUtils.getPercentHeight1px())))
                    .dontAnimate()
                    .into(imgView);
        }else {
            Glide.with(context).load(new File(url))
                    .placeholder(R.mipmap.singlepicdefault)
                    .error(R.mipmap.singlepicdefault)
                    .dontAnimate()
                    .into(imgView);
        }
    }

    //图片的下载提示 接口
    public interface DownLoadPrompt{
        void showPrompt(String message);
        void hideBigPicView();//隐藏大图框
        void setSelectSize(int size,boolean isSelected);
    }

    DownLoadPrompt downLoadPrompt ;
    public void setDownLoadPrompt(DownLoadPrompt downLoadPrompt){
        this.downLoadPrompt = downLoadPrompt ;
    }

    String pageFrom ;
    /**
     * Read in instantiateItem, so it only affects pages built after it is set.
     */
    public void setPageFrom(String pageFrom){
        this.pageFrom = pageFrom ;
    }
    //各图片的选中状态
    ArrayList<String> selectList ;
}
