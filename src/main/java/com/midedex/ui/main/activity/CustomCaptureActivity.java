/*
 * Runs a QR scanning screen with a torch toggle and a way to decode a QR code from a picked photo.
 * Camera scanning is handed to a barcode-library CaptureManager, built in onCreate over the bound
 * scanner view. Every lifecycle, permission and saved-state callback is forwarded to that manager.
 * The photo path opens a picture selector; when it returns with request code 100, the first image
 * is decoded on a worker thread and the text goes back to the caller through finishEd. Two invoke
 * methods start this screen, either directly for a result or through the library's
 * IntentIntegrator.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.PictureSelectorBase;
import com.midedex.ui.R;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.utils.ZxingUtils;
import com.midedex.view.ActionBar;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CustomCaptureActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView zxingBarcodeScanner;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    /**
     * Owns the camera preview and decoding; it is created once in onCreate and receives every
     * later lifecycle callback.
     */
    private CaptureManager capture;
    /**
     * Local record of whether the torch was switched on through the button, starting false. The
     * button text and the next torch action are chosen from it, not read back from the camera.
     */
    private boolean isOpen;

    @Override
    protected void init() {
        tvPhoto.setOnClickListener(this);
        tvOpen.setOnClickListener(this);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        actionBar.setTitleText(R.string.scan_QR_code);
    }

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }

    /**
     * Starts this screen directly with the given request code. The result reaches the caller's
     * onActivityResult under that code, with the decoded text under SCAN_RESULT when a text was
     * decoded.
     */
    public static void invoke(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CustomCaptureActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the CaptureManager is created, because it is handed
        // zxingBarcodeScanner and would otherwise receive null.
        ButterKnife.bind(this);
        capture = new CaptureManager(this, zxingBarcodeScanner);
        // Reads scan options from the launching intent, such as those set by IntentIntegrator in
        // the second invoke, and restores state after recreation. decode then starts looking for a
        // barcode in the camera preview.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the permission outcome to the capture manager, which handles the camera
        // permission request, so it can start the camera or react to a refusal.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume fall through to the
        // default handling such as back.
        return zxingBarcodeScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Starts the scan through IntentIntegrator with QR formats only, camera 0, an empty prompt, a
     * beep on success and no saved barcode image. The result comes back to the given activity
     * under the integrator's own request code.
     */
    public static void invoke(Activity activity) {
        IntentIntegrator intentIntegrator = new IntentIntegrator(activity);
        intentIntegrator.setCaptureActivity(CustomCaptureActivity.class)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES)
                .setPrompt("")
                .setCameraId(0)
                .setBeepEnabled(true)
                .setBarcodeImageEnabled(false)
                .initiateScan();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                //切换闪光灯
                if (!isOpen) {
                    // The label names the next action, so once the torch is on it shows the
                    // switch-off text, and the reverse when it is off.
                    tvOpen.setText("关闭闪光灯");
                    zxingBarcodeScanner.setTorchOn();
                    isOpen = true;
                } else {
                    tvOpen.setText("打开闪光灯");
                    zxingBarcodeScanner.setTorchOff();
                    isOpen = false;
                }
                break;
            case R.id.tv_photo:
                //调起相册选择图片
                PictureSelectorBase selectorBase = new PictureSelectorBase();
                // The 100 passed here is the value onActivityResult requires as requestCode before
                // it decodes the pick.
                selectorBase.pictureSelector(this, PictureMimeType.ofImage(), 100, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> permissions = new ArrayList<>();
        permissions.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
        // Only a non-null intent with RESULT_OK is processed; anything else, such as a cancelled
        // pick, leaves the screen scanning.
        if (data != null && !data.equals("")) {
            switch (resultCode) {
                case RESULT_OK:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked image is decoded, and an empty selection does nothing.
                    if (requestCode == 100 && selectList.size() >= 1) {
                        final String path = selectList.get(0).getPath();
                        // Decoding reads the image file, so it runs only when
                        // PermissionsUtils.requestPermission returns true for the storage
                        // permission; otherwise a toast asks for the permission and the screen
                        // stays open.
                        if (PermissionsUtils.requestPermission(this, permissions)) {
                            // Decoding an image can be slow, so it runs on a new thread. Only the
                            // result is posted back to the UI thread, because finishEd shows
                            // toasts and finishes the activity.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    final String result = ZxingUtils.syncDecodeQRCode(path);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            finishEd(result);
                                        }
                                    });
                                }
                            }.start();
                        } else {
                            ToastUtils.toastShort("请添加读取权限！");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Ends the screen with RESULT_OK in every case. A failed decode shows a toast and returns an
     * intent without SCAN_RESULT, so callers must check for the extra rather than the result code.
     */
    private void finishEd(String result) {
        if (result == null) {
            ToastUtils.toastShort("扫描失败！");
        }
        Intent intent = new Intent();
        if (result != null) {
            // SCAN_RESULT is the key the barcode library also uses for camera scans, so a caller
            // reads photo results and camera results the same way.
            intent.putExtra("SCAN_RESULT", result);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_custome_capture;
    }
}
