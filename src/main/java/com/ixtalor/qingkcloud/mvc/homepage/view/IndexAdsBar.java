/*
 * Shows a home-page ad banner as either one static or animated image or an endlessly paging
 * carousel with dot indicators, caption text and timed auto-scrolling. Constructors that receive
 * an ADBar inflate the layout, style it from the bar's style and single-ad flag, then fetch ads
 * through a ListDataSource. A cached list may be shown first, and a fresh network request follows
 * through callBackListener. setAdsList turns a list into views, informs the completion listener
 * and list callback, and starts the auto-scroll handler. Page changes fold the pager's huge
 * position into an ad index that drives the dots and captions, while refreshData cancels scrolling
 * and reloads from the network.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.listener.DataLoadCallback;
import com.ixtalor.qingkcloud.bean.ADBar;
import com.ixtalor.qingkcloud.bean.TopAdItem;
import com.ixtalor.qingkcloud.general.listener.HomePageCompleteListener;
import com.ixtalor.qingkcloud.helper.ChildViewPager;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.listeners.AdOnClickListener;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class IndexAdsBar extends RelativeLayout {
    /**
     * Kept for inflation, resources, preferences and the data requests.
     */
    Context ctx;
    private ViewGroup contentView;
    private TextView adTitle,totalPageNum;
    private GifImageView singleImageView;
    private RelativeLayout footer;
    private LayoutInflater inflater;
    private LinearLayout dotContainer;
    private HomePageCompleteListener homePageCompeleteBack;
    /**
     * When false, getAdList only hands cached data to setAdsList and makes no request; the value
     * is also passed on to the completion listener.
     */
    private Boolean isRequestData;
    private ADBar myADBar;
    /**
     * After setAdsList this may hold padded duplicates for one or two ads, so its size can exceed
     * the number of real ads.
     */
    public List<TopAdItem> adsList = new ArrayList<>();
    String TAG = IndexAdsBar.class.getSimpleName();
    ChildViewPager viewPager = null;
    private ListDataSource mDataSource;
    //是否是用户滑动
    boolean isUserScroll = false;
    private List<ImageView> dotList;
    /**
     * Field initializers run before any constructor body, so this handler, the runnable run and
     * callBackListener already exist when initAdsView starts loading.
     */
    Handler mHandler = new IndexAdsHandler(this);
    /**
     * Index of the real ad last selected, kept within 0 to adsList.size()-1 by onPageSelected.
     */
    int currentItem = 0;
    //开局设置为false
    private Boolean twoAds = false;
    /**
     * Set when exactly one ad arrived; changeIndicator then keeps the single dot highlighted.
     */
    private Boolean oneAds = false;
    private ListCallBack listCallBack;

    /**
     * 开始广告自动滚动
     */
    private Runnable run = new IndexAdsAutoScroll(this);

    /**
     * Dots are eight scaled design units in size; the selected dot is drawn twice as wide and each
     * dot keeps a right gap of one dot width.
     */
    private int DOT_WIDTH = (int) (AutoUtils.getPercentWidth1px() * 8);
    private int DOT_HEIGHT = (int) (AutoUtils.getPercentHeight1px() * 8);

    /**
     * Without an ADBar, initAdsView only inflates and looks up views, then returns before styling
     * or loading, so this bar stays empty.
     */
    public IndexAdsBar(Context context) {
       super(context);
        ctx = context;
        inflater = LayoutInflater.from(ctx);
        initAdsView();
    }

    public IndexAdsBar(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        initAdsView();
    }

    public IndexAdsBar(Context ctx, AttributeSet attrs, int defStyle){
        super(ctx, attrs, defStyle);
        this.ctx = ctx;
        inflater = LayoutInflater.from(ctx);
        initAdsView();
    }

    /**
     * Fields are assigned before initAdsView because it styles from the ADBar at once and calls
     * getAdList, which may pass cached data to setAdsList and the completion listener during
     * construction.
     */
    public IndexAdsBar(Context ctx, ADBar adBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData){
        super(ctx);
        this.ctx = ctx;
        this.myADBar = adBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData= isRequestData;
        inflater = LayoutInflater.from(ctx);
        initAdsView();
    }

    /**
     * The callback is stored before loading so a cached list delivered during construction already
     * reaches it; setListCallBack afterwards only affects later deliveries.
     */
    public IndexAdsBar(Context ctx, ADBar adBar, HomePageCompleteListener homePageCompeleteBack, Boolean isRequestData, ListCallBack callback){
        super(ctx);
        this.ctx = ctx;
        this.myADBar = adBar;
        this.homePageCompeleteBack = homePageCompeleteBack;
        this.isRequestData= isRequestData;
        listCallBack=callback;
        inflater = LayoutInflater.from(ctx);
        initAdsView();
    }

    /**
     * Called from setAdsList once a list has been accepted and stored in adsList.
     */
    public interface ListCallBack{
        void callBack(IndexAdsBar indexAdsBar);
    }

    //增加广告统计
    final void addCount(TopAdItem topAdItem){
        // Builds a click log request with model ad, method click and the ad id, and sends it
        // through a new ListDataSource whose result goes to IndexAdsLogCallback.
        PrintLog.printDebug(TAG, "添加广告统计数据" + topAdItem.getAdvertisementId());
        Map<String, String> logMap = new HashMap<>();
        logMap.put("model", "ad");
        logMap.put("method", "click");
        logMap.put("adId", topAdItem.getAdvertisementId() + "");
        new ListDataSource<>(logMap,ctx).sendRequest(new IndexAdsLogCallback(this));
    }

    //点击事件
    private void clickListener(final TopAdItem topAdItem){
        viewPager.setOnSingleTouchListener(new IndexAdTouchListener(this,topAdItem));
    }

    /**
     * Maps each selected pager page back to a real ad to update the dots, caption, page text and
     * currentItem.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener{
        @Override
        public void onPageScrolled(int i, float v, int i1) {}

        @Override
        public void onPageScrollStateChanged(int i) {}

        @Override
        public void onPageSelected(int position) {
            // An empty list would make the modulo below divide by zero.
            if (adsList.size()==0)return;
            //position不是手动设置的，是如果是2张代码，我们就需要做处理了
            if(twoAds){
                position =position%2;
            }else {
                // With three ads, pager position 7 folds to 7 % 3 = 1, the second ad; with two ads
                // the fold is by 2, so the padded duplicates map back onto the two real dots.
                position = position%adsList.size();
            }
            if (dotContainer.getVisibility() == VISIBLE) {
                changeIndicator(position);
            }

            // Text failures are only logged, so currentItem below is still updated.
            try {
                if(adTitle.getVisibility()==VISIBLE){
                    adTitle.setText(adsList.get(position).getAdvName());
                }
                if(totalPageNum.getVisibility()==VISIBLE){
                    totalPageNum.setText(adsList.get(position).getAdvName());
                }
            }catch (Exception e){
                PrintLog.printDebug(TAG, "errorInfo" + e);
            }
            if (adsList != null && adsList.size() != 0) {
                currentItem = position % adsList.size();
            }
        }
    }

    /**
     * 首页广告轮播的imageAdapter
     */
    class ImagePagerAdapter2 extends PagerAdapter {
        private List<ImageView> images;

        public ImagePagerAdapter2(List<ImageView> images) {
            this.images = images;

        }

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Nothing is removed here, so pages stay attached after leaving view; instantiateItem
         * deals with reuse instead.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A View can have only one parent, so a reused image is first detached from wherever
            // it sits; with just two views, the pages on both sides of the current one would be
            // the same view, which is why setAdsList pads a pair.
            if (images.get(position % images.size()).getParent() == null) {
                ((ViewPager) container).addView(images.get(position % images.size()), 0);
            } else {
                ViewGroup parent = (ViewGroup) images.get(position % images.size()).getParent();
                parent.removeView(images.get(position % images.size()));
                ((ViewPager) container).addView(images.get(position % images.size()), 0);
            }
            // The image itself is the page key, matched by identity in isViewFromObject.
            return images.get(position % images.size());
        }

    }

    /**
     * 初始化刚启动应用时各个广告位的方法
     */
    private final void initAdsView() {
        this.removeAllViews();

        contentView = (ViewGroup) inflater.inflate(R.layout.ads_view_layout, null);
        this.addView(contentView);
        adTitle = (TextView) contentView.findViewById(R.id.ads_view_title);
        footer = (RelativeLayout) contentView.findViewById(R.id.ads_view_footer);
        // The footer stays hidden until setAdsList shows it for a non-empty carousel.
        footer.setVisibility(INVISIBLE);
        totalPageNum=(TextView)contentView.findViewById(R.id.ad_view_pageNum);
        singleImageView = (GifImageView)contentView.findViewById(R.id.single_ad_imageView);
        viewPager = (ChildViewPager) contentView.findViewById(R.id.adsViewPager);
        dotContainer = (LinearLayout) contentView.findViewById(R.id.ads_view_dot_container);
        // Bars built without an ADBar stop here with only the views looked up.
        if (myADBar == null) {
            return;
        }
        PrintLog.printDebug(TAG, "---myADBar-" + myADBar +"====" + myADBar.getStyle());
        if (!myADBar.getSingleAd()) {
            singleImageView.setVisibility(View.GONE);
            viewPager.addOnPageChangeListener(new PageChangeListener());
            viewPager.setOnTouchListener(new AdsViewTouchListener(this));
            // Style 1 shows caption and dots; style 2 shows dots left-aligned with a 30-unit
            // margin plus the page text; any other style shows dots over the footer background
            // image.
            if("1".equals(myADBar.getStyle())) {
                adTitle.setVisibility(VISIBLE);
                dotContainer.setVisibility(VISIBLE);
            }else if("2".equals(myADBar.getStyle())){
                dotContainer.setVisibility(VISIBLE);
                adTitle.setVisibility(GONE);
                totalPageNum.setVisibility(VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dotContainer.getLayoutParams();
                params.leftMargin = (int) ((float)AutoUtils.getPercentWidth1px() * 30) ;
                dotContainer.setLayoutParams(params);
                dotContainer.setGravity(Gravity.LEFT);
            }else{
                adTitle.setVisibility(View.GONE);
                dotContainer.setVisibility(VISIBLE);
                footer.setBackgroundResource(R.mipmap.index_banner_bottom);
            }
        }else{
            // Single-ad mode swaps the pager for the animated image view and hides caption and
            // footer.
            viewPager.setVisibility(GONE);
            singleImageView.setVisibility(VISIBLE);
            contentView.setBackgroundResource(R.mipmap.indexad_bg);
            setBackgroundColor(ctx.getResources().getColor(R.color.white));
            setTitleHide(true);
            setFooterHide(true);
        }

        this.getAdList();

    }

    /**
     * 当获取到数据源后的填充的广告view，包括判断两张的情况
     */
       final  void setAdsList(List<TopAdItem> list) {
            // Empty input returns early only when a completion listener exists; without one it
            // falls through and the pager is hidden below.
            if (list==null || list.size()== 0) {
                if (homePageCompeleteBack != null) {
                    homePageCompeleteBack.onAdsBar(this, true,isRequestData);
                    return;
                }
            } else {
                if (homePageCompeleteBack != null) {
                    homePageCompeleteBack.onAdsBar(this, false,isRequestData);
                }
            }
            // adsList becomes the same list object, so the padding appends below also lengthen
            // list, and list.get(i) in the image loop stays within adsList's size.
            this.adsList = list;
            if(listCallBack!=null){
                listCallBack.callBack(this);
            }
                // Single-ad mode shows only the first item, loaded through
                // CommonUtils.setGifImgView, with its own click listener, and never builds pager
                // pages.
                if (myADBar.getSingleAd()) {
                    singleImageView.setVisibility(VISIBLE);
                    if(list != null && list.size()>0) {
                        final TopAdItem topAdItem = list.get(0);
                        String imgUrl = topAdItem.getAdvImg();
                        CommonUtils.setGifImgView(ctx,imgUrl,singleImageView);
                        setFooterHide(true);
                        singleImageView.setOnClickListener(new AdOnClickListener<>(ctx,topAdItem));
                    }else{
                        setFooterHide(true);
                        singleImageView.setVisibility(GONE);
                    }
                    return;
                }


                //如果是两张，再复制一份
                if(list!=null && list.size() == 2){
                    // Two ads set twoAds so page positions fold by 2 and two dots are shown
                    // despite the extra entries.
                    twoAds = true;
                    adsList.addAll(list);
                }else {
                    twoAds = false;
                }
                if(list!=null && list.size()==1){
                    // A single ad is appended twice, giving the pager several views to cycle while
                    // one dot is shown.
                    oneAds = true;
                    adsList.addAll(list);
                    adsList.addAll(list);
                }else{
                    oneAds = false;
                }

                // Reached with an empty list only when no completion listener is set.
                if (list == null || list.size() == 0) {
                    viewPager.setVisibility(View.INVISIBLE);
                    setTitleHide(true);
                    setFooterHide(true);
                    if(myADBar.getSingleAd()) {
                        singleImageView.setVisibility(GONE);
                        setFooterHide(true);
                    }
                } else {
                    viewPager.setVisibility(View.VISIBLE);
                if (list.size() != 0) {
                    setFooterHide(false);
                    // The dot count matches the real ads, not the padded adsList size.
                    if (twoAds) {
                        showIndicator(2, 0);
                    }else if(oneAds){
                        showIndicator(1, 0);
                    } else {

                        showIndicator(list.size(), 0);
                    }
                    adTitle.setText(list.get(0).getAdvName());
                    totalPageNum.setText((list.get(0).getAdvName()));
                }

                // 填充viewPager
                List<ImageView> ivlist = new ArrayList<>();
                ImageView iv;
                // One ImageView per adsList entry, duplicates included, so each page has its own
                // view.
                int size = adsList.size();
                for (int i = 0; i < size; i++) {
                    iv = new ImageView(ctx);
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    String imageUrl = list.get(i).getAdvImg();
                        // RGB_565 decodes without alpha at two bytes per pixel, halving memory
                        // against ARGB_8888.
                        Picasso.with(ctx).load(imageUrl).config(Bitmap.Config.RGB_565).into(iv);
                    ivlist.add(iv);
                }

                // The tap listener receives list, the same object as the padded adsList.
                viewPager.setOnSingleTouchListener(new IndexAdsListTouchListener(this,list));
                ImagePagerAdapter2 ima = new ImagePagerAdapter2(ivlist);
                viewPager.setAdapter(ima);
                // Both branches start on page 0; only lists with more than one entry start the
                // timed auto-scroll.
                if (adsList.size() == 1) {
                    viewPager.setCurrentItem(0);
                } else {
                    viewPager.setCurrentItem(0);
                    beginAutoChange();
                }
            }
        }

    /**
     * 开始轮播
     */
    public void beginAutoChange() {
        int time = SharedPreUtils.getPreIntInfo(ctx, "adLunBoTime");
        // A stored value of 900 ms or less falls back to 5000 ms.
        if (time <= 900) {
            time = 5000;
        }
        if (myADBar != null && !CommonUtils.isEmpty(myADBar.getTime())) {
            // The bar's time is in seconds, so "4" gives 4000 ms, and is saved for bars without a
            // time; a non-numeric value makes parseInt throw NumberFormatException.
            time = Integer.parseInt(myADBar.getTime()) * 1000;
            SharedPreUtils.setIntToPre(ctx, "adLunBoTime", time);
        }
        //延时执行轮播
        mHandler.postDelayed(run, time);
    }

    /**
     * 设置视图是否隐藏
     */
    public void setFooterHide(boolean hide) {
        // INVISIBLE rather than GONE keeps the footer's space in the layout.
        if (hide) {
            footer.setVisibility(View.INVISIBLE);
        } else {
            footer.setVisibility(View.VISIBLE);
        }
    }

    public void setListCallBack(ListCallBack listCallBack){
        this.listCallBack = listCallBack;
    }

    /**
     * For styles other than "3" the caption follows hide; with a null style or "3" it is only
     * hidden for single-ad bars, and never shown again here.
     */
    public void setTitleHide(boolean hide) {
        if (myADBar.getStyle() != null && !myADBar.getStyle().equals("3")) {
            if (hide) {
                adTitle.setVisibility(View.INVISIBLE);
            } else {
                adTitle.setVisibility(View.VISIBLE);
            }
        } else {
           if(myADBar.getSingleAd()){
               adTitle.setVisibility(INVISIBLE);
           }
        }
    }

    /**
     * 展示轮播点数
     */
    public void showIndicator(int count, int selected) {
        dotContainer.removeAllViews();
        dotList= new ArrayList<>();
        for (int i = 0; i < count; i++) {
            final View view = inflater.inflate(R.layout.ads_dot, null);
            ImageView dotView = (ImageView) view.findViewById(R.id.ads_view_dot);

            dotList.add(dotView);
            if (selected == i) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DOT_WIDTH * 2, DOT_HEIGHT);

                params.rightMargin = DOT_WIDTH;
                dotView.setLayoutParams(params);
                dotView.setImageResource(R.mipmap.scrollpagecurhelp);
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        DOT_WIDTH, DOT_HEIGHT);

                params.rightMargin = DOT_WIDTH;
                dotView.setLayoutParams(params);
                dotView.setImageResource(R.mipmap.scrollpagenormalhelp);
            }
            dotContainer.addView(view);
        }
    }

    /**
     * 改变圆点形状，也就是变色
     */
    public void changeIndicator(int selected) {
        // Every dot is first reset to the normal size and image.
        for (int i = 0; i < dotList.size(); i++) {
            ImageView dotView = dotList.get(i);
            // 设置参数
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH, DOT_HEIGHT);
            params.rightMargin = DOT_WIDTH;
            dotView.setLayoutParams(params);
            dotView.setImageResource(R.mipmap.scrollpagenormalhelp);
        }
        // With one real ad, dot 0 is always highlighted, without a right margin.
        if(oneAds){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH*2, DOT_HEIGHT);
            dotList.get(0).setLayoutParams(params);
            dotList.get(0).setImageResource(R.mipmap.scrollpagecurhelp);
        }else {

            // An out-of-range index leaves every dot in the normal state.
            if (selected <= dotList.size() - 1) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DOT_WIDTH * 2, DOT_HEIGHT);
                params.rightMargin = DOT_WIDTH;
                dotList.get(selected).setLayoutParams(params);
                dotList.get(selected).setImageResource(R.mipmap.scrollpagecurhelp);
            }
        }
    }

    /**
     * 开始加载数据
     */
    public void getAdList() {
        Map<String,String> map = new HashMap<>();
        map.put("model", "ad");
        map.put("method", "list");
        // The bar's position is sent as the component id and also forms part of the cache key
        // below.
        map.put("componentId", myADBar.getPosition());
        if(myADBar!=null  && myADBar.getSingleAd()){
            map.put("adv_type", "dantu");
        }else {
            map.put("adv_type", "lunbo");
        }
        Type androidTypeToken = new IndexAdsTypeToken(this).getType();
        // The cache key joins model, method, position and a suffix, for example "adlist" +
        // position + "announcementDetail".
        mDataSource = new ListDataSource<>(map.get("model") + map.get("method") + myADBar.getPosition() + "announcementDetail",
                true, true, map,ctx,TopAdItem.class, androidTypeToken);

        // Cached entries are read before any network request.
        List<TopAdItem> notices = mDataSource.getDataList();//缓存
        if(CommonUtils.isNetOk(ctx) && isRequestData){
            // With connectivity and an empty cache nothing is shown until callBackListener
            // receives network data.
            if (notices == null || notices.isEmpty()) {
            }else {
                //这里在有数据的时候先加载数据
                if (homePageCompeleteBack != null) {
                    setAdsList(notices);
                }
            }
            //请求最新数据
            mDataSource.loadData(callBackListener);
        }else{
            // Offline or with isRequestData false, the cache, even when null or empty, goes
            // straight to setAdsList, which then reports an empty bar.
            setAdsList(notices);
        }
    }

    public List<TopAdItem> getAdsList() {
        return adsList;
    }
    /**
     * Needs mDataSource, which exists only after getAdList has run for a bar with an ADBar.
     */
    public List<TopAdItem> getDataSourceAdList(){
        return mDataSource.getDataList();
    }

    /**
     * 获取网络数据回调函数
     */
    private DataLoadCallback<TopAdItem> callBackListener = new IndexAdsCallback(this);

    /**
     * 重新刷新数据源的方法
     */
    public void refreshData() {
        // mDataSource is null when no load has been set up, in which case nothing happens.
        if (mDataSource != null) {
            //取消任务
            mHandler.removeCallbacks(run);

            // A fresh list is assigned so the old padded entries are dropped.
            adsList = new ArrayList<>();
            Map<String,String> map = new HashMap<>();
            map.put("model", "ad");
            map.put("method", "list");
            if(myADBar!=null && myADBar.getSingleAd()){
                map.put("adv_type", "dantu");
            }else {
                map.put("adv_type", "lunbo");
            }
            map.put("componentId", myADBar.getPosition());
            Type androidTypeToken = new IndexAdsListTypeToken(this).getType();
            mDataSource = new ListDataSource<>(map.get("model") + map.get("method") + myADBar.getPosition() + "announcementDetail",
                    true, true, map,ctx ,TopAdItem.class, androidTypeToken);
            mDataSource.loadData(callBackListener);
        }
    }
}
