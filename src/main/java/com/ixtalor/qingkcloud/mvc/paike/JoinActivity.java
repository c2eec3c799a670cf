/*
 * Composes and submits one of three kinds of post: a reply to a topic, a new topic in a chosen
 * circle, or an entry in an activity. The "page_from" intent extra picks the kind and sets the
 * title, length limits and picture cap. Picked images go into picList, which the grid adapter
 * shares and which may end with one add-flag placeholder item. Uploads run off the main thread and
 * report back through myHandler, while the comma-separated imgIds buffer collects upload ids. Each
 * submit method checks the title, the content and then the images (checkImgSuccess builds
 * uploadIds) before sending. Topic drafts are saved to shared preferences on back and restored on
 * the next open.
 */
package com.ixtalor.qingkcloud.mvc.paike;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.KeyboardListenRelativeLayout;
import com.ixtalor.qingkcloud.general.commonview.NetErrorLayout;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.DisplayUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.circle.model.CircleListModel;
import com.ixtalor.qingkcloud.mvc.circle.model.TopicReplyModel;
import com.ixtalor.qingkcloud.mvc.paike.adapter.JoinCircleAdapter;
import com.ixtalor.qingkcloud.mvc.paike.adapter.JoinPicAdapter;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.tb.emoji.Emoji;
import com.tb.emoji.EmojiFaceFragment;
import com.tb.emoji.EmojiParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述： 参与
 */
