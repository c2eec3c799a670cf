/*
 * Runnable posted one second after a successful evaluation. It sets SheetEvaluateActivity's result
 * to RESULT_OK and finishes it, reaching the activity through the owning callback.
 */
package com.ixtalor.qingkcloud.mvc.civilization.ordersheet;

import android.app.Activity;

class FinishActivityTask implements Runnable {
    final EvaluateSubmitCallback owner;

    FinishActivityTask(EvaluateSubmitCallback evaluateSubmitCallback) {
        owner = evaluateSubmitCallback;
    }

    @Override
    public void run() {
        owner.activity.setResult(Activity.RESULT_OK);
        owner.activity.finish();
    }
}
