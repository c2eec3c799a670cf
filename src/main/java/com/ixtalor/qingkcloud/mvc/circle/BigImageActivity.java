/*
 * Full-screen image viewer. When data loads, it reads a comma-separated image URL string, a
 * current index and a source page from the launching Intent. Each non-empty piece passes through
 * CommonUtils.fliterImgUrl, and the resulting list goes to a BigImgPresenter view that is added to
 * bigPicParentView. That field is assigned by the ButterKnife binding made in onCreate.
 */
package com.ixtalor.qingkcloud.mvc.circle;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.paike.presenter.BigImgPresenter;

import java.util.ArrayList;

/**
 * 爆料详情图片详情页。
 */
public class BigImageActivity extends BaseActivity {


    /**
     * 该类的标志。
     */
    private static final String TAGS = "BigImageActivity";
    /**
     * Container that receives the presenter view; BigImageActivity_ViewBinding assigns it and sets
     * it back to null on unbind.
     */
    LinearLayout bigPicParentView;

    /** 
     * 加载数据。
     */
    @Override
    public void initData() {
        PrintLog.printDebug(TAGS, "加载图片数据");

        ArrayList<String> imgUrls = new ArrayList<>();
        String[] imgs;
        String imgurl = getIntent().getStringExtra("imgurl");
        String currentNum = getIntent().getStringExtra("currentNum");
        String pageFrom = getIntent().getStringExtra("pageFrom");

        if(!CommonUtils.isEmpty(imgurl)){
            // Example: "a.jpg,,b.jpg" splits into three pieces; the empty middle one is skipped
            // below, which leaves two URLs.
            imgs = imgurl.split(",");
            for (String img : imgs) {
                if (!CommonUtils.isEmpty(img)){
                    imgUrls.add(CommonUtils.fliterImgUrl(img));
                }
            }
        }
        // A null or empty imgurl still creates the presenter, with an empty list; currentNum and
        // pageFrom are passed as read and are null when the Intent lacks them.
        BigImgPresenter bigImgPresenter = new BigImgPresenter(this, imgUrls,pageFrom, currentNum);
        bigPicParentView.addView(bigImgPresenter);
    }

    /** 
     * Create View。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds bigPicParentView through BigImageActivity_ViewBinding, which searches the window's
        // decor view.
        ButterKnife.bind(this);
    }

    /**
     * 设置布局id。
     */
    @Override
    protected int getLayoutId() {
        return R.layout.big_pic_layout;
    }

    /**
     * 是否隐藏头部。
     */
    @Override
    protected boolean hasToolBar() {
        return false;
    }

    /** 
     * 初始化View.
     */
    @Override
    public void initView() {

    }

    /** 
     * 点击事件。
     */
    @Override
    public void onClick(View view) {

    }


}
