/*
 * Confirms leaving the app from a dialog: it dismisses the dialog, unregisters the network
 * receiver, sends the user to the home screen and then closes. If AppContext flags a pending
 * patch, the flag is cleared and AppManager exits from the home page activity. Otherwise the
 * static home page instance is cleared and only the fragment's activity is finished.
 */
package com.ixtalor.qingkcloud.mvc.homepage.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixtalor.qingkcloud.base.VisibilityFragment;
import com.ixtalor.qingkcloud.general.appmanage.AppContext;
import com.ixtalor.qingkcloud.general.appmanage.AppManager;
import com.ixtalor.qingkcloud.helper.PrintLog;
import com.ixtalor.qingkcloud.mvc.homepage.HomePageActivity;

class ExitAppDialogClickListener implements DialogInterface.OnClickListener {
    final IndexFragment indexFragment;

    ExitAppDialogClickListener(IndexFragment indexFragment){
        this.indexFragment = indexFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppContext.getInstance().unRegisterNetReceiver();
        // Starting the home-category MAIN intent first brings the launcher to the front before the
        // activity goes away.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        indexFragment.startActivity(intent);
        if(AppContext.getInstance() != null
                && AppContext.getInstance().isHasPatch()){
            PrintLog.printError(((VisibilityFragment) indexFragment).TAG, "有最新安装包 退出安装包");
            AppContext.getInstance().setHasPatch(false);
            AppManager.getAppManager().AppExit(HomePageActivity.homePageActivityInstance);
        } else {
            HomePageActivity.homePageActivityInstance = null;
            indexFragment.mActivity.finish();
        }
    }
}
