/*
 * Hides the given CheckDialog's toastView when run by setting it to GONE.
 */
package com.ixtalor.qingkcloud.mvc.livebroadcast.view;

import android.view.View;

 class HideToastRunnable implements Runnable {
   final CheckDialog checkDialog;

   HideToastRunnable(CheckDialog checkDialog) {
     this.checkDialog = checkDialog;
   }

   @Override
   public void run() {
     checkDialog.toastView.setVisibility(View.GONE);
   }
 }
