/*
 * Inflates the circle detail header and fills it from a CircleBean. Each constructor stores the
 * context and calls initView, which inflates the layout into this LinearLayout and binds the
 * annotated views. Only after that can setCircleMessage, hasNoRecom or setRecomData be called.
 * setCircleMessage loads the circle image twice with Picasso: once rounded into the small icon and
 * once blurred into the background. When the image address is empty it falls back to bundled
 * images, and it makes the top layout visible last.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.CircleBean;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.ixtalor.qingkcloud.mvc.liveaudio.tranformation.BlurTransformation;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 圈子详情的头布局显示
 */
public class CircleDetailPresenter extends LinearLayout {
    private static final String TAG= "CircleDetailPresenter";
    private LayoutInflater inflater;
    private Context context;
    @BindView(R.id.cirDetail_imgbg)
    ImageView imgBg;
    @BindView(R.id.cirDetail_cirImg)
    ImageView cirImg;
    @BindView(R.id.cirDetail_cirName)
    TextView cirName;
    @BindView(R.id.cirDetail_topicNum)
    TextView topicNum;
    @BindView(R.id.cirDetail_description)
    TextView description;
    @BindView(R.id.cirDetail_spaceView)
    View spaceView;
    @BindView(R.id.cirDetail_topLayout)
    LinearLayout cirDetailTopLayout;

    public CircleDetailPresenter(Context context) {
        super(context);
        this.context = context;
        inflater= LayoutInflater.from(context);
        initView();
    }
    private void initView() {
        PrintLog.printDebug(TAG,"==圈子详情页头部 初始化布局文件==");
        // Inflation must come before binding, because ButterKnife.bind looks up ids inside the
        // views just added and fails on a missing one. AutoUtils.auto then rescales the inflated
        // children for the screen.
        inflater.inflate(R.layout.circle_top_layout,this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
    }
    //设置圈子的信息
    public void setCircleMessage(CircleBean gbBean){
        // Icon side in pixels is 124 design units times the per-pixel width ratio, truncated. For
        // example, a ratio of 1.5 gives 186, which is used as both width and height for a square
        // crop.
        int cirSize =(int) (124*AutoUtils.getPercentWidth1px());
        // Appending "" turns a null name into the text "null" instead of passing null to setText;
        // the description line behaves the same.
        cirName.setText(gbBean.getCircelName()+"");
        description.setText(gbBean.getCircleDescription()+"");
        // A non-empty address is fetched from the network. When CommonUtils.isEmpty reports it
        // empty, the else branch uses bundled images instead.
        if(!CommonUtils.isEmpty(gbBean.getCircelImg())){
            Picasso.with(context).load(gbBean.getCircelImg())
                    .placeholder(R.mipmap.circledefault)
                    .error(R.mipmap.circledefault)
                    .transform(new RoundedTransformation(10, 0))
                    .resize(cirSize, cirSize)
                    .centerCrop()
                    .into(cirImg);
            // The same address is loaded a second time for the background. It is blurred with
            // argument 50, decoded as RGB_565 (two bytes per pixel instead of four) and cropped to
            // full screen width by 286 scaled height units.
            Picasso.with(context).load(gbBean.getCircelImg())
                    .transform(new BlurTransformation(50))
                    .placeholder(R.color.pk_title_color)
                    .error(R.color.pk_title_color)
                    .config(Bitmap.Config.RGB_565)
                    .resize(CommonUtils.getScreenWidth(context), (int)(286*AutoUtils.getPercentHeight1px()))
                    .centerCrop()
                    .into(imgBg);
        }else{
            // Without an address the background is a blurred bundled image of the same size, so
            // the header keeps its shape.
            Picasso.with(context).load(R.mipmap.livevideo_videoviewbg)
                    .transform(new BlurTransformation(50))
                    .config(Bitmap.Config.RGB_565)
                    .resize(CommonUtils.getScreenWidth(context), (int) (286*AutoUtils.getPercentHeight1px()))
                    .centerCrop().into(imgBg);
            Picasso.with(context).load(R.mipmap.pic_quanzi_default)
                    .placeholder(R.mipmap.pic_quanzi_default)
                    .error(R.mipmap.pic_quanzi_default)
                    .transform(new RoundedTransformation(10, 0))
                    .resize(cirSize, cirSize)
                    .centerCrop()
                    .into(cirImg);
        }
        topicNum.setText("话题  "+gbBean.getTopicCount());
        // The top layout is shown only after the texts are set and both image requests are
        // started.
        cirDetailTopLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Only makes the spacer below the header visible.
     */
    public void hasNoRecom(List<Topic> recomData){
        //暂无推荐话题
        spaceView.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the spacer visible, exactly as hasNoRecom does.
     */
    public void setRecomData(List<Topic> recomData){
        spaceView.setVisibility(View.VISIBLE);
    }

    /**
     * The layout-inflation constructors repeat the same set-up as the single-argument one.
     */
    public CircleDetailPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflater= LayoutInflater.from(context);
        initView();
    }

    public CircleDetailPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater= LayoutInflater.from(context);
        initView();
    }

}
