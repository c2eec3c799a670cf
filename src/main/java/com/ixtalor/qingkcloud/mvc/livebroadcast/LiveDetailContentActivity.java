/*
 * Shows HTML content passed in the "paike_content" intent extra inside a web view, with a close
 * image that finishes the screen. When the extra is empty, the web view is hidden and an
 * empty-state layout is shown instead. On API 19 and above the status bar is made translucent
 * before the content layout is set. setStatusBar then resizes a spacer view to the status bar
 * height, so the content starts below it.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;

public class LiveDetailContentActivity extends BaseActivity{

    View detailLineBar;
    ImageView annDelImg;
    BaseWebView webView;
    LinearLayout zanWuLayout;

    @Override
    protected boolean hasToolBar() {
        // No shared toolbar; the layout has its own close image.
        return false;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detail_content;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ann_delImg:
                LiveDetailContentActivity.this.finish();
                break;
        }
    }
    @Override
    public void initData() {
        Intent intent = getIntent();
        // The content is wrapped between the web view's HTML prefix and the closing body and html
        // tags, so it can be a body fragment.
        String content = intent.getStringExtra("paike_content");
        if(!CommonUtils.isEmpty(content)){
            String html = webView.stringToHtml()+content+"</body>\n" +
                    "</html>";
            PrintLog.printDebug(TAG,"html:"+html);
            webView.loadHtml(webView,html);
        }else{
            webView.setVisibility(View.GONE);
            zanWuLayout.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void initView() {
        annDelImg.setOnClickListener(this);
        CommonUtils.setBasicProperties(this, webView);
        setStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields against the window's decor view, via the one-argument binding
        // constructor.
        ButterKnife.bind(this);
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // API 19 is the first level with translucent status bars; below it the layout is left as
        // is.
        if(Build.VERSION.SDK_INT  >= 19){
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Pairs with the translucent flag: the spacer takes the status bar height and a background
     * colour, so content is not drawn under the status bar.
     */
    protected  void  setStatusBar(){
        if(Build.VERSION.SDK_INT  >= 19){
            detailLineBar.setVisibility(View.VISIBLE);
            int statusHeight = CommonUtils.getStatusBarHeight(this);
            ViewGroup.LayoutParams layoutParams = detailLineBar.getLayoutParams();
            layoutParams.height = statusHeight ;
            detailLineBar.setLayoutParams(layoutParams);
            detailLineBar.setBackgroundResource(R.color.detail_bgColor);
        }
    }
}