public class JoinActivity extends BaseActivity implements TextWatcher, EmojiFaceFragment.EmojiClickListener, JoinPicAdapter.IChangeImgNum, DataLoadListener {
    /**
     * Message codes for myHandler: PAGE_OK is sent once, 500 ms after initView, and SCAN_OK is
     * sent once for each image upload attempt.
     */
    private static final int PAGE_OK = 0;
    private static final int SCAN_OK = 1;
    /**
     * Static, so these keyboard values are shared by every instance of this screen rather than
     * kept per activity.
     */
    static boolean sIsKeyboardShowing;
    /**
     * Evaluated once, when the class loads, from DisplayUtils' default keyboard height.
     */
    static int keyBoardHeight = DisplayUtils.getDefaultKeyboardHeight();
    /**
     * Receives the SCAN_OK upload results and the delayed PAGE_OK message on the main thread.
     */
    private Handler myHandler = new UploadResultHandler(this);
    /**
     * Caps on picture count and on counted content length, both set in initView from the page
     * source.
     */
    int maxPicNum;
    int maxNum;
    /**
     * Read from the intent in both onBeforeSetContentLayout and initView; the fallback branch of
     * initView then rewrites it to "addWorksPage", and checkImgSuccess relies on that value to
     * require images.
     */
    String pageFrom;
    RelativeLayout addImgPart;
    LinearLayout joinAddImg;
    RelativeLayout addBiaoqingPart;
    GridView joinImgGridView;
    ImageView joinImg;
    ImageView joinBiaoQing;
    RelativeLayout emojContainer;
    EditText joinContentView;
    EditText joinTitleView;
    TextView joinTextNum;
    TextView joinPicNum;
    TextView joinTotalCount;
    RelativeLayout joinBottomPart;
    RelativeLayout joinBiaoTiPart;
    KeyboardListenRelativeLayout joinLayout;
    ImageView joinBiaotiDel;
    PhotoDialog dialog;
    /**
     * Static reference to the latest instance, assigned near the end of initView.
     */
    public static JoinActivity joinInstance;
    /**
     * Comma-separated upload ids with a trailing comma, such as "11,12,"; an entry equal to
     * "error" marks a failed upload.
     */
    StringBuffer imgIds;
    /**
     * Filled only by checkImgSuccess and sent as the "imgIds" request parameter.
     */
    private StringBuffer uploadIds;
    public EmojiFaceFragment faceFragment;//表情碎片
    InputMethodManager inputManager;
    /**
     * Together these flags decide whether a tap on the emoji button shows the emoji panel or the
     * soft keyboard.
     */
    private boolean firstClick = true;
    boolean isShowEmoj = false;
    /**
     * Selected images in display order; when fewer than maxPicNum are chosen, the last item is an
     * add-flag placeholder, so size() can be one more than the real count.
     */
    ArrayList<ImgBean> picList = new ArrayList<>();
    JoinPicAdapter adapter;
    String cusId;
    View chooseCircleListBg;
    RelativeLayout chooseCirclr;
    TextView cirNameView;
    View joinLine;
    View cirButton;
    ListView circleListView;
    private JoinCircleAdapter circleAdapter;
    /**
     * Taken from the intent in the topic branch; addTopic refuses to send while it is empty.
     */
    String circleId;
    /**
     * Lower bound on counted content length; every branch of initView sets it to 2.
     */
    private int minMun;
    PermissionManager permissionHelper;//权限管理

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join;
    }


    @Override
    protected boolean hasTitle() {
        return true;
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }


    /**
     * Sets the inherited pageCode before the layout is built, but only for the reply and
     * topic-list sources; any other source leaves pageCode unchanged.
     */
    @Override
    protected void onBeforeSetContentLayout() {
        pageFrom = this.getIntent().getStringExtra("page_from");
        if ("topicDetailPage".equals(pageFrom)) {
            pageCode = "topic-reply";
        } else if ("recomTopicList".equals(pageFrom)) {
            pageCode = "topic-publish";
        }
    }


    /**
     * The dialog is created before the adapter because the adapter constructor takes it; the
     * adapter reports count changes back through imgNumCallBack.
     */
    @Override
    public void initData() {
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //权限管理
        permissionHelper = new PermissionManager(JoinActivity.this);
        createDialog();
        //初始化适配器
        adapter = new JoinPicAdapter(this, dialog,pageFrom);
        adapter.setResultList(picList);
        adapter.setChangePicNum(this);
        joinImgGridView.setAdapter(adapter);
    }

    /**
     * Configures the screen per source. Replies allow 800 units and no title, topics allow 2000
     * units with a circle picker and a title, and the fallback activity entry allows 500 units and
     * 6 pictures. It then wires the listeners and attaches the emoji fragment.
     */
    @Override
    public void initView() {
        //初始化软键盘的高度
        DisplayUtils.init(this);
        //监听键盘的高度
        detectKeyboard();
        cusId = SharedPreUtils.getPreStringInfo(this, "user_customerId");
        pageFrom = this.getIntent().getStringExtra("page_from");
        if ("topicDetailPage".equals(pageFrom) || "positionTopicDetail".equals(pageFrom)) {//来源于 话题详情
            mCenterTitleView.setText("回复");
            String atName = this.getIntent().getStringExtra("atCusName");
            // Replying to a named user puts that name into the hint instead of the length range.
            if (!CommonUtils.isEmpty(atName)) {
                joinContentView.setHint("回复：" + atName);
            } else {
                joinContentView.setHint("内容（2-800个字）");
            }
            maxNum = 800;
            minMun = 2;
            maxPicNum = 9;
            joinTotalCount.setText("/" + maxNum);
        } else if ("recomTopicList".equals(pageFrom) || "circleDetailPage".equals(pageFrom)) {//来源于 话题列表
            mCenterTitleView.setText("话题");
            joinContentView.setHint("内容（2-2000个字）");
            String name = this.getIntent().getStringExtra("circleName");
            if (CommonUtils.isEmpty(name)) {
                cirNameView.setText("请选择圈子");
            } else {
                cirNameView.setText(name);
            }
            circleId = this.getIntent().getStringExtra("circleId");
            maxNum = 2000;
            minMun = 2;
            maxPicNum = 9;

            // Only topic posting shows the circle picker, and the circle list is loaded right away
            // so the picker has data when it is tapped.
            chooseCirclr.setVisibility(View.VISIBLE);
            chooseCirclr.setOnClickListener(this);
            joinBiaoTiPart.setVisibility(View.VISIBLE);
            loadCircleList();
            chooseCirclr.bringToFront();
            //判断是否已经保存了内容 如果保存了则添加
            String content = SharedPreUtils.getPreStringInfo(this, "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_" + cusId);
            if (!CommonUtils.isEmpty(content)) {
                try {
                    // Renders emoji codes in the restored draft, with the cursor placed at the end
                    // of the text.
                    EmojiParser.showEmojiText(joinContentView, content, this, content.length(), false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {//来源于各页面 我要参与的入口
            mCenterTitleView.setText("参与活动");
            joinContentView.setHint("内容（2-500个字）");
            joinBiaoTiPart.setVisibility(View.VISIBLE);
            // Any unrecognised or missing source is treated as an activity entry from here on.
            pageFrom = "addWorksPage";
            maxNum = 500;
            minMun = 2;
            maxPicNum = 6;
        }
        // Hides the toolbar buttons the screen does not use, then shows moreButton again
        // relabelled as the publish button.
        serachButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        moreButton.setVisibility(View.GONE);
        feedBackButton.setVisibility(View.GONE);
        moreButton.setText("发布");
        moreButton.setVisibility(View.VISIBLE);
        joinExitButton.setVisibility(View.VISIBLE);
        //添加图片
        addImgPart.setOnClickListener(this);
        addImgPart.setOnTouchListener(new AddImgTouchListener(this));
        //点击切换输入法与表情
        addBiaoqingPart.setOnClickListener(this);
        joinAddImg.setOnClickListener(this);
        joinTitleView.addTextChangedListener(this);
        joinBiaotiDel.setOnClickListener(this);
        //点击发布按钮
        moreButton.setOnClickListener(new SubmitClickListener(this));
        //退出当前的 活动的提示
        joinExitButton.setOnClickListener(new SaveAndFinishClickListener(this));
        //标题和内容，纠正字数统计
        joinTitleView.setOnTouchListener(new DefaultCountTouchListener(this));
        joinContentView.setOnTouchListener(new MaxNumTouchListener(this));
        // The same TextWatcher is attached to three views; onTextChanged tells title and content
        // apart by focus, not by which view fired.
        joinTotalCount.addTextChangedListener(this);
        joinContentView.addTextChangedListener(this);
        /**表情**/
        faceFragment = EmojiFaceFragment.newInstance();
        // Adds the emoji fragment only if it is not already attached, to avoid adding it twice.
        if (faceFragment != null && !faceFragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.emojContainer, faceFragment);
            ft.commit();
        }
        joinLayout.setOnKeyboardStateChangedListener(new KeyboardStateListener(this));
        imgIds = new StringBuffer();
        //子页面延迟加载的
        myHandler.sendEmptyMessageDelayed(PAGE_OK,500);
        joinInstance = this;
        //隐藏待选圈子列表
        chooseCircleListBg.setOnTouchListener(new HideCircleTouchListener(this));
    }

    /**
     * 隐藏待选圈子列表
     */
    final void hideCircleListView() {
        // Reverses what the circle-picker click shows: it plays the exit animation, hides the list
        // and divider, restores the dropdown icon and hides the touch-catching background.
        circleListView.startAnimation(AnimationUtils.loadAnimation(JoinActivity.this, R.anim.regist_tips_exit));
        circleListView.setVisibility(View.GONE);
        joinLine.setVisibility(View.GONE);
        cirButton.setBackgroundResource(R.mipmap.ic_quanzi_xiala);
        chooseCircleListBg.setVisibility(View.GONE);
    }

    /**
     * Passes this activity as the DataLoadListener, so the list data arrives in loadDataSuccess or
     * loadDataError and then fills circleAdapter.
     */
    private void loadCircleList() {
        PrintLog.printDebug(TAG, "===获取圈子信息==");
        circleAdapter = new JoinCircleAdapter(JoinActivity.this);
        circleListView.setAdapter(circleAdapter);
        CircleListModel circle = new CircleListModel(this, this);
        circle.loadListData(false);
        circleListView.setOnItemClickListener(new CircleItemClickListener(this));

    }

    /**
     * 显示网络错误页面
     */
    final void showErroPage() {
        // Adds a network-error view over the layout and clears both loading indicators; the retry
        // callback is passed to the error view.
        NetErrorLayout layout = new NetErrorLayout(this, new RefreshCallback(this));
        joinLayout.addView(layout);
        showPostLoadingView(false);
        showLoadingView(false);
    }

    /**
     * Uploads each real image that exists on disk and is not yet marked complete. The network call
     * is synchronous, so this must run off the main thread. Every attempt, success or failure,
     * posts a SCAN_OK message carrying its position, the file name and the result bean.
     */
    final void UploadFiles(int type) {
        PrintLog.printDebug(TAG, "向服务器上传图片开始 ");
        // The placeholder is only ever at the end, so a placeholder in slot 0 means there are no
        // real images to upload.
        if (picList.size() > 0 && !picList.get(0).isAddFlag()) {
            for (int i = 0; i < picList.size(); i++) {
                ImgBean item = picList.get(i);
                if (!item.isAddFlag()) {
                    try {
                        File temp = new File(item.getImgPath());
                        if (temp.exists() && !item.isUploadComplete()) {
                            PrintLog.printDebug(TAG, "未上传过的开始上传" + i);
                            //增加压缩 传上去
                            int[] sizes = FilePathUtils.getPictureSize(item.getImgPath());
                            PrintLog.printDebug(TAG, "-压缩之前--width:" + sizes[0] + "----height :" + sizes[1] + "size:" + temp.length());
                            // Only images whose decoded width and height are both positive are
                            // compressed and uploaded; anything else is skipped without posting a
                            // message.
                            if (sizes[0] > 0 && sizes[1] > 0) {
                                Bitmap b = FilePathUtils.compressImageFromFile(item.getImgPath(), type);
                                // For type 1, the item path is redirected to a "temp_" file of the
                                // same name in the save directory, with "png" replaced by "jpg",
                                // and the upload then reads that file.
                                if (type == 1) {
                                    String path = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
                                    if (!Environment.getExternalStorageState().equals(
                                            android.os.Environment.MEDIA_MOUNTED)) {
                                        // When external storage is not mounted, the "sdcard0"
                                        // segment of the save path becomes "sdcard1";
                                        // createNewTempFile applies the same rule so onDestroy can
                                        // find these files.
                                        path = path.replace("sdcard0", "sdcard1");
                                    }
                                    String realFileName = "temp_" + temp.getName();
                                    if (realFileName.endsWith("png")) {
                                        realFileName = realFileName.replace("png", "jpg");
                                    }

                                    File newFile = new File(path);
                                    File realFile = new File(newFile, realFileName);
                                    PrintLog.printDebug(TAG, "实际上传的文件路径是：" + realFile.getPath());
                                    item.setImgPath(realFile.getPath());
                                }
                                int[] sizes2 = FilePathUtils.getPictureSize(item.getImgPath());
                                PrintLog.printDebug(TAG, "压缩后 width:" + sizes2[0] + "==height=" + sizes2[1] + "  ==size=="
                                        + new File(item.getImgPath()).length() + " bitmap" + b.getByteCount());
                                // The upload sends the dimensions measured after compression, not
                                // the original ones.
                                ImgBean result = HttpUtil.uploadFiles(AppConfig.UPLOAD_URL, new File(item.getImgPath()), sizes2[0], sizes2[1]);
                                Message msg = new Message();
                                Bundle data = new Bundle();
                                data.putInt("position", i);
                                PrintLog.printDebug(TAG, "fileName : === " + new File(item.getImgPath()).getName());
                                data.putString("fileName", new File(item.getImgPath()).getName());
                                data.putSerializable("imgBean", result);
                                msg.setData(data);
                                msg.what = SCAN_OK;
                                myHandler.sendMessage(msg);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On any exception a SCAN_OK message with a null bean is still posted, so
                        // the handler hears about every position that was tried.
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putInt("position", i);
                        data.putString("fileName", item.getImgPath() != null ? new File(item.getImgPath()).getName() : "");
                        data.putSerializable("imgBean", null);
                        msg.setData(data);
                        msg.what = SCAN_OK;
                        myHandler.sendMessage(msg);
                    }
                }
            }
        }
    }

    /**
     * 图片的个数改变的回调
     */
    @Override
    public void imgNumCallBack(int position) {
        int itemSize = adapter.viewList.size();
        if (itemSize > 1) {
            if (adapter.viewList.get(itemSize - 1).isAddFlag()) {
                joinPicNum.setText("" + (adapter.getCount() - 1));
            } else {
                joinPicNum.setText("" + adapter.getCount());
            }
            PrintLog.printDebug(TAG, "====长度 ：==" + adapter.getCount());
            // From here picList is the adapter's own list, so later changes on either side affect
            // both.
            picList = (ArrayList<ImgBean>) adapter.viewList;
            PrintLog.printDebug(TAG, "删除之后的长度  ： " + picList.size() + "imgIds >>>>>" + imgIds);
            //修改 imgIds的长度
            if (imgIds.length() > 0) {
                // The trailing comma is removed first so that split does not miscount, and it is
                // added back after each kept id.
                imgIds = imgIds.deleteCharAt(imgIds.length() - 1);
                PrintLog.printDebug(TAG, "---删除之前imgIDS--" + imgIds.toString());
                String[] ids = imgIds.toString().split(",");
                imgIds = new StringBuffer();
                for (int i = 0; i < ids.length; i++) {
                    if (position != i) {
                        imgIds.append(ids[i]);
                        imgIds.append(",");
                    }
                }
                PrintLog.printDebug(TAG, "--删除之后 -imgIDS--" + imgIds.toString());
            }
        } else {
            joinPicNum.setVisibility(View.GONE);
            joinPicNum.setText("");
            imgIds = new StringBuffer();
            uploadIds = new StringBuffer();
        }
    }

    /**
     * 创建dialog选择
     */
    private void createDialog() {
        // The dialog is told how many images are already chosen, so it can limit further
        // selection.
        dialog = new PhotoDialog(JoinActivity.this, R.style.Dialog_Fullscreen);
        dialog.setType(pageFrom);
        dialog.setSelectNum(picList.size());
    }

    /**
     * 监听软键盘是否弹出
     */
    private void detectKeyboard() {
        //将根布局的可见高度变化回调出来
        final View activityRootView = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        if (activityRootView == null) {
            return;
        }
        final ViewTreeObserver decorViewTreeObserver = activityRootView.getViewTreeObserver();
        if (decorViewTreeObserver == null) {
            return;
        }
        decorViewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(this, activityRootView));
    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            // Closes the keyboard and emoji panel and shows the empty add button or the image
            // grid, depending on whether any images are chosen.
            case R.id.addImgPart:
                PrintLog.printDebug(TAG, "===》》点击添加图片按钮===");
                inputManager.hideSoftInputFromWindow(joinImg.getWindowToken(), 0);
                emojContainer.setVisibility(View.GONE);
                if (picList.size() <= 0) {
                    joinAddImg.setVisibility(View.VISIBLE);
                } else {
                    joinImgGridView.setVisibility(View.VISIBLE);
                }
                firstClick = true;
                joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                break;
            case R.id.addBiaoqingPart:
                PrintLog.printDebug(TAG, "===》》点击表情按钮===");
                joinImg.setImageResource(R.mipmap.bt_fabu_tupian);
                joinImgGridView.setVisibility(View.GONE);
                joinAddImg.setVisibility(View.GONE);
                // The emoji panel is shown on the first tap or while isShowEmoj is true; otherwise
                // the keyboard is shown for the focused view. isShowEmoj flips on every tap.
                if (isShowEmoj || firstClick) {
                    inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
                    joinBiaoQing.setImageResource(R.mipmap.bt_fabu_jianpan);
                    emojContainer.setVisibility(View.VISIBLE);
                    firstClick = false;
                } else {
                    inputManager.showSoftInput(this.getCurrentFocus(), 0);
                    joinBiaoQing.setImageResource(R.mipmap.bt_fabu_biaoqing);
                }
                isShowEmoj = !isShowEmoj;
                break;
            case R.id.join_addImg:
                if (null == dialog) {
                    createDialog();
                }
                // Passes the number of real images, leaving out a trailing placeholder, so the
                // picker counts only real selections.
                if (picList.size() == 0) {
                    dialog.setSelectNum(0);
                } else if (picList.get(picList.size() - 1).isAddFlag()) {
                    dialog.setSelectNum(picList.size() - 1);//不包含加号
                } else {
                    dialog.setSelectNum(picList.size());
                }
                checkCarmerPermission();
                break;
            case R.id.join_biaotiDel:
                joinTitleView.setText("");
                joinBiaotiDel.setVisibility(View.GONE);
                break;
            case R.id.join_chooseCircle:
                //隐藏键盘
                inputManager.hideSoftInputFromWindow(chooseCirclr
                        .getWindowToken(), 0);
                // An empty circle list shows a toast and stops here, so the list is never opened
                // empty.
                if (circleAdapter != null && circleAdapter.getCount() == 0) {
                    ToaskShow.showToast(this, "管理员尚未创建圈子", Toast.LENGTH_SHORT);
                    return;
                }
                if (circleListView != null && View.GONE == circleListView.getVisibility()) {
                    circleListView.startAnimation(AnimationUtils.loadAnimation(JoinActivity.this, R.anim.regist_tips_enter));
                    circleListView.setVisibility(View.VISIBLE);
                    joinLine.setVisibility(View.VISIBLE);
                    cirButton.setBackgroundResource(R.mipmap.ic_quanzi_shouqi);
                    chooseCircleListBg.setVisibility(View.VISIBLE);
                } else {
                    hideCircleListView();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Below API 23 the photo dialog opens directly; from API 23 on it opens through the
     * camera-and-storage permission callback.
     */
    private void checkCarmerPermission() {
        if (Build.VERSION.SDK_INT < 23) {
            PrintLog.printError(TAG, "点击显示 选择头像弹出层");
            dialog.setType(pageFrom);
            dialog.show();
        } else { //6.0及以上需要动态申请权限
            permissionHelper.requestCameraStorage(new PhotoPermissionCallback(this));
        }
    }

    /**
     * 保存内容和标题
     */
    final void saveTitleAndContent() {
        //标题不保存，但是内容保存
        if ("recomTopicList".equals(pageFrom) || "circleDetailPage".equals(pageFrom)) {
            Editable topic = joinContentView.getText();
            if (topic != null && topic.length() > 0) {
                SharedPreUtils.setStringToPre(JoinActivity.this, "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_" + cusId, topic.toString());
            } else {
                SharedPreUtils.setStringToPre(JoinActivity.this, "topicContent_wuawtopbuaoostdpxwttxpdqawqqtbts_" + cusId, "");
            }
        }
    }

    @Override
    public void onEmojiClick(Emoji emoji) {
        if (joinTitleView.hasFocus()) {
            ToaskShow.showToast(this, "标题暂不支持输入自定义表情", Toast.LENGTH_SHORT);
            return;
        }
        int index = joinContentView.getSelectionStart();
        if (emoji != null) {
            Editable editable = joinContentView.getEditableText();
            if (index < 0) {
                editable.append(emoji.getContent());
            } else {
                editable.insert(index, emoji.getContent());
            }
        }
        displayTextView(index + emoji.getContent().length(), false);
    }

    @Override
    public void onEmojiDelete() {
        if (joinContentView.getText().toString().isEmpty()) {
            return;
        }

        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_DEL);
        joinContentView.onKeyDown(KeyEvent.KEYCODE_DEL, event);
        displayTextView(joinContentView.getSelectionStart(), true);
    }

    /**
     * Re-parses the whole content text into emoji spans and places the cursor at index; isdelete
     * is passed through to the parser.
     */
    private void displayTextView(int index, boolean isdelete) {
        try {
            EmojiParser.showEmojiText(joinContentView, joinContentView.getText().toString(), this, index, isdelete);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //监测文章字数
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    /**
     * The title count is the raw character count and never turns red. The content count uses
     * EmojiParser's length rule and turns red once it passes maxNum.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int txtLength = 0;
        //如果是标题 不允许输入表情
        if (joinTitleView.hasFocus()) {
            Editable edt = joinTitleView.getText();
            joinTextNum.setTextColor(Color.parseColor("#b2b2b2"));
            if (edt != null && edt.length() > 0) {
                joinBiaotiDel.setVisibility(View.VISIBLE);
                txtLength = edt.length();
            } else {
                joinBiaotiDel.setVisibility(View.GONE);
                txtLength = 0;
            }
        } else {
            Editable edt = joinContentView.getText();
            if (edt != null) {
                txtLength = EmojiParser.getTextLength(this, edt.toString());
            }
            if (txtLength > maxNum) {
                joinTextNum.setTextColor(Color.RED);
            } else {
                joinTextNum.setTextColor(Color.parseColor("#b2b2b2"));
            }
        }
        joinTextNum.setText("" + txtLength);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }


    /**
     * 添加话题回复  使用postCommentData 方法直接传入评论参数
     */
    final void addTopicReply() {
        PrintLog.printDebug(TAG, "添加话题回复");
        TopicReplyModel model = new TopicReplyModel(this);
        String topicId = this.getIntent().getStringExtra("topicId");
        String atReplyId = this.getIntent().getStringExtra("atReplyId");
        String content = checkContent();
        if (CommonUtils.isEmpty(content)) return;
        //检测图片
        if (!checkImgSuccess()) return;
        showPostLoadingView(true, joinLayout);
        String contents = checkContent();
        String ids = uploadIds != null ? uploadIds.toString() : "";
        model.postCommentData(topicId, contents, ids, atReplyId, new ReplyResultListener(this));
    }

    /**
     * 发布话题
     */
    final void addTopic() {
        PrintLog.printDebug(TAG, "===发布话题  ==");
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("model", "topic");
        param.put("method", "add");
        if (!CommonUtils.isEmpty(circleId)) {
            param.put("circelId", circleId);
        } else {
            ToaskShow.showToast(this, "请选择您感兴趣的圈子", Toast.LENGTH_SHORT);
            return;
        }
        String title = checkTitleSuccess();
        if (CommonUtils.isEmpty(title)) return;
        param.put("topicTitle", title);
        String frontTitle = checkContent();
        if (CommonUtils.isEmpty(frontTitle)) return;
        param.put("content", frontTitle);
        //检测图片
        if (!checkImgSuccess()) return;
        if (null != uploadIds && uploadIds.length() > 0) {
            param.put("imgIds", uploadIds.toString());
        }
        showPostLoadingView(true, joinLayout);
        new ListDataSource<>(this).requestData(param, new TopicPublishCallback(JoinActivity.this));
    }

    /**
     * 提交参与活动的内容
     */
    final void submitMessage() {
        String snapId = this.getIntent().getStringExtra("snapId");
        PrintLog.printDebug(TAG, "提交活动信息-----snapId = " + snapId);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("model", "snap");
        param.put("method", "add");
        param.put("snapId", snapId);
        String title = checkTitleSuccess();
        if (CommonUtils.isEmpty(title)) return;
        param.put("title", title);
        String frontTitle = checkContent();
        if (CommonUtils.isEmpty(frontTitle)) return;
        param.put("content", frontTitle);
        //检测图片
        if (!checkImgSuccess()) return;
        if (null != uploadIds && uploadIds.length() != 0) {
            param.put("imgIds", uploadIds.toString());
            showPostLoadingView(true, joinLayout);
            new ListDataSource<>(this).requestData(param, new PostResponseListener(this));
        }
    }

    //标题检测。
    private String checkTitleSuccess() {
        String title = "";
        Editable frontTitleTxt = joinTitleView.getEditableText();
        //标题判断
        if (null != frontTitleTxt && !CommonUtils.isEmpty(frontTitleTxt.toString())) {
            if (frontTitleTxt.length() > 30 || frontTitleTxt.length() < 2) {
                ToaskShow.showToast(this, "标题请填写2-30个字", Toast.LENGTH_SHORT);
                return "";
            }
            if (CommonUtils.isContainsEmojiCharacter(frontTitleTxt.toString())) {
                ToaskShow.showToast(this, "标题暂不支持第三方表情", Toast.LENGTH_SHORT);
                return "";
            }
            title = CommonUtils.replaceSpecialChar(frontTitleTxt.toString());
        } else {
            ToaskShow.showToast(this, "请输入标题", Toast.LENGTH_SHORT);
            return "";
        }
        return title;
    }


    //内容检测
    private String checkContent() {
        String content = "";
        //内容判断
        Editable contentTxt = joinContentView.getEditableText();
        if (null != contentTxt && !CommonUtils.isEmpty(contentTxt.toString())) {
            int len = EmojiParser.getTextLength(this, contentTxt.toString());
            if (len > maxNum || len < minMun) {
                ToaskShow.showToast(this, "内容请填写" + minMun + "-" + maxNum + "个字", Toast.LENGTH_SHORT);
                return "";
            }
            content = CommonUtils.replaceSpecialChar(contentTxt.toString());
        } else {
            ToaskShow.showToast(this, "请输入内容", Toast.LENGTH_SHORT);
            return "";
        }
        return content;
    }

    /**
     * 描述:检测图片
     */
    private boolean checkImgSuccess() {
        int realNum = 0;
        // The real image count is read back from the count label, which holds the count without
        // the placeholder.
        if (null != joinPicNum.getText() && joinPicNum.getText().toString().trim().length() > 0) {
            realNum = Integer.parseInt(joinPicNum.getText().toString());
        }
        PrintLog.printDebug(TAG, "=REALnUM :==" + realNum);
        if (imgIds.length() <= 0 && realNum > 0) {
            ToaskShow.showToast(this, "图片尚未上传完成，请稍等片刻", Toast.LENGTH_SHORT);
            return false;
        }
        //图片上传成功
        if (realNum > 0) {
            if (imgIds.toString().endsWith(",")) {
                imgIds = imgIds.deleteCharAt(imgIds.length() - 1);
            }
            PrintLog.printDebug(TAG, "---imgIDS--" + imgIds.toString());
            String[] ids = imgIds.toString().split(",");
            if (ids.length < realNum) {
                ToaskShow.showToast(this, "图片尚未上传完成，请稍等片刻", Toast.LENGTH_SHORT);
                // The trailing comma is put back whenever the check fails, so ids appended later
                // keep the "a,b," format.
                imgIds.append(",");
                return false;
            }
            uploadIds = new StringBuffer();
            if (ids.length <= realNum && imgIds.toString().contains("error")) {
                ToaskShow.showToast(this, "请删除上传失败的图片后发布", Toast.LENGTH_SHORT);
                imgIds.append(",");
                return false;
            } else {
                //删除错误的图片上传ID
                if (imgIds.toString().contains("error")) {
                    for (int i = 0; i < realNum; i++) {
                        if (!"error".equals(ids[i])) {
                            uploadIds.append(ids[i] + ",");
                        }
                    }
                    uploadIds = uploadIds.deleteCharAt(uploadIds.length() - 1);
                } else {
                    // Without any "error" entries, uploadIds becomes the same buffer object as
                    // imgIds, not a copy.
                    uploadIds = imgIds;
                }
            }
        } else if ("addWorksPage".equals(pageFrom)) {//在 我要参与的页面，必须插入图片
            ToaskShow.showToast(this, "请先上传图片", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    /**
     * 按下返回按钮
     * */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        PrintLog.printDebug(TAG, "点击返回按钮  记录内容和标题");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveTitleAndContent();
        }
        return super.onKeyDown(keyCode, event);
    }

    // 动态修改软键盘的显示模式
    final void updateSoftInputMethod(Activity activity, int mode) {
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams params = activity.getWindow()
                    .getAttributes();
            if (params.softInputMode != mode) {
                params.softInputMode = mode;
                activity.getWindow().setAttributes(params);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        PrintLog.printDebug(TAG, "强制屏幕转换 ");
        super.onConfigurationChanged(newConfig);
        // 检查当前屏幕方向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Returns the image save directory itself, not a file, with the same sdcard1 fallback that
     * UploadFiles uses.
     */
    private File createNewTempFile() {
        String pathName = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            pathName = AppConfig.DEFAULT_SAVE_IMAGE_PATH.replace("sdcard0", "sdcard1");
        }
        File result = new File(pathName);
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding runs after super.onCreate has completed.
        ButterKnife.bind(this);
    }


    /**
     * 页面销毁时删除压缩生成的临时文件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != picList && picList.size() > 0) {
                for (int i = 0; i < picList.size(); i++) {
                    ImgBean item = picList.get(i);
                    if (null != item && !CommonUtils.isEmpty(item.getImgPath())) {
                        File temp = new File(item.getImgPath());
                        if (temp.exists()) {
                            String realFileName = temp.getName();
                            if (realFileName.endsWith("png")) {
                                realFileName = realFileName.replace("png", "jpg");
                            }

                            File newFile = createNewTempFile();
                            File realFile = new File(newFile, realFileName);
                            PrintLog.printDebug(TAG, "需要删除的文件的路径和名称 " + realFile.getPath() + "\n name :" + realFile.getName());
                            if (realFile.exists()) {
                                //修改过压缩图
                                if (realFileName.contains("temp_")) {
                                    PrintLog.printDebug(TAG, "==删除新生成的文件成功==");
                                    realFile.delete();
                                }
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadDataSuccess(List dataList, int pageCode) {
        PrintLog.printDebug(TAG, "获取圈子列表数据成功 ");
        circleAdapter.setResultList(dataList);
        circleAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataError(Boolean hasData) {
        ToaskShow.showToast(this, "获取圈子列表失败", Toast.LENGTH_SHORT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String realPath;
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1: {//相册图片选择
                        // Without storage permission, the result is dropped and permission is
                        // requested instead.
                        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(AppContext.getInstance(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)) {
                            new PermissionManager(mContext).requestPermission(null, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                            return;
                        }
                        if (null != data) {
                            ArrayList<ImgBean> tempResult = (ArrayList<ImgBean>) data.getSerializableExtra("checked_list");
                            // The placeholder is removed before appending, so that new images
                            // follow the real ones. For example, [a, b, +] plus three picks
                            // becomes [a, b, c, d, e, +] with maxPicNum 9, and the count shows 5.
                            if (picList.size() > 0 && picList.get(picList.size()-1).isAddFlag()){
                                picList.remove(picList.get(picList.size()-1));
                            }
                            picList.addAll(tempResult);
                            //判断添加图片是否显示
                            joinAddImg.setVisibility(View.GONE);
                            joinImgGridView.setVisibility(View.VISIBLE);
                            // The count is set before the placeholder is added back, so it never
                            // includes the placeholder.
                            joinPicNum.setText("" + picList.size());
                            joinPicNum.setVisibility(View.VISIBLE);
                            if (picList.size() < maxPicNum) {
                                ImgBean img = new ImgBean();
                                img.setAddFlag(true);
                                picList.add(img);
                            }
                            adapter.setResultList(picList);
                            adapter.notifyDataSetChanged();
                            // Uploading starts on a new thread, because the upload work is
                            // blocking network I/O.
                            new Thread(new UploadFirstRunnable(JoinActivity.this)).start();
                        }
                    }
                    break;
                    case 2:
                        if (!com.yanzhenjie.permission.AndPermission.hasPermissions(AppContext.getInstance(), com.yanzhenjie.permission.runtime.Permission.Group.STORAGE)) {
                            new PermissionManager(mContext).requestPermission(null, com.yanzhenjie.permission.runtime.Permission.Group.STORAGE);
                            return;
                        }
                        realPath = PhotoDialog.path;
                        PrintLog.printDebug(TAG, "-------tupia图片路径 ：realPath = " + realPath);

                        // Broadcasts a media scan for the new camera file so that gallery apps can
                        // see it.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        File file = new File(realPath);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        JoinActivity.this.sendBroadcast(intent);

                        //移除末尾的加号项
                        if (picList.size() > 0 && picList.get(picList.size() - 1).isAddFlag()) {
                            picList.remove(picList.get(picList.size() - 1));
                        }
                        // The placeholder is removed before the photo is handed on;
                        // ImageProcessTask is posted to a Handler on the current thread's looper
                        // with the camera path.
                        new Handler().post(new ImageProcessTask(JoinActivity.this, realPath));
                        break;

                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }
}
