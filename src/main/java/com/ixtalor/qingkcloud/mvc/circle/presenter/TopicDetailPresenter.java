/*
 * Shows the header of a topic detail screen: title, author, time, visit and praise counts, circle
 * link, and a body that is either emoji text with a column of images or HTML in a WebView.
 * setDatas fills every view from a Topic and keeps it as currentTopic, which onClick later reads
 * to praise, open the circle, delete or report. For HTML bodies the work is split over callbacks:
 * setDatas loads a local page and stores the body in webContent, setWebViewOnLoadFinish installs a
 * page-load callback, and on page finish ContentInjectRunnable passes the escaped body to the
 * page's appendHtml. Comment order changes go out through an optional CommentOrderListener.
 */
package com.ixtalor.qingkcloud.mvc.circle.presenter;

import android.widget.Toast;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Topic;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.commonview.RoundImageView;
import com.ixtalor.qingkcloud.general.commonview.dialog.ReportDialog;
import com.ixtalor.qingkcloud.general.listener.CommentOrderListener;
import com.ixtalor.qingkcloud.general.listener.PraiseListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.JavaScriptInterface;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.comment.CommentModel;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.route.PageRouter;
import com.ixtalor.qingkcloud.mvc.circle.BigImageActivity;
import com.squareup.picasso.Picasso;
import com.tb.emoji.EmojiParser;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The layout is itself the header view, the click listener for its own controls, and the
 * PraiseListener that receives the result of a praise request.
 */
