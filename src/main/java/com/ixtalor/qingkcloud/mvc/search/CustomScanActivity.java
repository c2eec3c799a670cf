/*
 * Barcode scanning screen built on the journeyapps CaptureManager, which drives the
 * DecoratedBarcodeView found in the layout. onCreate wires the torch listener, creates the
 * manager, reads scan options from the launching intent and starts decoding. Each lifecycle
 * callback (pause, resume, destroy, save state) is passed on to the manager so the scan follows
 * the activity's state. Torch changes raise a toast, and the close button gets a
 * FinishClickListener built with this activity.
 */
package com.ixtalor.qingkcloud.mvc.search;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.widget.Toast;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.qingk.wuawtopbuaoostdpxwttxpdqawqqtbts.R;

/**
 * 自定义的二维码扫描
 */

public class CustomScanActivity extends Activity implements
        DecoratedBarcodeView.TorchListener {

    private CaptureManager captureManager;
    DecoratedBarcodeView mDBV;

    @Override
    protected void onCreate(Bundle savedInMyContext) {
        super.onCreate(savedInMyContext);
        setContentView(R.layout.act_customscan);
        mDBV = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);

        mDBV.setTorchListener(this);



        // The manager needs the barcode view, so it is created only after findViewById.
        captureManager = new CaptureManager(this, mDBV);


        // Applies the options that the launching IntentIntegrator put in the intent, such as the
        // prompt and orientation lock set in SearchActivity, before decode starts scanning.
        captureManager.initializeFromIntent(getIntent(), savedInMyContext);


        captureManager.decode();


        findViewById(R.id.erweiMa_closeButton).setOnClickListener(new FinishClickListener(CustomScanActivity.this));

    }


    /*
     * 检查手机是否有闪光灯
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA_FLASH);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; the default handling runs only when it does not
        // consume the event.
        return mDBV.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after super so the manager's capture pauses along with the activity; onResume
        // resumes it the same way.
        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        captureManager.onResume();


    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Lets the manager store its own state in the same bundle, next to the activity's state.
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public void onTorchOff() {
        Toast.makeText(this, "torch off", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onTorchOn() {
        Toast.makeText(this, "torch on", Toast.LENGTH_LONG).show();

    }

}
