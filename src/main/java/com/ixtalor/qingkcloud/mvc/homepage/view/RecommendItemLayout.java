/*
 * Builds one grid cell that shows a recommended item from a RecommendContentBean. initView
 * inflates two_pic_layout and binds its views through ButterKnife. It then picks texts, icons and
 * the image URL by programType, sizes the image from the screen width and column count, sets the
 * title and formatted publish time, and loads the image with Picasso. All rendering happens once,
 * in the constructor. setRecommendBeanType only replaces the stored fields and does not redraw the
 * views.
 */
package com.ixtalor.qingkcloud.mvc.homepage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.RecommendContentBean;
import com.ixtalor.qingkcloud.general.commonview.RecyclableImageView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.TypeFaceFont;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

public class RecommendItemLayout extends LinearLayout {
    private Context mContext;
    private LayoutInflater inflater;
    private String programType;
    /**
     * These view fields are package-private so RecommendItemLayout_ViewBinding can assign them
     * during ButterKnife.bind. Unbinding sets them back to null.
     */
    RecyclableImageView twoPicImgView;
    TextView twoPicUpdateTime;
    RecyclableImageView twoPicCampaignImg;
    ImageView msshow;
    LinearLayout twoPicImgLayout;
    TextView twoPicFirstNameView;
    View twoPicSpaceView;
    TextView demandQkmallPrice;
    TextView qkmallNominalPrice;
    View clearLine;
    RelativeLayout qkMallRelayout;
    TextView twoPicLiveIconImg;
    TextView twoPicSecondNameView;
    ImageView twoPicZanwiImg;
    LinearLayout twoPicZanWuLayout;
    RelativeLayout columnTotalLayout;

    /**
     * This is null when the XML constructor is used, so initView stops right after binding the
     * views.
     */
    private RecommendContentBean recommendContentBean;
    /**
     * The image URL is chosen per programType in the switch. For types the switch does not list,
     * it stays null and no image is loaded.
     */
    private String imgUrl;
    /**
     * numColumns must be positive: it divides the screen width when the item width is computed.
     */
    private int numColumns;

    public RecommendItemLayout(Context context,RecommendContentBean recommendContentBean,String type,int numColumns) {
        super(context);
        this.mContext = context;
        this.recommendContentBean=recommendContentBean;
        this.programType=type;
        this.numColumns=numColumns;
        initView();
    }