public class TopicDetailPresenter extends LinearLayout implements View.OnClickListener,PraiseListener{
    private static final String TAG="TopicDetailPresenter" ;
    /**
     * Local asset page loaded first for HTML topics; it must define appendHtml, which later
     * receives the topic body.
     */
    private static final String SETUP_HTML = "file:///android_asset/annDetail.html";
    TextView titleView;
    RoundImageView headImgView;
    TextView nameView;
    public BaseWebView webView;
    TextView contentView;
    LinearLayout imgLayout;
    LinearLayout deletePart;
    ImageView orderImgView;
    TextView timeView;
    ImageView zanImg;//点赞按钮
    TextView worksStatusView;//作品的审核状态
    TextView zanNum;
    ImageView topicCircleImg;//话题所属圈子的logo
    TextView topicCircleTitleView;//话题所属圈子的名称
    RelativeLayout topicCircleTitlePart;//所属圈子的布局
    RelativeLayout topicZanLayout;
    RelativeLayout orderPart;
    ImageView topicVImg; //加V 标识
    TextView topicDeleteAndJuBao;
    ImageView deleteImgView;
    TextView seeNum; /*看过*/
    LinearLayout topicSeeNumPart;
    private LayoutInflater inflater;
    private Topic currentTopic;
    /**
     * Holds only "asc" or "desc"; flipped on each tap of the order icon and passed to
     * orderListener.
     */
    private String orderType="asc";//默认为正序
    Context context;
    /**
     * Set by setDatas while the asset page is still loading and read later by
     * ContentInjectRunnable.
     */
    String webContent;//网页加载后要插入的html内容
    /**
     * Stays null when the view is built through the XML constructor.
     */
    String pageFrom;
    public static final int ADD_TOPIC_REPLY=8;
    public TopicDetailPresenter(Context context, String pageFrom) {
        super(context);
        this.context=context;
        this.inflater=inflater.from(context);
        this.pageFrom=pageFrom;
        initView();
    }
    public TopicDetailPresenter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        this.inflater=inflater.from(context);
        initView();
    }
    private  void  initView(){
        // Inflation has to come first: ButterKnife.bind searches this view tree and throws if any
        // required id is missing.
        inflater.inflate(R.layout.topic_detail_toplayout, this);
        ButterKnife.bind(this);
        AutoUtils.auto(this);
        // Only these two listeners are set here; the circle title gets one in setDatas for
        // published topics, and the order icon in setButtonClickable.
        topicZanLayout.setOnClickListener(this);
        deletePart.setOnClickListener(this);
    }
    /**
     * Can be called again for another topic; it resets visibilities and clears the image column,
     * but it never resets the praise icon to the unpraised state.
     */
    public  void setDatas(Topic topic){
        currentTopic=topic;
        //审核通过的话题正常显示
        if("publish".equals(topic.getStatus())){
            topicCircleTitlePart.setVisibility(VISIBLE);
            topicZanLayout.setVisibility(VISIBLE);
            worksStatusView.setVisibility(GONE);
            orderPart.setVisibility(VISIBLE);
            topicCircleTitleView.setText(topic.getCircelName());
            if(!CommonUtils.isEmpty(topic.getCircelImg())){
                Picasso.with(context).load(topic.getCircelImg())
                        .placeholder(R.mipmap.paike_listdefault)         //设置占位图 load、placeholder、error、into( 必须 )
                        .error(R.mipmap.paike_listdefault)               //设置错误图片
                        .config(Bitmap.Config.RGB_565)                  // 可以改变图片格式
                        .into(topicCircleImg);
            }else {
                topicCircleImg.setImageResource(R.mipmap.ic_launcher);
            }
            topicCircleTitlePart.setOnClickListener(this);//圈子
        }else {
            // Any status other than "publish", including null, lands here; only "examineNo" shows
            // the rejected label, and every other status shows the pending one.
            if("examineNo".equals(topic.getStatus())){
                worksStatusView.setText("未通过");
            }else {
                worksStatusView.setText("审核中");
            }
            worksStatusView.setVisibility(VISIBLE);
            topicZanLayout.setVisibility(GONE);
            topicCircleTitlePart.setVisibility(GONE);
        }

        // canDel must be exactly "true"; the label written here is what onClick later compares to
        // choose between delete and report.
        if("true".equals(topic.getCanDel())){
            deleteImgView.setVisibility(VISIBLE);
            topicDeleteAndJuBao.setText("删除");
        }else {
            deleteImgView.setVisibility(GONE);
            topicDeleteAndJuBao.setText("举报");
        }
        titleView.setText(topic.getTopicTitle());
        // Only a showVisit of exactly 1 shows the visit count; any other value hides the whole
        // part.
        if (1==topic.getShowVisit()){
            seeNum.setText(topic.getVisitCount());
            topicSeeNumPart.setVisibility(VISIBLE);
        }else {
            topicSeeNumPart.setVisibility(GONE);
        }
        if("true".equals(currentTopic.getIsPraise())){
            zanImg.setImageResource(R.mipmap.ic_quanzixq_yizan);
        }
        // An empty count or "0" shows the word label instead of a number, so a topic with no
        // praise reads 赞 rather than 0.
        if(CommonUtils.isEmpty(currentTopic.getPraiseCount())||"0".equals(currentTopic.getPraiseCount())){
            zanNum.setText("赞");
        }else {
            zanNum.setText(currentTopic.getPraiseCount()); //显示赞的数量
        }

        //话题的创建者
        String name_head=SharedPreUtils.getPreStringInfo(context, topic.getTopicId());
        PrintLog.printDebug(TAG, "--name_head--" + name_head);
        String localName="";
        String localHeadImg="";
        if(!CommonUtils.isEmpty(name_head)){
            if(name_head.split("&_&").length==2){
                localName=name_head.split("&_&")[0];
                localHeadImg=name_head.split("&_&")[1].trim();
            }else {
                localName=name_head.split("&_&")[0];
            }
            PrintLog.printDebug(TAG, "--localName--" + localName + " ===localHeadImg== " + localHeadImg);
        }
        // The server name wins, then the locally stored name, and otherwise a label built from
        // CommonUtils.randomNum(11).
        if(CommonUtils.isEmpty(topic.getCustomerName())){
            if(!CommonUtils.isEmpty(name_head)){
                nameView.setText(localName);
            }else {
                nameView.setText("用户"+CommonUtils.randomNum(11));
            }
        }else {
            nameView.setText(topic.getCustomerName());
        }
        // An empty server image falls back to localHeadImg, which is still empty when nothing was
        // stored.
        if(CommonUtils.isEmpty(topic.getCustomerImg())){
           CommonUtils.setUserHeadImg(context,headImgView,localHeadImg);
        }else {
            CommonUtils.setUserHeadImg(context,headImgView,topic.getCustomerImg());
        }
        timeView.setText(topic.getCreateTime());
        //普通客户的话题，图片在正文下方逐张展示
        if("customer".equals(topic.getTopicType())){
            // Clears images added by an earlier setDatas call so that repeated calls do not stack
            // them.
            imgLayout.removeAllViews();
            webView.setVisibility(GONE);
            contentView.setVisibility(VISIBLE);
            try {
                // An IOException from the emoji parser is only logged.
                EmojiParser.showEmojiText(contentView,topic.getContentText(),context,topic.getContentText().length(),false);
            } catch (IOException e) {
                    PrintLog.printDebug(TAG, e.getMessage());
            }
            String contentImg=topic.getContentImg();
            if(!CommonUtils.isEmpty(contentImg)){
                imgLayout.setVisibility(VISIBLE);
                // The list is comma-separated; each entry adds one ImageView whose click opens the
                // viewer at that entry's index.
                String[] imgArray=contentImg.split(",");
                int len=imgArray.length;
                for(int i=0;i<len;i++){
                    String  imgUrl= imgArray[i];
                    // 图片地址形如 url?width=..&height=..
                    String[] urlParts=imgUrl.split("\\?");
                    String suffix=urlParts[0];
                    PrintLog.printDebug(TAG,"==imgurl :"+suffix);
                    int width=0;
                    int height=0;
                    // A URL without '?' gives an empty query, so params is [""] and both width and
                    // height stay 0.
                    String paramStr=urlParts.length>1?urlParts[1]:"";
                    String[] params=paramStr.split("&");
                    // Only the first parameter is checked for width and only the second for
                    // height. With height=..&width=.. both stay 0, and a non-numeric value throws
                    // NumberFormatException out of setDatas.
                    String key_w=params[0].split("=")[0];
                    if("width".equals(key_w)){
                        width=Integer.parseInt(params[0].split("=")[1]);
                    }
                    String key_h=params.length>1?params[1].split("=")[0]:"";
                    if("height".equals(key_h)){
                        height=Integer.parseInt(params[1].split("=")[1]);
                    }

                    PrintLog.printDebug(TAG,"==width=== :"+width+"====height:="+height);
                    // With a 1080 screen, maxWidth is 1024, and a 2048x1536 image becomes
                    // 1024x768. A 500x3000 image passes the width check, then the height cap makes
                    // it 320x1920.
                    int maxWidth=CommonUtils.getScreenWidth(context)-56;
                    int imgW=width;
                    int imgH=height;
                    if(imgW>maxWidth){
                        imgH=(int)(imgH*maxWidth/imgW);
                        imgW=maxWidth;
                    }
                    if(imgH>1920){
                        imgW=(int)(imgW*1920/imgH);
                        imgH=1920;
                    }
                    if(imgW<=0||imgH<=0){// 地址里没有宽高：按 16:9 显示，resize 不接受 0
                        imgW=maxWidth;
                        // For maxWidth 1024 this gives 1024x576.
                        imgH=imgW*9/16;
                    }
                    ImageView imageView=new ImageView(context);
                    // The layout size is scaled by AutoUtils' per-pixel factors, while Picasso
                    // below resizes to the unscaled imgW and imgH.
                    LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams((int) (AutoUtils.getPercentWidth1px()*imgW),(int) (AutoUtils.getPercentHeight1px()*imgH));
                    lp.setMargins(0, 0, 0, 24);
                    imageView.setLayoutParams(lp);
                    // Loads the URL with its query stripped, so the width and height parameters
                    // are not sent.
                    Picasso.with(context).load(suffix)
                            .placeholder(R.mipmap.paike_listdefault)         //设置占位图 load、placeholder、error、into( 必须 )
                            .error(R.mipmap.paike_listdefault)               //设置错误图片
                            .config(Bitmap.Config.RGB_565)                  // 可以改变图片格式
                            .resize(imgW,imgH)
                            .centerInside()
                            .into(imageView);
                    imgLayout.addView(imageView);
                    // Passes the whole contentImg string plus index i, so the viewer receives
                    // every image, not just the tapped one.
                    imageView.setOnClickListener(new BigPicClickListener(this,contentImg,i));

                }
            }
            // The V badge is hidden for customer topics and shown for web-rendered ones.
            topicVImg.setVisibility(GONE);
        }else {
            PrintLog.printDebug(TAG, "==webview 加载 ==");
            topicVImg.setVisibility(VISIBLE);
            //内容用webview加载
            webView.setVisibility(VISIBLE);
            contentView.setVisibility(GONE);
            imgLayout.setVisibility(GONE);
            // The body is not inserted here; it goes in only after onPageFinished, through
            // loadWebContent, so webContent set on the next line is in place by then.
            webView.loadUrl(SETUP_HTML);
            webContent=topic.getContentText();
            // Registers the bridge under the name imagelistner, which the script from
            // addImageClickListner calls as window.imagelistner.openImage.
            webView.addJavascriptInterface(new JavaScriptInterface(context), "imagelistner");
        }
    }

    /**
     * 加载网页内容
     */
    public void loadWebContent(){
        ((BaseActivity)context).runOnUiThread(new ContentInjectRunnable(this));
    }
    /**
     * Runs both scripts against the page loaded at the time of the call, then installs the
     * callback. That callback is the only caller of loadWebContent here, so without this call the
     * HTML body is never appended.
     */
    public void setWebViewOnLoadFinish(){
        imgReset();// 重置webview中img标签的图片大小
        addImageClickListner();
        webView.setWebLoadCallback(new WebPageLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        // The case ids are the ones bound in TopicDetailPresenter_ViewBinding; the order icon
        // reaches this method only after setButtonClickable.
        switch (v.getId()){
            case R.id.reply_orderImg://切换评论列表的正序、倒叙
                PrintLog.printDebug(TAG,"切换列表正序还是倒序");
                if(CommonUtils.isNetOk(context)){
                    // Starting from "asc", the first tap sends "desc" and the next tap sends "asc"
                    // again.
                    if("asc".equals(orderType)){
                        orderImgView.setImageResource(R.mipmap.bt_pinglun_zhengxu);
                        orderType="desc";
                    }else {
                        orderImgView.setImageResource(R.mipmap.bt_pinglun_daoxu);
                        orderType="asc";
                    }
                    if(orderListener!=null){
                        // The second argument is always null from this call.
                        orderListener.setOrderStatus(orderType,null);
                    }
                }else {
                    ToaskShow.showToast(context,"网络已断开，请联网后重试", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.topic_circleTitlePart://跳转到圈子详情页
                PrintLog.printDebug(TAG, "跳转到圈子详情页");
                HashMap<String, String> params_circel = new HashMap<String, String>();
                // Sends the topic's circle id as circleId to the circleDetailPage route.
                params_circel.put("circleId",currentTopic.getCircelId());
                PageRouter.openPage(context, "circleDetailPage", params_circel, true);
                break;
            case R.id.topic_zanLayout://点赞按钮
                //点赞接口
                if(CommonUtils.isNetOk(context)){
                    // Only a literal "false" allows a praise; null or any other value shows the
                    // already-praised toast. The icon and count change before the request is sent,
                    // so "12" shows "13", while a non-numeric count is left as it is.
                    if("false".equals(currentTopic.getIsPraise())){
                        zanImg.setImageResource(R.mipmap.ic_quanzixq_yizan);
                        if(CommonUtils.isEmpty(currentTopic.getPraiseCount())){
                            zanNum.setText("1");
                        }else if(CommonUtils.isNumeric(currentTopic.getPraiseCount())){
                            int praiseC = Integer.parseInt(currentTopic.getPraiseCount());
                            praiseC++;
                            zanNum.setText(Integer.toString(praiseC));
                        }
                        //提交点赞
                        CommentModel commentModel=new CommentModel(context);
                        commentModel.praiseItem(currentTopic.getTopicId(),"topic",this);
                    }else {
                        ToaskShow.showToast(context,"您已经赞过了呢", Toast.LENGTH_SHORT);
                    }
                }else {
                    ToaskShow.showToast(context,"网络已断开，请稍后重试", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.works_deletePart://删除或举报
                if(CommonUtils.isNetOk(context)){
                    // Chooses by the label text that setDatas wrote; any label other than 删除 means
                    // report.
                    if(!"删除".equals(topicDeleteAndJuBao.getText().toString())){
                        //举报
                        if(!CommonUtils.skipLoginPage(context)){
                            ReportDialog rpDialog=new ReportDialog(context,R.style.Dialog_Fullscreen,currentTopic.getTopicId(),currentTopic.getTopicTitle(),"topic");
                            rpDialog.show();
                        }
                    }else {
                        //删除
                        View dialogView = LayoutInflater.from(context).inflate(R.layout.delete_topic_dialog,null);
                        // The delete runs only from the positive button, through
                        // DeleteConfirmListener, which holds the presenter weakly.
                        CommonUtils.getBuilder(context).setView(dialogView)
                                .setPositiveButton("确定", new DeleteConfirmListener(this))
                                .setNegativeButton("取消",new DialogCancelListener(this))
                                .show();
                    }
                }else {
                    ToaskShow.showToast(context,"网络已断开，请联网后重试", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * May stay null; onClick checks it before notifying.
     */
    private CommentOrderListener orderListener;
    public void setOrderListener(CommentOrderListener orderListener){
        this.orderListener=orderListener;
    }
    /**
     * Registers this presenter as the order icon's listener; until this runs, tapping the order
     * icon does nothing.
     */
    public void setButtonClickable(boolean isTrue){
        orderImgView.setClickable(isTrue);
        orderImgView.setOnClickListener(this);
    }

    /**
     * Both outcomes are only logged; the icon and count already changed in onClick stay as they
     * are.
     */
    @Override
    public void prizeSuccessListener(String result) {
        PrintLog.printDebug(TAG,"===话题点赞成功 ===");
    }

    @Override
    public void prizeErroListener() {
        PrintLog.printDebug(TAG,"===话题点赞失败 ===");
    }
    /**
     * 注入js函数监听
     */
    private void addImageClickListner() {
        // Builds a comma-joined string of every img src and gives each img a click handler that
        // passes that string and its own index to the imagelistner bridge.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgurls;"
                + "for(var i=0;i<objs.length;i++)  {imgurls = imgurls + \",\" +objs[i].src; }"
                + "for(var i=0;i<objs.length;i++)  {"
                + "(function(i){"
                + "    objs[i].onclick=function()      {          "
                + "        window.imagelistner.openImage(imgurls,i);      "
                + " }  "
                + "})(i);"
                + "}" +
                "})()");
    }
    /**
     * 改变网页图片的尺寸
     */
    private void imgReset() {
        // Caps every img at the page width and lets its height follow the aspect ratio.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img');" +
                "var length = objs.length; " +
                "for(var i=0;i<length;i++)  {" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }
    /***放大图片事件**/
    class BigPicClickListener implements View.OnClickListener {
        TopicDetailPresenter presenter;
        int selectNum;
        String contentImgStr;
        public BigPicClickListener(TopicDetailPresenter presenter, String contentImgStr, int selectNum) {
            this.presenter=presenter;
            this.selectNum=selectNum;
            this.contentImgStr=contentImgStr;
        }
        @Override
        public void onClick(View v) {
            // Forwards the captured image list and index to changeToBigPic.
            presenter.changeToBigPic(contentImgStr,selectNum);
        }
    }

    /**
     * 切换到大图模式（图片话题）
     * @param contentImgStr
     * @param selectNum  点击的是第几张图片
     */
    final void changeToBigPic(String contentImgStr, int selectNum){
        PrintLog.printDebug(TAG, "==selectNum===" + selectNum);
        // Passes the whole comma-separated list and the index as a string; the third image sends
        // currentNum "2".
        Intent intent=new Intent(context,BigImageActivity.class);
        intent.putExtra("imgurl", contentImgStr);
        intent.putExtra("currentNum", Integer.toString(selectNum));
        context.startActivity(intent);
    }

    /**
     * Being static, the class holds no hidden outer reference, and the presenter is kept only
     * weakly, so the WebView callback does not keep a discarded view alive.
     */
    public static class WebPageLoadCallback implements BaseWebView.WebLoadCallback {
        private WeakReference<TopicDetailPresenter> weakReference;

        public WebPageLoadCallback(TopicDetailPresenter eventTopicActivity) {
            weakReference = new WeakReference<>(eventTopicActivity);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Does nothing once the presenter has been collected. loadWebContent casts context to
            // BaseActivity, so the presenter must be created with a BaseActivity context.
            TopicDetailPresenter eventTopicActivity=weakReference.get();
            if(eventTopicActivity!=null){
                eventTopicActivity.loadWebContent();//网页加载完成，html 注入正文内容
            }
        }

        public void onPageLoadError() {

        }
    }
    class ContentInjectRunnable implements Runnable {
        private WeakReference<TopicDetailPresenter> weakReference;

        public ContentInjectRunnable(TopicDetailPresenter eventTopicActivity) {
            weakReference = new WeakReference<>(eventTopicActivity);
        }
        @Override
        public void run() {
            TopicDetailPresenter eventTopicActivity=weakReference.get();
            if(eventTopicActivity!=null){
                // The escaped body is wrapped in single quotes as appendHtml's argument; the
                // escaping keeps quotes or line breaks in the body from ending that string
                // literal.
                eventTopicActivity.webView.loadUrl("javascript:appendHtml('" + escapeJsString(eventTopicActivity.webContent) + "')");//调用js中函数
            }
        }
    }


    private static String escapeJsString(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c < 0x20 || c == '\'' || c == '"' || c == '<' || c == '>' || c == '%'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public  class  DeleteConfirmListener implements DialogInterface.OnClickListener {
        private WeakReference<TopicDetailPresenter> weakReference;

        public DeleteConfirmListener(TopicDetailPresenter eventTopicActivity) {
            weakReference = new WeakReference<>(eventTopicActivity);
        }
        @Override
        public void onClick(DialogInterface dialog, int which) {
            TopicDetailPresenter eventTopicActivity=weakReference.get();
            if(eventTopicActivity!=null){
                // Runs only while the presenter is still reachable; a dismissed dialog outliving
                // the view does nothing.
                eventTopicActivity.deleteTopic();
            }
        }
    }
    /***我的帖子删除**/
    final void deleteTopic(){
        PrintLog.printDebug(TAG,"删除我的帖子 ");
        // Sends model topic, method delete and the topic id through ListDataSource;
        // DeleteTopicCallback receives the result.
        Map<String, String> params=new HashMap<String, String>();
        params.put("model","topic");
        params.put("method","delete");
        params.put("topicId",currentTopic.getTopicId());
        ListDataSource<Topic> ds=new ListDataSource<Topic>(context);
        ds.request(params, new DeleteTopicCallback(this));
    }
}
