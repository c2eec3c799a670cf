/*
 * A top-right pop-up dialog with home and personal-center entries. Each entry releases the audio
 * player passed in through setLiveaudioDetailPlayerView, dismisses the dialog, and starts
 * HomePageActivity or MyInfoActivity. When the home page's static instance exists, it switches
 * that page's tab directly. getInstance shares one dialog per Context, and showDialog positions
 * the window and shows it only while the owning Activity is not finishing.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;
import com.ixtalor.qingkcloud.mvc.homepage.MyInfoActivity;
import com.ixtalor.qingkcloud.mvc.liveaudio.MusicMediaPlayerView;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 右上角导航系统弹出视图
 */
public class NavigaView extends Dialog implements View.OnClickListener{
	private Context context;
	private RelativeLayout toIndex;
	private RelativeLayout toQuanzi;
	private RelativeLayout toMycenter;
	private TextView indexIcon, myinfoIcon;//首页,我的图标
	private ImageView xiaoXiView;// 是否有消息，小红点
	/**
	 * Cached dialog: replaced whenever getInstance gets a different Context, and cleared by the
	 * personal-center click so the next call builds a new one.
	 */
	public static NavigaView instance;
	
	//音频特殊判断指定某个播放器停止播放,就是点击首页和我的
	private MusicMediaPlayerView liveaudioDetailPlayerView;

	public static synchronized NavigaView getInstance(Context context, int style){
		// Contexts are compared by identity. The style argument is used only when a new dialog is
		// built, so a cached dialog keeps the style it was made with.
		if (instance == null || instance.context != context){
			instance = new NavigaView(context, style);
		}
		return instance;
	}
	
	public NavigaView(Context context) {
		super(context);
		this.context = context;
		initWindow();
	}

	public NavigaView(Context context, int style) {
		super(context, style);
		this.context = context;
		initWindow();
	}
	
	private void initWindow() {
		// Inflated without a parent, then scaled by AutoUtils before it becomes the content view.
		View view = LayoutInflater.from(context).inflate(R.layout.navigation_pop_layout, null);
		AutoUtils.autoSize(view);
		toIndex = (RelativeLayout) view.findViewById(R.id.to_index);
		toQuanzi = (RelativeLayout) view.findViewById(R.id.to_quanzi);
		toMycenter = (RelativeLayout) view.findViewById(R.id.to_mycenter);
		indexIcon = (TextView) view.findViewById(R.id.index_icon);
		myinfoIcon = (TextView) view.findViewById(R.id.myinfo_icon);
		xiaoXiView = (ImageView) view.findViewById(R.id.navigation_xiaoXi);
		setContentView(view);
		// Both entry icons get the same grey tint through the theme helper.
		CommonUtils.setThemeTextIconBackgroud(context, myinfoIcon,
				Color.parseColor("#888888"));
		CommonUtils.setThemeTextIconBackgroud(context, indexIcon,
				Color.parseColor("#888888"));

		toIndex.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PrintLog.printError("NavigaView", "点击跳转到首页");
				// The player is released and then nulled before leaving, so a later click or a
				// reuse of the cached dialog won't release it again.
				if (liveaudioDetailPlayerView != null){
					liveaudioDetailPlayerView.release(true);
				}
				liveaudioDetailPlayerView = null;
				dismiss();
				Intent intent = new Intent();
				intent.setClass(context, HomePageActivity.class);
				context.startActivity(intent);
				// When the home activity already exists, starting it brings it forward and its tab
				// is then switched to the home page directly.
				if (HomePageActivity.homePageActivityInstance != null){
					HomePageActivity.homePageActivityInstance.switchIndexShouYe();
				}

			}
		});

		toMycenter.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PrintLog.printError("NavigaView", "点击跳转到我的页面");
				dismiss();
				// Clearing the shared instance makes the next getInstance create a fresh dialog.
				instance = null;
				if (liveaudioDetailPlayerView != null){
					liveaudioDetailPlayerView.release(true);
				}
				liveaudioDetailPlayerView = null;
				/**
				 *  isLiveCircle 时：首页实例存在则打开首页并切换到个人中心，
				 *  否则记录标记后打开首页
				 *  否则直接进入个人中心
				 */
				if (HomePageActivity.isLiveCircle){
					if (HomePageActivity.homePageActivityInstance != null){
						dismiss();
						Intent intent = new Intent();
						intent.setClass(context, HomePageActivity.class);
						context.startActivity(intent);
						HomePageActivity.homePageActivityInstance.switchIndexMy();
					} else {
						Intent intent = new Intent(context, HomePageActivity.class);
						// With no home instance to switch, a boolean preference is stored before
						// starting the home page.
						SharedPreUtils.setBooleanToPre(context, "toIndexMy_wuawtopbuaoostdpxwttxpdqawqqtbts", true);
						context.startActivity(intent);
					}
				} else {
					Intent intent = new Intent();
					intent.setClass(context, MyInfoActivity.class);
					context.startActivity(intent);
				}
			}
		});

		// Touching outside the dialog dismisses it.
		setCanceledOnTouchOutside(true);
	}

	public void setLiveaudioDetailPlayerView(MusicMediaPlayerView liveaudioDetailPlayerView){
		this.liveaudioDetailPlayerView = liveaudioDetailPlayerView;
	}
	
	/**
	 * Shows or hides the unread-message dot; GONE also removes the dot's space from the layout.
	 */
	public void setShowXiaoXi(boolean isShow){
		if (isShow){
			xiaoXiView.setVisibility(View.VISIBLE);
		}else{
			xiaoXiView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		
	}
	
	public void showDialog(){
		Window dialogWindow = this.getWindow();  
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();  
        // Anchors the dialog at the top-right corner, 120dp wide and 40dp down from the top edge.
        // The zero dim amount leaves the screen behind undimmed.
        lp.gravity = Gravity.TOP|Gravity.RIGHT;  
        lp.width = CommonUtils.dip2px(context, 120);
        lp.y = CommonUtils.dip2px(context, 40);
        lp.alpha = 1.0f; 
        dialogWindow.setAttributes(lp);  
		
		this.getWindow().setDimAmount(0.0f);
		//设置属性
		this.getWindow().setAttributes(lp);
		// The Context must be an Activity or this cast throws. Skipping show on a finishing
		// Activity avoids attaching a window to it.
		if (!((Activity)context).isFinishing()) {
			this.show();
		}
	}
	
	
}
