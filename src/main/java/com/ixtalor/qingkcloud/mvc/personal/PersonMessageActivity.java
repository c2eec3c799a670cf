/*
 * Edits the signed-in customer's profile. initData requests the customer detail through
 * ListDataSource and hands it to PersonMessageCallback; the user then edits text fields, picks
 * birthday, address and sex through dialogs and an in-page panel, and submitMessage validates each
 * filled field and posts one update through SaveProfileCallback. The head image comes either as a
 * preset id from HotHeadActivity or as a picked or captured photo that is rotated, cropped by
 * doCrop and uploaded by uploadHeadImg on a worker thread, which reports back through myHandler.
 * uploadImgSuccess is the state shared between upload and submit: it is cleared when an upload
 * starts, and submitMessage refuses to send while it is false. Every request is tagged with the
 * class's simple name, so onDestroy cancels whatever is still pending.
 */
package com.ixtalor.qingkcloud.mvc.personal;

import android.widget.Toast;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.bean.Body;
import com.ixtalor.qingkcloud.bean.ImgBean;
import com.ixtalor.qingkcloud.data.source.ListDataSource;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.PhotoDialog;
import com.ixtalor.qingkcloud.general.okhttp.OkHttpUtils;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.FilePathUtils;
import com.ixtalor.qingkcloud.helper.FixAdjustPan;
import com.ixtalor.qingkcloud.helper.HttpUtil;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.SharedPreUtils;
import com.ixtalor.qingkcloud.helper.ToaskShow;
import com.ixtalor.qingkcloud.helper.image.CircleTransformation;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.personal.imgcrop.CropOption;
import com.ixtalor.qingkcloud.mvc.personal.imgcrop.CropOptionAdapter;
import com.squareup.picasso.Picasso;
import com.summerxia.dateselector.widget.DateTimeSelectorDialogBuilder;
import com.summerxia.dateselector.widget.LocationSelectorDialogBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class PersonMessageActivity extends BaseActivity implements LocationSelectorDialogBuilder.OnSaveLocationLister, DateTimeSelectorDialogBuilder.OnSaveListener {
    private static final String TAGS = "PersonMessageActivity";
    /**
     * Preference key of a locally kept head image; choosing a preset head (request 3) removes it.
     */
    private static final String LOCAL_HEAD_KEY = "user_localHeadImg";
    /**
     * Read when the head image is tapped, so it has to be assigned before that tap.
     */
    Body customer;
    /**
     * Used only to hide the soft keyboard before a picker or the head image screen opens.
     */
    private InputMethodManager imManager;
    @BindView(R.id.personMessage_headImg)
    ImageView personMessageHeadImg;
    @BindView(R.id.personMessage_closeHeadImg)
    ImageView personMessageCloseHeadImg;
    @BindView(R.id.personMessage_name)
    EditText personMessageNameView;
    @BindView(R.id.personMessage_realName)
    EditText personMessageRealNameView;
    @BindView(R.id.personMessage_birthDay)
    TextView personMessageBirthDay;
    @BindView(R.id.personMessage_sex)
    TextView personMessageSex;
    @BindView(R.id.personMessage_address)
    TextView personMessageAddress;
    @BindView(R.id.personMessage_mobile)
    EditText personMessageMobile;
    @BindView(R.id.personMessage_qq)
    EditText personMessageQq;
    @BindView(R.id.personMessage_email)
    EditText personMessageEmail;
    @BindView(R.id.personMessage_submitButton)
    TextView personMessageSubmitButton;
    @BindView(R.id.personMessage_page)
    RelativeLayout personPageLayout;
    @BindView(R.id.personMessage_chooseSex)
    RelativeLayout personMessageChooseSex;
    @BindView(R.id.personMessage_chooseSexSure)
    ImageView personMessageChooseSexSure;
    @BindView(R.id.personMessage_chooseSexClose)
    ImageView personMessageChooseSexClose;
    @BindView(R.id.personMessage_manSex)
    TextView personMessageManSex;
    @BindView(R.id.personMessage_womanSex)
    TextView personMessageWomanSex;
    @BindView(R.id.personMessage_loadingPart)
    RelativeLayout personLoadingPart;
    @BindView(R.id.personMessage_loadingImg)
    ImageView personLoadingImg;
    @BindView(R.id.personMessage_birthPicker)
    RelativeLayout personMessageBirthPicker;
    @BindView(R.id.personMessage_addPicker)
    RelativeLayout personMessageAddPicker;
    @BindView(R.id.personMessage_sexPicker)
    RelativeLayout personMessageSexPicker;
    /**
     * Built once in initView and shown by checkCarmerPermission on devices below Android 6.0.
     */
    PhotoDialog photoDialog;
    private LocationSelectorDialogBuilder locationBuilder;
    private DateTimeSelectorDialogBuilder dialogBuilder;
    /**
     * Pending choice in the sex panel, default 男; it reaches the visible sex label only when the
     * confirm icon is tapped.
     */
    private String sexString = "男";
    /**
     * Raw first value from the location selector. The label shows underscores as spaces, but this
     * raw form is what gets submitted.
     */
    private String address;
    /**
     * Set together with cropFile on every doCrop call, so each crop writes to a new file.
     */
    private Uri cropUri;
    /**
     * File the crop app is told to write to; the CROP_FROM_CAMERA result loads and uploads it.
     */
    private File cropFile;
    /**
     * Created with the activity on the main thread, so upload results posted from the worker
     * thread are handled on the main looper.
     */
    private Handler myHandler = new HeadImgUploadHandler(this);
    /**
     * Image id sent as customerImg on submit; starts at "1" and is replaced by the id of a chosen
     * preset head.
     */
    String headImgNum = "1";
    boolean hasChangeHead = false;
    /**
     * Gate for submitMessage: uploadHeadImg sets it to false when it starts, and submit is blocked
     * while it stays false.
     */
    boolean uploadImgSuccess = true;

    int deDree;
    /**
     * Path of the current head source image: the first picked image, the camera file, the cropped
     * file after a crop, or empty after a preset choice.
     */
    String realPath;
    /**
     * Request code under which the cropped image comes back to onActivityResult.
     */
    public static final int CROP_FROM_CAMERA = 55;
    /**
     * Content uri of the captured photo; falls back to PhotoDialog.dataBaseUri when the media
     * store insert yields nothing.
     */
    Uri takePhotoUri;

    /**
     * Created in initData, so camera permission requests only work after data initialisation has
     * run.
     */
    PermissionManager permissionHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_message;
    }

    @Override
    protected String setTitle() {
        return "编辑资料";
    }

    @Override
    protected void onBeforeSetContentLayout() {
        // Set before the content layout is applied, so the base activity sees this page code from
        // the start.
        pageCode = "userinfo";
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    public void onSaveSelectedDate(String selectedDate) {
        PrintLog.printError(TAGS, "当前选中的日期：" + selectedDate);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(selectedDate);
            if (date.getTime() > new Date().getTime()) {
                ToaskShow.showToast(this, "亲，你的意识超前啦", Toast.LENGTH_LONG);
            } else {
                personMessageBirthDay.setText(selectedDate);
            }

        } catch (ParseException e) {
            PrintLog.printDebug(TAGS, e.getMessage());
        }
    }

    @Override
    public void onSaveLocation(String one, String two, String three) {
        if (!CommonUtils.isEmpty(one)) {
            address = one;
            personMessageAddress.setText(one.replace("_", " "));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the detail and update requests, which were both tagged with this simple name.
        OkHttpUtils.getInstance().cancelTag(PersonMessageActivity.class.getSimpleName());
    }

    @Override
    public void initData() {
        permissionHelper = new PermissionManager(this);
        Map<String, String> params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", "detail");
        // The detail request carries only the model and method parameters; the account is
        // identified elsewhere.
        ListDataSource dataSource = new ListDataSource<>(params, PersonMessageActivity.this);
        dataSource.setTag(PersonMessageActivity.class.getSimpleName());
        dataSource.loadData(new PersonMessageCallback(this));
    }

    @Override
    public void initView() {
        // The loading dialog goes up before the detail request starts, so the form is covered
        // until data arrives.
        showLoadingDialog(true);
        imManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // A stored value of 0 is treated as "no theme color", and the layout's own text color is
        // kept.
        int color = SharedPreUtils.getPreIntInfo(this, "statusColor");
        if (color != 0) {
            personMessageNameView.setTextColor(color);
        }
        CommonUtils.setThemeButtonViewBackground(this, personMessageSubmitButton);
        // 仅在 API 19-20 上修正软键盘弹出时的布局调整
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            FixAdjustPan.assistActivity(this);
        }
        // These toolbar buttons come from BaseActivity and have no use on this page.
        serachButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        userInfoButton.setVisibility(View.GONE);
        personMessageHeadImg.setOnClickListener(this);
        personMessageBirthPicker.setOnClickListener(this);
        personMessageSexPicker.setOnClickListener(this);
        personMessageAddPicker.setOnClickListener(this);
        personMessageSubmitButton.setOnClickListener(this);
        personMessageCloseHeadImg.setOnClickListener(this);
        personMessageChooseSexSure.setOnClickListener(this);
        personMessageChooseSexClose.setOnClickListener(this);
        personMessageManSex.setOnClickListener(this);
        personMessageWomanSex.setOnClickListener(this);
        // Configured for this page with the preset-image option turned on.
        photoDialog = new PhotoDialog(this, R.style.Dialog_Fullscreen);
        photoDialog.setType("personMessagePage");
        photoDialog.showHotImg(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personMessage_addPicker:
                PrintLog.printError(TAGS, "点击显示 选择地址");
                // The keyboard is hidden first so the bottom dialog is not covered by it.
                imManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (locationBuilder == null) {
                    locationBuilder = LocationSelectorDialogBuilder.getInstance(this);
                    locationBuilder.setOnSaveLocationLister(this);
                }
                Activity activity = null;
                // The dialog is shown only while this activity is alive; showing a dialog on a
                // finishing activity would fail its window token.
                if (mContext instanceof PersonMessageActivity) {
                    activity = (PersonMessageActivity) mContext;
                }
                if (activity != null && !activity.isFinishing()) {
                    locationBuilder.show();
                }
                //弹出框显示位置
                Window window = locationBuilder.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                window.setAttributes(params);
                //底部动画弹出框
                if (activity != null && !activity.isFinishing()) {
                    locationBuilder.show();
                }
                break;
            case R.id.personMessage_birthPicker:
                PrintLog.printError(TAGS, "点击显示 选择日期");
                imManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                if (dialogBuilder == null) {
                    dialogBuilder = DateTimeSelectorDialogBuilder.getInstance(this);
                    dialogBuilder.setOnSaveListener(this);
                }
                //弹出框显示位置
                Window myWindow = dialogBuilder.getWindow();
                WindowManager.LayoutParams layoutParams = myWindow.getAttributes();
                myWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
                myWindow.setAttributes(layoutParams);
                //底部动画弹出框
                dialogBuilder.show();

                break;
            case R.id.personMessage_sexPicker:
                PrintLog.printError(TAGS, "点击显示 选择性别");
                imManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Toggles the in-page sex panel. While it is open, viewClickEable locks the other
                // inputs, and every path that closes it calls viewClickable to unlock them.
                if (personMessageChooseSex.getVisibility() == View.VISIBLE) {
                    personMessageChooseSex.setVisibility(View.GONE);
                    viewClickable();
                } else {
                    personMessageChooseSex.setVisibility(View.VISIBLE);
                    viewClickEable();
                }
                break;
            case R.id.personMessage_chooseSexClose:
                PrintLog.printError(TAGS, "关闭选择性别弹层");
                personMessageChooseSex.setVisibility(View.GONE);
                viewClickable();
                break;
            case R.id.personMessage_chooseSexSure:
                PrintLog.printError(TAGS, "确认选择的性别");
                // Only confirmation copies the pending sexString into the label that submitMessage
                // later reads.
                personMessageSex.setText(sexString);
                personMessageChooseSex.setVisibility(View.GONE);
                viewClickable();
                break;
            case R.id.personMessage_manSex:
                PrintLog.printError(TAGS, "选择男性");
                // Highlights the chosen option and leaves the other inputs locked, because the
                // panel stays open until confirm or close.
                personMessageManSex.setTextColor(getResources().getColor(R.color.channel_color_selected));
                personMessageWomanSex.setTextColor(getResources().getColor(R.color.channel_color_not_select));
                sexString = "男";
                viewClickEable();
                break;
            case R.id.personMessage_womanSex:
                PrintLog.printError(TAGS, "选择女性");
                personMessageManSex.setTextColor(getResources().getColor(R.color.channel_color_not_select));
                personMessageWomanSex.setTextColor(getResources().getColor(R.color.channel_color_selected));
                sexString = "女";
                viewClickEable();
                break;
            case R.id.personMessage_submitButton:
                PrintLog.printError(TAGS, "提交用户修改信息");
                submitMessage();
                break;
            case R.id.personMessage_headImg:
                imManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Request code 3; the current image id is passed so the preset screen can mark it
                // as selected.
                Intent intent = new Intent(this, HotHeadActivity.class);
                intent.putExtra("select_hot_img", customer.getCustomerImg());
                startActivityForResult(intent, 3);
                break;
        }
    }

    /**
     * Below Android 6.0 permissions are granted at install, so the photo dialog opens directly
     * with the head-change flag reset. On newer versions PermissionManager asks for camera and
     * storage, and PhotoPermissionCallback decides what to do with the answer.
     */
    private void checkCarmerPermission() { //专门针对personMessageActivity 做的检测是否有相机权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 判断当前版本，小于6.0不用申请运行时权限
            PrintLog.printError(TAGS, "点击显示 选择头像弹出层");
            photoDialog.setType("personMessagePage");
            hasChangeHead = false;
            photoDialog.show();
            return;
        }
        permissionHelper.requestCameraStorage(new PhotoPermissionCallback(this));
    }

    /**
     * Removes focus from the name, real name, QQ and email fields and stops the three pickers from
     * taking clicks. The mobile field is not touched here.
     */
    private void viewClickEable() {
        personMessageNameView.setFocusable(false);
        personMessageNameView.setFocusableInTouchMode(false);
        personMessageRealNameView.setFocusable(false);
        personMessageRealNameView.setFocusableInTouchMode(false);
        personMessageBirthPicker.setClickable(false);
        personMessageSexPicker.setClickable(false);
        personMessageAddPicker.setClickable(false);
        personMessageQq.setFocusable(false);
        personMessageQq.setFocusableInTouchMode(false);
        personMessageEmail.setFocusable(false);
        personMessageEmail.setFocusableInTouchMode(false);
    }

    /**
     * Exact inverse of viewClickEable over the same views.
     */
    private void viewClickable() {
        personMessageNameView.setFocusable(true);
        personMessageNameView.setFocusableInTouchMode(true);
        personMessageRealNameView.setFocusable(true);
        personMessageRealNameView.setFocusableInTouchMode(true);
        personMessageBirthPicker.setClickable(true);
        personMessageSexPicker.setClickable(true);
        personMessageAddPicker.setClickable(true);
        personMessageQq.setFocusable(true);
        personMessageQq.setFocusableInTouchMode(true);
        personMessageEmail.setFocusable(true);
        personMessageEmail.setFocusableInTouchMode(true);
    }

    /**
     * Checks run in a fixed order and any failing validator returns before a request is built, so
     * nothing partial is sent. Empty optional fields are left out of the map instead of being sent
     * blank.
     */
    private void submitMessage() {
        PrintLog.printError(TAGS, "提交个人信息");
        Map<String, String> params = new HashMap<>();
        params.put("model", "customer");
        params.put("method", "update");
        Editable nameEdit = personMessageNameView.getText();
        // A head upload still in progress blocks the whole submit.
        if (!uploadImgSuccess) {
            ToaskShow.showToast(this, "头像尚未上传完成，请稍等", Toast.LENGTH_SHORT);
            return;
        }
        PrintLog.printDebug(TAGS, "headImgNum" + headImgNum);
        if (!CommonUtils.isEmpty(headImgNum)) {
            params.put("customerImg", headImgNum);
        }
        // The nickname check passes a prompt, unlike the optional fields that pass null.
        if (!CommonUtils.checkIsNull(PersonMessageActivity.this, personMessageNameView, "请输入您的昵称")) {
            if (!CommonUtils.checkNickName(PersonMessageActivity.this, personMessageNameView)) {
                return;
            }
            // The trimmed nickname is sent, while the real name below is sent untrimmed.
            params.put("customerName", nameEdit.toString().trim());
        }
        if (!CommonUtils.checkIsNull(PersonMessageActivity.this, personMessageRealNameView, null)) {
            if (!CommonUtils.checkRealName(PersonMessageActivity.this, personMessageRealNameView)) {
                return;
            }
            params.put("realName", personMessageRealNameView.getText().toString());
        }

        if (!CommonUtils.checkIsNull(PersonMessageActivity.this, personMessageBirthDay, null)) {
            params.put("birthday", personMessageBirthDay.getText().toString());
        }
        if (!CommonUtils.isEmpty(address)) {
            params.put("address", address);
        }
        // 根据textView上的值判断性别
        String gender = "1";
        if (personMessageSex.getText() != null && "男".equals(personMessageSex.getText().toString())) {
            gender = "1";
        } else if (personMessageSex.getText() != null && "女".equals(personMessageSex.getText().toString())) {
            gender = "2";
        } else if (personMessageSex.getText() == null || "".equals(personMessageSex.getText())) {
            gender = "0";
        }
        params.put("gender", gender);
        if (!CommonUtils.checkIsNull(PersonMessageActivity.this, personMessageMobile, null)) {
            if (!CommonUtils.checkMobile(PersonMessageActivity.this, personMessageMobile.getText().toString(), "请输入您正确的手机号码")) {
                return;
            }
            params.put("mobile", personMessageMobile.getText().toString());
        }

        if (!CommonUtils.checkIsNull(PersonMessageActivity.this, personMessageQq, null)) {
            if (!CommonUtils.checkQQ(PersonMessageActivity.this, personMessageQq)) {
                return;
            }
            params.put("qqNum", personMessageQq.getText().toString());
        }

        if (!CommonUtils.checkIsNull(PersonMessageActivity.this, personMessageEmail, null)) {
            if (!CommonUtils.checkEmail(PersonMessageActivity.this, personMessageEmail.getText().toString())) {
                return;
            }
            params.put("email", personMessageEmail.getText().toString());
        }

        // The loading overlay appears only when the network is reachable, but the request is made
        // either way.
        if (CommonUtils.isNetOk(this)) {
            showPostLoadingView(true, personPageLayout);
        }
        ListDataSource dataSource = new ListDataSource<>(PersonMessageActivity.this);
        dataSource.setTag(PersonMessageActivity.class.getSimpleName());
        // The name Editable is handed to the callback along with the activity.
        dataSource.loadData(params, new SaveProfileCallback(this, nameEdit));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        // The picker returns a serialized list, and only its first image is used.
                        ArrayList<ImgBean> selectList = (ArrayList<ImgBean>) data.getSerializableExtra("checked_list");
                        if (!selectList.isEmpty()) {
                            realPath = selectList.get(0).getImgPath();
                            Handler handler = new Handler();
                            // Posting defers the crop task to a later pass of the main loop
                            // instead of running it inside this callback.
                            handler.post(new CropImageRunnable(this));
                        }
                    }

                    break;
                case 2:
                    // The camera writes to the static path that PhotoDialog set before capture.
                    realPath = PhotoDialog.path;
                    PrintLog.printDebug(TAGS, "realPath :" + realPath);
                    try {
                        // Inserting the file into the media store yields a content uri; if the
                        // insert throws, the error is only logged.
                        takePhotoUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), realPath, null, null));
                    } catch (Exception e) {
                        PrintLog.printDebug(TAGS, e.getMessage());
                    }
                    if (takePhotoUri == null) {
                        takePhotoUri = PhotoDialog.dataBaseUri;
                    }
                    Log.e(TAGS, "-实际照片-路径 :" + realPath + "----uri :" + takePhotoUri);
                    Handler handler = new Handler();
                    // The rotation task runs on the main looper with the photo path and uri set
                    // just above.
                    handler.post(new PhotoRotateTask(this));
                    break;

                case CROP_FROM_CAMERA:
                    if (data != null) {
                        PrintLog.printError(TAGS, "-将图片上传到服务器。||||||。");
                        PrintLog.printDebug(TAGS, "-----realPath" + realPath + " \n photo :" + PhotoDialog.path);
                        // Shows the cropped file at once as a 50dp circle, before the upload
                        // finishes.
                        Picasso.with(this)
                                .load(cropFile)
                                .error(R.mipmap.general_comment_headimg)
                                .placeholder(R.mipmap.general_comment_headimg)
                                .resize(CommonUtils.dip2px(this, 50), CommonUtils.dip2px(this, 50))
                                .transform(new CircleTransformation())
                                .config(Bitmap.Config.RGB_565)
                                .centerCrop()
                                .into(personMessageHeadImg);
                        // From here on the cropped file, not the original photo, is the image that
                        // gets uploaded.
                        if (cropFile != null) {
                            realPath = cropFile.getPath();
                        }
                        PrintLog.printDebug(TAGS, "裁剪之后保存的uri :" + cropUri);
                        final ImgBean bean = new ImgBean();
                        bean.setImgPath(realPath);
                        bean.setAddFlag(false);
                        bean.setThumbnails_img(realPath);
                        // The loading overlay stays visible while the upload runs on a new thread,
                        // since network calls are not allowed on the main thread.
                        personLoadingPart.setVisibility(View.VISIBLE);
                        personLoadingImg.setAnimation(AnimationUtils.loadAnimation(this, R.anim.addimg_tip));
                        new Thread(new HeadImgUploadTask(this, bean)).start();
                    }
                    break;
                case 2001:
                    // On Android 6.0+ with camera permission now granted, only a toast is shown;
                    // otherwise the permission flow runs again.
                    if (Build.VERSION.SDK_INT >= 23 && com.yanzhenjie.permission.AndPermission.hasPermissions(this, com.yanzhenjie.permission.runtime.Permission.Group.CAMERA)) {
                        ToastUtils.showShort("获取相机权限成功");
                    } else {
                        checkCarmerPermission();
                    }

                    break;

                case 3: //热门头像
                    if (data != null) {
                        // A preset head replaces any photo: the local head key is removed,
                        // realPath is cleared and only the preset image id is submitted.
                        ImgBean imgBean = (ImgBean) data.getSerializableExtra("checked_view");
                        personMessageHeadImg.setImageResource(imgBean.getDrawableId());
                        SharedPreUtils.setStringToPre(this, LOCAL_HEAD_KEY, "");
                        SharedPreUtils.removePre(this, LOCAL_HEAD_KEY);
                        realPath = "";
                        hasChangeHead = true;
                        headImgNum = imgBean.getImage_id();
                    }
                    break;
            }
        }
    }

    /*调用系统裁剪工具*/
    public void doCrop(Activity activity, Uri startUri, int requestCode) {
        PrintLog.printDebug(TAGS, "裁剪开始 ：" + startUri);
        List<CropOption> cropOptions = new ArrayList<CropOption>();
        String uriPath = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
        // When external storage is not mounted, the save path is rewritten from sdcard0 to
        // sdcard1.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            uriPath = uriPath.replace("sdcard0", "sdcard1");
        }
        File dir = new File(uriPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        cropFile = new File(dir, System.currentTimeMillis() + "_crop" + ".jpg");
        PrintLog.printDebug(TAGS, "cropFile :" + cropFile);
        cropUri = Uri.fromFile(cropFile);
        PrintLog.printDebug(TAGS, "cropUri :" + cropUri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(startUri, "image/*");

        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        int size = list.size();
        PrintLog.printDebug(TAGS, "size===" + size);
        // No crop handler: no crop result comes back, and cropFile stays pointing at a file that
        // is never written.
        if (size == 0) {
            return;
        } else {
            // Output defaults to 200x200. A source whose width is between 1 and 199 uses its own
            // size instead; for example 150x120 gives outputX 150 and outputY 120, while 800x600
            // stays 200x200.
            int ouputX = 200;
            int ouputY = 200;
            int[] ints = FilePathUtils.getPictureSize(realPath);
            if (ints[0] > 0 && ints[1] > 0 && ints[0] < 200) {
                ouputX = ints[0];
                ouputY = ints[1];
            }
            intent.putExtra("outputX", ouputX);
            intent.putExtra("outputY", ouputY);
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            // The crop is written to cropUri rather than returned as bitmap data in the result
            // intent.
            intent.putExtra("return-data", false);
            intent.putExtra("circleCrop", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // From Android 7.0 on, the crop app is granted read and write access to the passed
            // uris.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            if (size == 1) {
                PrintLog.printDebug(TAGS, "size===1，跳转");
                // A copy of the base intent gets the single handler's component, so no chooser is
                // shown.
                Intent i = new Intent(intent);
                ResolveInfo res = list.get(0);
                i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                activity.startActivityForResult(i, requestCode);
            } else {
                // Each option carries its own explicit intent; the click listener starts the
                // chosen one with the same request code.
                for (ResolveInfo res : list) {
                    final CropOption co = new CropOption();
                    co.title = activity.getPackageManager().getApplicationLabel(res.activityInfo.applicationInfo);
                    co.icon = activity.getPackageManager().getApplicationIcon(res.activityInfo.applicationInfo);
                    co.appIntent = new Intent(intent);
                    co.appIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                    cropOptions.add(co);
                }
                CropOptionAdapter adapter = new CropOptionAdapter(activity.getApplicationContext(), cropOptions);
                AlertDialog.Builder builder = CommonUtils.getBuilder(activity);
                builder.setTitle("Choose Crop App");
                builder.setAdapter(adapter, new CropOptionClickListener(this, activity, cropOptions, requestCode));
                // Cancelling the chooser goes to CropCancelListener, which is given the source
                // uri.
                builder.setOnCancelListener(new CropCancelListener(this, startUri, activity));
                AlertDialog dialog = builder.create();
                Activity mActivity = null;
                if (mContext instanceof PersonMessageActivity) {
                    mActivity = (PersonMessageActivity) mContext;
                }
                if (mActivity != null && !mActivity.isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    /**
     * Runs on a worker thread and blocks for the whole upload. It clears uploadImgSuccess first,
     * compresses the file with factor 2, and reads the size again from the same path, so the
     * post-compression width and height are what get sent with the file.
     */
    final void uploadHeadImg(ImgBean bean) {
        try {
            uploadImgSuccess = false;
            File photoFile = new File(bean.getImgPath());
            if (photoFile.exists()) {
                ImgBean heding;
                // A new Message has what 0. Success and failure both arrive with what 0, and only
                // a successful upload carries a data bundle.
                Message message = new Message();
                long size = photoFile.length();
                int[] ints = FilePathUtils.getPictureSize(bean.getImgPath());
                PrintLog.printDebug(TAGS, "-压缩之前--width:" + ints[0] + "----height :" + ints[1] + "size:" + size);
                // A file whose width or height reads as 0 or less is not uploaded.
                if (ints[0] > 0 && ints[1] > 0) {
                    // 对图片进行压缩处理
                    Bitmap compressBitmap = FilePathUtils.compressImageFromFile(bean.getImgPath(), 2);
                    ints = FilePathUtils.getPictureSize(bean.getImgPath());
                    PrintLog.printDebug(TAGS, "压缩后 width:" + ints[0] + "==height=" + ints[1] + "  ==size==" + new File(bean.getImgPath()).length() + " bitmap" + compressBitmap.getByteCount());
                    heding = HttpUtil.uploadFiles(AppConfig.UPLOAD_URL, new File(bean.getImgPath()), ints[0], ints[1]);
                    Bundle dataBundle = new Bundle();
                    dataBundle.putSerializable("headImgBean", heding);
                    // The handler gets the local path along with the server's ImgBean for the
                    // uploaded image.
                    dataBundle.putString("filePath", bean.getImgPath());
                    message.setData(dataBundle);
                    myHandler.sendMessage(message);
                }
            }
        } catch (Exception e) {
            myHandler.sendEmptyMessage(0);// 无头像数据：提示失败、收起加载、放开提交
            PrintLog.printDebug(TAGS, e.getMessage());
        }
    }
}
