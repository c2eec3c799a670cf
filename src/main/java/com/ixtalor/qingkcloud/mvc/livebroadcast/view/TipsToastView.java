/*
 * A centred short toast with an icon and a message, built from toast_layout. getTipsToastView
 * keeps a single static instance built with the context of the first call, and later calls reuse
 * it whatever context they pass. showToast sets the text and picks the icon from the message
 * before showing the toast.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;

public class TipsToastView extends Toast {
    private Context context;
    private ImageView passImg;
    private TextView msgView;
    private static final String LOG_TAG = TipsToastView.class.getSimpleName();
    public static TipsToastView tipsToastView;

    public TipsToastView(Context context) {
        super(context);
        this.context=context;
        initView();
    }

    public static TipsToastView getTipsToastView(Context context) {
        if (tipsToastView == null) {
            tipsToastView=new TipsToastView(context);
        }
        return tipsToastView;
    }

    /**
     * 初始化view
     */
    private void initView(){
        View view= LayoutInflater.from(context).inflate(R.layout.toast_layout,null);
        passImg=(ImageView)view.findViewById(R.id.pass_tipsImg);
        msgView=(TextView)view.findViewById(R.id.pass_tipsMsg);
        setGravity(Gravity.CENTER,0,0);
        setDuration(Toast.LENGTH_SHORT);
        setView(view);
    }

    public void showToast(String msg) {

        // An empty message skips the update, so the previous text and icon are shown again.
        if(!CommonUtils.isEmpty(msg)){
            msgView.setText(msg);
            // A message containing 正确 or 失败 gets ic_wrong; any other message gets ic_shape.
            if(msg.contains("正确")||msg.contains("失败")){
                passImg.setImageResource(R.mipmap.ic_wrong);
            }else{
                passImg.setImageResource(R.mipmap.ic_shape);
            }
        }
        show();
    }
}
