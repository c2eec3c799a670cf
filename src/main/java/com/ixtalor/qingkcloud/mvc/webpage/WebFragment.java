package com.ixtalor.qingkcloud.mvc.webpage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.bean.CompenInfo;
import com.ixtalor.qingkcloud.general.baseactivity.BaseActivity;
import com.ixtalor.qingkcloud.general.commonview.BaseWebView;
import com.ixtalor.qingkcloud.general.listener.DataLoadListener;
import com.ixtalor.qingkcloud.helper.CommonUtils;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.circle.model.ComponentModel;
import com.ixtalor.qingkcloud.mvc.homepage.view.HeadBarView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

import java.util.List;

/**
 * 首页底部导航中的网页（爆料）
 */
public class WebFragment extends VisibilityFragment implements DataLoadListener {

    private static final int FILECHOOSER_RESULTCODE = 1;
    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    public static WebFragment instance;

    BaseActivity mContext;
    ViewGroup root;
    BaseWebView webView;
    String shareUrl = "";
    private HeadBarView headBarView;
    private String componentId;
    private boolean isHomePageActivity;
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    public static WebFragment getInstance() {
        return instance;
    }

    public static synchronized WebFragment newStance(String componentId, boolean isHomePageActivity) {
        if (instance == null) {
            instance = new WebFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("compentId", componentId);
        bundle.putBoolean("isHomePageActivity", isHomePageActivity);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onAttach(Activity activity) {
        mContext = (BaseActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (root == null) {
            root = (ViewGroup) inflater.inflate(R.layout.fragment_web, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                componentId = bundle.getString("compentId");
                isHomePageActivity = bundle.getBoolean("isHomePageActivity");
            }
            headBarView = (HeadBarView) root.findViewById(R.id.head_bar_view);
            headBarView.setVisibility(isHomePageActivity ? View.VISIBLE : View.GONE);
            webView = (BaseWebView) root.findViewById(R.id.web_fragment_webView);
            setShareListener();
            new ComponentModel(mContext, this).getCompenInfo(componentId);
        } else if (root.getParent() != null) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        instance = this;
        return root;
    }

    @Override
    public void loadDataSuccess(List list, int count) {
        if (list == null || list.isEmpty() || !(list.get(0) instanceof CompenInfo)) {
            return;
        }
        CompenInfo info = (CompenInfo) list.get(0);
        if (headBarView != null && !CommonUtils.isEmpty(info.getComponentName())) {
            headBarView.getLeftTitleTextView().setText(info.getComponentName());
        }
        if (!CommonUtils.isEmpty(info.getPlatformUrl()) && webView != null) {
            shareUrl = info.getPlatformUrl();
            webView.loadUrl(info.getPlatformUrl());
        }
    }

    @Override
    public void loadDataError(Boolean order) {
        PrintLog.printError(TAG, "组件信息获取失败：" + componentId);
    }

    /**
     * 网页能否后退
     */
    public boolean showBack() {
        return webView != null && webView.canGoBack();
    }

    public void onBack() {
        if (showBack()) {
            webView.goBack();
        }
        setBackViewShow(showBack());
    }

    public void setBackViewShow(boolean show) {
        if (headBarView == null) {
            return;
        }
        headBarView.getHomeTopBack().setVisibility(show ? View.VISIBLE : View.GONE);
        headBarView.getHomeTopBack().setOnClickListener(show ? new BackClickListener(this) : null);
    }

    /**
     * 分享按钮
     */
    public void setShareListener() {
        if (headBarView == null) {
            return;
        }
        headBarView.getToolbarShare().setVisibility(View.VISIBLE);
        headBarView.getToolbarShare().setOnClickListener(new WebFragmentShareClickListener(this));
    }

    public void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    public void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
        if (requestCode == FILECHOOSER_RESULTCODE && mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5 && mUploadMessageForAndroid5 != null) {
            mUploadMessageForAndroid5.onReceiveValue(result != null ? new Uri[]{result} : new Uri[]{});
            mUploadMessageForAndroid5 = null;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
