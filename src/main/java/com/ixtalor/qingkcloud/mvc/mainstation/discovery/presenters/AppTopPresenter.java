/*
 * Shows an app's header: icon, name, description, news and fan counts, and a follow button styled
 * from the app's attention status. setDetailDatas must run before any click is handled, because
 * both click paths read currentBean, which it sets. A click on the follow area checks login and
 * click rate. It then chooses follow or unfollow from the button's current label and calls
 * FollowModel with a listener from this package. A tap on the icon opens the app's URL in the
 * webView page.
 */
package com.ixtalor.qingkcloud.mvc.mainstation.discovery.presenters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.bean.AppBean;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.image.RoundedTransformation;
import com.ixtalor.qingkcloud.mvc.mainstation.discovery.model.FollowModel;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 描述：App主体信息展示
 */
public class AppTopPresenter extends LinearLayout implements View.OnClickListener{
    private static final String TAG = "AppTopPresenter";
    private Context context;

    private LayoutInflater inflater;
    /**
     * These view fields are package-private so the generated binding class can assign them; they
     * stay null until ButterKnife.bind runs in initView.
     */
    ImageView infoAppIconView;//App 头像
    TextView infoAppNameView;//App名称
    ImageView infoFollowImgView;//关注标识
    TextView infoFollowStatusView;//关注状态
    LinearLayout infoFollowLayout;//关注按钮区域
    TextView infoNewsCount;//资讯数量
    TextView infoFansCount;//粉丝数量
    TextView infoDesView;//简介
    /**
     * Created on the first follow click and reused after that.
     */
    private FollowModel followModel;
    AppBean currentBean;

    public AppTopPresenter(Context context){
        super(context);
        this.context=context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    /**
     * 描述：加载APP页主体信息
     */
    private void initView(){
        PrintLog.printDebug(TAG,"\u52a0\u8f7dAPP\u9875\u5934\u4fe1\u606f");
        // The layout must be inflated before bind, because the binding looks up view ids inside
        // this view tree. AutoUtils.auto then scales the inflated views.
        inflater.inflate(R.layout.appinfo_topview, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        // Only the follow area gets a listener here; the icon's listener is added in
        // setDetailDatas once a bean exists.
        infoFollowLayout.setOnClickListener(this);
    }

    /**
     * "1" shows the followed look; any other value, null included, shows the not-followed look.
     */
    final void setFollowStatus(String status){
        if("1".equals(status)){
            infoFollowImgView.setImageResource(R.mipmap.site_qxgzhu);
            infoFollowStatusView.setText("\u5df2\u5173\u6ce8");
            infoFollowLayout.setBackgroundResource(R.drawable.site_qxgz_bg);
        }else{
            infoFollowImgView.setImageResource(R.mipmap.site_guanzhu);
            infoFollowStatusView.setText("\u5173\u6ce8");
            infoFollowLayout.setBackgroundResource(R.drawable.site_guanzhu_bg);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.info_followLayout:
                // Nothing is requested when isCanChange returns false.
                if(isCanChange()){
                    changeFollowStatus();
                }
                break;
            case R.id.info_appIconView:
                // 打开APP的主页
                String articleUrl = currentBean.getAppUrl();
                HashMap<String,String> param= new HashMap<>();
                // Empty URLs are ignored. The URL is percent-encoded in UTF-8 so it travels as one
                // route parameter, and any exception from encoding or routing is only logged.
                if (!CommonUtils.isEmpty(articleUrl)) {
                    try {
                        param.put("url", URLEncoder.encode(articleUrl, "utf-8"));
                        PageRouter.openPage(context, "webView", param, true);
                    } catch (Exception e) {
                        PrintLog.printDebug(TAG,"errorInfo :"+e);
                    }
                }

                break;
        }
    }

    /**
     * Returns false when skipLoginPage reports true; because that check comes first, isFastClick
     * is not called in that case. Otherwise it returns false for a tap that isFastClick flags.
     */
    private boolean isCanChange(){
        if (CommonUtils.skipLoginPage(context)) {
            return false;
        }
        return !CommonUtils.isFastClick();
    }
    private void changeFollowStatus(){
        PrintLog.printDebug(TAG,"\u6539\u53d8\u5173\u6ce8\u72b6\u6001");
        if(null == followModel){
            followModel=new FollowModel();
        }
        // The choice comes from the displayed label. If it equals the text setFollowStatus writes
        // for the not-followed state, a follow is sent; otherwise an unfollow is sent. The label
        // is not changed here.
        if("\u5173\u6ce8".equals(infoFollowStatusView.getText().toString())){
            followModel.follow(context,currentBean.getAppId(),new FollowSuccessListener(this));
        }else{
            followModel.unFollow(context, currentBean.getAppId(), new UnfollowListener(this));
        }
    }

    /**
     * Stores the bean and fills every bound text view from it, then styles the follow button from
     * getAttentionStatus.
     */
    public void setDetailDatas(AppBean bean) {
        currentBean=bean;
        infoAppNameView.setText(currentBean.getAppName());
        infoDesView.setText("\u7b80\u4ecb\uff1a"+currentBean.getAppDescription());
        infoNewsCount.setText(currentBean.getNewsCount());
        infoFansCount.setText(currentBean.getFansCount());
        setFollowStatus(currentBean.getAttentionStatus());
        // Both branches draw a square of 180 scaled units, center-cropped in RGB_565 with
        // RoundedTransformation(16, 0). A non-empty icon URL is loaded with circledefault as its
        // placeholder and error image; otherwise the local search_default image is used.
        if (!CommonUtils.isEmpty(currentBean.getAppIcon())){
            Picasso.with(context).load(currentBean.getAppIcon()).placeholder(R.mipmap.circledefault).error(R.mipmap.circledefault)
                    .resize((int)(AutoUtils.getPercentWidth1px()*180),(int)(AutoUtils.getPercentWidth1px()*180))
                    .centerCrop().config(Bitmap.Config.RGB_565)
                    .transform(new RoundedTransformation(16, 0))
                    .into(infoAppIconView);
        }else if(CommonUtils.isEmpty(currentBean.getAppIcon())){
            Picasso.with(context).load(R.mipmap.search_default)
                    .resize((int)(AutoUtils.getPercentWidth1px()*180),(int)(AutoUtils.getPercentWidth1px()*180))
                    .centerCrop().config(Bitmap.Config.RGB_565)
                    .transform(new RoundedTransformation(16, 0))
                    .into(infoAppIconView);
        }
        // The icon becomes clickable only after a bean is set, so the icon branch of onClick has a
        // currentBean.
        infoAppIconView.setOnClickListener(this);
    }
}
