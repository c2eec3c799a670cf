package com.ixtalor.qingkcloud.general.commonview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.zhy.autolayout.utils.AutoUtils;

public class LoadingPostView extends RelativeLayout {


    private boolean isAuto = true;
    private LayoutInflater inflater;
    /**
     * Shared by every getInstance caller, built on the application context.
     */
    private static LoadingPostView instance=null;


    public LoadingPostView(Context context) {
        this(context, null);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static LoadingPostView getInstance(Context context){
        if(instance==null){
            instance=new LoadingPostView(context.getApplicationContext());

        }
        return instance;
    }

    public LoadingPostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingPostView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 of the AutoV attributes decides isAuto, defaulting to true.
        TypedArray array = context.obtainStyledAttributes(attrs, com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R.styleable.AutoV, defStyle, 0);
        isAuto = array.getBoolean(0, true);
        // The attributes are read before initView, because initView checks isAuto.
        array.recycle();
        initView(context);
    }



    private void initView(Context context) {


        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.qingk_post_loading, this);

        ImageView imageView = (ImageView) findViewById(R.id.sdmtv_loading_image);
        // The image background must be an AnimationDrawable, or this cast throws.
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
        // With setOneShot(false) the frames loop until stopped.
        animationDrawable.setOneShot(false); // 设置是否只是播放一次，默认是false
        animationDrawable.start();

        if(isAuto){
            AutoUtils.auto(this);
        }
    }

}