    /**
     * The optional views are hidden first, so each case only turns on what it needs. The sizing,
     * title, time and image steps run after the switch for every type.
     */
    private void initView() {

        inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.two_pic_layout, this);
        AutoUtils.auto(this);
        ButterKnife.bind(this);
        if (recommendContentBean == null) {
            return;
        }
        twoPicLiveIconImg.setVisibility(GONE);
        twoPicUpdateTime.setVisibility(GONE);
        twoPicSecondNameView.setVisibility(GONE);
        twoPicFirstNameView.setSingleLine(true);
        twoPicCampaignImg.setVisibility(GONE);
        // A switch on a null String throws NullPointerException, so null is mapped to "" and falls
        // through with no case matched.
        switch (programType == null ? "" : programType){
            case "liveList":
                twoPicSecondNameView.setVisibility(GONE);
                twoPicSpaceView.setVisibility(View.VISIBLE);
                twoPicLiveIconImg.setTypeface(TypeFaceFont.getInstance(mContext).getIconfont());
                if ("liveAudio".equals(recommendContentBean.getProgramType())) {
                    twoPicLiveIconImg.setText(mContext.getResources().getString(R.string.audio_icon));
                } else {
                    twoPicLiveIconImg.setText(mContext.getResources().getString(R.string.video_icon));
                }
                // A stored value of 0 leaves the layout's default icon color.
                int color = SharedPreUtils.getPreIntInfo(mContext, "statusColor");
                if (color != 0) {
                    twoPicLiveIconImg.setTextColor(color);
                }
                // The "now broadcasting" line and the audio/video icon appear only when that text
                // is non-empty and the bean's isShow flag is set.
                if (recommendContentBean.getNowBroadcast() != null && !"".equals(recommendContentBean.getNowBroadcast()) && recommendContentBean.getIsShow()){
                    twoPicSecondNameView.setVisibility(VISIBLE);
                    twoPicSecondNameView.setText(recommendContentBean.getNowBroadcast());
                    twoPicLiveIconImg.setVisibility(VISIBLE);
                }else{
                    twoPicLiveIconImg.setVisibility(GONE);
                    twoPicSecondNameView.setVisibility(GONE);
                }
                imgUrl=recommendContentBean.getFlagImg();
                break;
            case "newsList":
            case "categoryVideo":
            case "videoColumnList":
            case "audioColumnList":
            case "categoryVideoList":
                twoPicUpdateTime.setVisibility(VISIBLE);
                twoPicFirstNameView.setSingleLine(false);
                twoPicFirstNameView.setMaxLines(2);
                twoPicFirstNameView.setTextSize(14);
                imgUrl=recommendContentBean.getProgramImg();
                break;

            case "daohangtui":
                twoPicImgView.setVisibility(VISIBLE);
                twoPicFirstNameView.setSingleLine(false);
                twoPicFirstNameView.setMaxLines(2);
                imgUrl=recommendContentBean.getAppIcon();
                twoPicFirstNameView.setVisibility(VISIBLE);
                twoPicFirstNameView.setText(recommendContentBean.getAppName());
                twoPicFirstNameView.setGravity(Gravity.CENTER);
                break;
            case "shangpintui":
                twoPicImgView.setVisibility(VISIBLE);
                // The msshow marker is shown only when isSeckill is "1".
                if (recommendContentBean.getIsSeckill()!=null && "1".equals(recommendContentBean.getIsSeckill())) {
                    msshow.setVisibility(VISIBLE);
                }
                // This gives the title a fixed two-line box, 38dp high, placed below
                // two_pic_imgLayout. The margins are raw pixels, because setMargins takes pixels.
                final RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mContext,38));
                params1.setMargins(0, 14, 10, 6);
                params1.addRule(RelativeLayout.BELOW, R.id.two_pic_imgLayout);
                twoPicFirstNameView.setLayoutParams(params1);
                twoPicFirstNameView.setTextSize(14);
                twoPicFirstNameView.setSingleLine(false);
                twoPicFirstNameView.setMaxLines(2);
                twoPicSecondNameView.setVisibility(GONE);
                qkMallRelayout.setVisibility(VISIBLE);
                demandQkmallPrice.setText("¥" + " " + recommendContentBean.getPrice());
                // The nominal price is left at the layout's text when mprice is empty.
                if (!CommonUtils.isEmpty(recommendContentBean.getMprice())){
                    qkmallNominalPrice.setText("¥" + " " + recommendContentBean.getMprice());
                }
                imgUrl=recommendContentBean.getImages();
                break;
        }
        int itemWidth;
        ViewGroup.LayoutParams params = twoPicImgView.getLayoutParams();

        ViewGroup.LayoutParams params3 = null;

        // The width subtracts (numColumns+1) gaps of 8dp from the screen width and splits the rest
        // evenly. For example, on a 1080px screen at density 3 with 2 columns: (1080 - 72) / 2 =
        // 504px.
        itemWidth = (CommonUtils.getScreenWidth(mContext) - CommonUtils.dip2px(mContext, (numColumns+1) * 8)) / numColumns;

        if ("shangpintui".equals(programType)) {
            params.width = (int) itemWidth;
            params.height = params.width;
            twoPicImgView.setLayoutParams(params);
        }else if("daohangtui".equals(programType)){
            params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params3.width = (int) itemWidth;
            params3.height = (int) itemWidth;
            twoPicImgLayout.setLayoutParams(params3);
            params.height = params.width= (int)(itemWidth*0.6);
            twoPicImgView.setLayoutParams(params);
        }else {
            // Every other type uses a 7:5 image, e.g. 504px wide gives 504*5/7 = 360px high.
            params.width = (int) itemWidth;
            params.height = params.width * 5 / 7;
            twoPicImgView.setLayoutParams(params);
        }

        twoPicUpdateTime.setTextColor(Color.WHITE);

        // The title is set again here by type. For liveList, the second line is also refilled,
        // even when the switch above hid it.
        if ("liveList".equals(programType)) {

            twoPicFirstNameView.setText(recommendContentBean.getLiveVideoName());
            twoPicSecondNameView.setText(recommendContentBean.getNowBroadcast());

        } else if("shangpintui".equals(programType)){
            twoPicFirstNameView.setText(recommendContentBean.getName());
        } else if("daohangtui".equals(programType)){
            twoPicFirstNameView.setText(recommendContentBean.getAppName());
        }
        else {
            twoPicFirstNameView.setText(recommendContentBean.getProgramName());
        }
        // An empty formatted time hides the time label. For types where the switch left it hidden,
        // it stays hidden either way.
        String time = CommonUtils.formatTime(recommendContentBean.getPublishTime(), programType);
        if (CommonUtils.isEmpty(time)) {
            twoPicUpdateTime.setVisibility(GONE);
        } else {
            twoPicUpdateTime.setText(time);
        }

        // Each branch uses the same drawable for the placeholder and the error state. RGB_565
        // stores two bytes per pixel, against four for ARGB_8888.
        if (!CommonUtils.isEmpty(imgUrl)) {
            if ("shangpintui".equals(programType)){
                Picasso.with(mContext)
                        .load(imgUrl).placeholder(R.mipmap.double_qkmall).error(R.mipmap.double_qkmall).config(Bitmap.Config.RGB_565).into(twoPicImgView);
            }else if ("daohangtui".equals(programType)){
                Picasso.with(mContext)
                        .load(imgUrl).placeholder(R.mipmap.qkz_default).error(R.mipmap.qkz_default).config(Bitmap.Config.RGB_565).into(twoPicImgView);
            }else {
                Picasso.with(mContext)
                        .load(imgUrl).placeholder(R.mipmap.twopicdefault).error(R.mipmap.twopicdefault).config(Bitmap.Config.RGB_565).into(twoPicImgView);
            }
        }

    }

    /**
     * This only stores the bean and type. The views keep what the constructor drew.
     */
    public void setRecommendBeanType(RecommendContentBean recommendContentBean, String type) {
        this.recommendContentBean=recommendContentBean;
        this.programType=type;
    }

    /**
     * Used for XML inflation. Without a bean, initView inflates and binds the views and then
     * returns, so the type-specific setup never runs.
     */
    public RecommendItemLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.mContext = context;
        initView();
    }

}
