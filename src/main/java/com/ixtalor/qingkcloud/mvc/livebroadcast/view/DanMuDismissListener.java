/*
 * When a DanMuEditDialog is dismissed, re-registers the FixAdjustPan listener if an instance
 * exists. On Lollipop or later it also makes the dialog window's status and navigation bars
 * transparent.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;

import com.ixtalor.qingkcloud.helper.FixAdjustPan;

class DanMuDismissListener implements DialogInterface.OnDismissListener {
  final DanMuEditDialog dialog;

  DanMuDismissListener(DanMuEditDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    //兼容安卓键盘界面变化
    if(FixAdjustPan.instance!=null){
      FixAdjustPan.instance.addListener();
    }
    //        虚拟按键
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window currentWindow = dialog.getWindow();
      currentWindow.setStatusBarColor(Color.TRANSPARENT);
      currentWindow.setNavigationBarColor(Color.TRANSPARENT);
    }
  }
}
