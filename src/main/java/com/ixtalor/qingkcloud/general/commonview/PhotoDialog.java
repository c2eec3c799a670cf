/*
 * Offers four choices for picking an image: a hot-avatar screen, the camera, a gallery picker, or
 * cancel. Each choice dismisses the dialog first and then starts an activity for result on the
 * host Activity, using the request codes below. The camera and gallery choices check storage
 * permission first; if it is missing they only request it, so the user must tap again after
 * granting. The camera choice writes the target file's name, path and URI into static fields so
 * the host can find the photo when the result comes back. Setters must be called before the user
 * taps, since their values are read at click time.
 */
package com.ixtalor.qingkcloud.general.commonview;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.ButterKnife;

import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.helper.AppConfig;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.helper.permission.PermissionManager;
import com.ixtalor.qingkcloud.mvc.paike.ChoosePicActivity;
import com.ixtalor.qingkcloud.mvc.personal.HotHeadActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;

public class PhotoDialog extends Dialog implements android.view.View.OnClickListener {

	/**
	 * Path of the file the camera was told to write, set again on every camera tap; static, so it
	 * outlives this dialog instance for the host's result handling.
	 */
	public static String path;
	private static final String TAG = "PhotoDialog";
	private Activity context;
	private LayoutInflater mInflater;

	private View llyPhoto;// 打开相册或者相机的选择
	private PermissionManager permissionHelper;
	/**
	 * Request codes passed to startActivityForResult; the host's onActivityResult uses them to
	 * tell which screen returned.
	 */
	public static final int CHOOSE_PIC_CODE = 1;
	public static final int TAKE_PHOTOS = 2;
	public static final int HOT_HEAD_IMG = 3;
	String[] cameraPermission = { Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };// 相机
	String[] photePermission = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };// 相册

	private TextView hotHeadView;// 使用热门头像
	private String customerImg;//用户头像

	/**
	 * Forwarded to the picker as the "selectNum" extra; stays 0 unless setSelectNum is called.
	 */
	private int selectNum = 0;//可选择的图片数量
	/**
	 * Forwarded to the picker as the "pageType" extra; null unless setType is called.
	 */
	private String type; //标志页面类型

	protected PhotoDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.context = context;
		this.mInflater = LayoutInflater.from(this.context);
		initView();
	}

	public PhotoDialog(Activity context, int theme) {
		super(context, theme);
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		initView();
	}

	public PhotoDialog(Activity context) {
		super(context);
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		initView();
	}

	/**
	 * 是否显示热门头像icon
	 * @param isShow
	 */
	public void showHotImg(boolean isShow){
		// hotHeadView always exists here, because every constructor calls initView before
		// returning.
		if(isShow){
			hotHeadView.setVisibility(View.VISIBLE);
		}else{
			hotHeadView.setVisibility(View.GONE);
		}
	}

	/**
	 *  设置用户头像
	 * @param customerImg
	 */
	public void setCustomerImg(String customerImg) {
		this.customerImg = customerImg;
	}

	/**
	 * 设置可选择的图片数量
	 */
	public void setSelectNum(int num) {
		this.selectNum = num;
	}

	/**
	 * 设置选择的类型
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Called from every constructor, so all click listeners and hotHeadView are ready before any
	 * public method runs.
	 */
	private void initView() {
		View view = mInflater.inflate(R.layout.dialog_paike, null);
		setContentView(view);
		setCanceledOnTouchOutside(true);
		// Binds annotated fields of the host Activity, not of this dialog; the dialog's own views
		// are looked up by id below.
		ButterKnife.bind(context);

		view.findViewById(R.id.join_paiZhao).setOnClickListener(this);
		view.findViewById(R.id.join_xiangCe).setOnClickListener(this);
		llyPhoto = view.findViewById(R.id.lly_photo);

		hotHeadView = view.findViewById(R.id.join_hotHeadImg);
		hotHeadView.setOnClickListener(this);

		view.findViewById(R.id.join_cancel).setOnClickListener(this);

	}

	/**
	 * Static companions to path, written on the camera branch: fileName is the "<millis>.jpg" name
	 * and dataBaseUri the URI handed to the camera.
	 */
	public static String fileName;
	public static Uri dataBaseUri;

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {

			case R.id.join_hotHeadImg: {
				PrintLog.printDebug(TAG,"打开热门头像");
				// Dismissing before launching means the dialog is gone when the user returns from
				// the started screen.
				dismiss();
				intent = new Intent(context, HotHeadActivity.class);
				intent.putExtra("select_hot_img", customerImg);
				context.startActivityForResult(intent,HOT_HEAD_IMG);
			}
			break;

			case R.id.join_paiZhao:
				dismiss();
				// Without the storage group, the code requests it and stops; no camera intent is
				// sent on this tap.
				if (!AndPermission.hasPermissions(AppContext.getInstance(), Permission.Group.STORAGE)) {
					new PermissionManager(context).requestPermissions(null, Permission.Group.STORAGE);
				} else {
					intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					String os = AppConfig.DEFAULT_SAVE_IMAGE_PATH;
					final String status = Environment.getExternalStorageState();
					// When external storage is not mounted, any "sdcard0" in the save path becomes
					// "sdcard1"; a path without that text stays as it is.
					if (!status.equals(Environment.MEDIA_MOUNTED)) {
						os = os.replace("sdcard0", "sdcard1");
					}
					// 拍照图片命名
					fileName = String.valueOf(System.currentTimeMillis()) + ".jpg";

					File file = new File(os);
					// Creates the whole directory chain if needed; the result of mkdirs is not
					// checked.
					if (!file.exists()) {
						file.mkdirs();
					}

					File picFile = new File(file, fileName);
					path = picFile.getPath();
					PrintLog.printDebug(TAG,"自定义的路径存储临时图片" + os + "path的路径是：" + path);
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 如果在Android7.0以上,使用FileProvider获取Uri
						dataBaseUri = FileProvider.getUriForFile(context,
								"com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.android7.fileprovider", picFile);
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					} else {
						dataBaseUri = Uri.fromFile(picFile);
					}
					// 自定义拍照后生成的文件的存放路径
					intent.putExtra("orientation", 0);
					// Tells the camera app to write the full-size image to dataBaseUri instead of
					// returning it in the result intent.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, dataBaseUri);
					context.startActivityForResult(intent, TAKE_PHOTOS);
				}
				break;
			case R.id.join_xiangCe:
				dismiss();
				// Same storage check as the camera branch: a missing permission only triggers a
				// request.
				if (!AndPermission.hasPermissions(AppContext.getInstance(), Permission.Group.STORAGE)) {
					new PermissionManager(context).requestPermissions(null, Permission.Group.STORAGE);

				} else {
					intent = new Intent(context, ChoosePicActivity.class);
					intent.putExtra("selectNum", selectNum);
					intent.putExtra("pageType", type);
					context.startActivityForResult(intent, CHOOSE_PIC_CODE);
				}
				break;
			case R.id.join_cancel:
				dismiss();
				break;
			default:
				break;
		}
	}
}
