/*
 * Shows the page given by the url and title intent extras in a com.tencent.smtt WebView, keeps
 * link navigation inside it and lets the back key walk the page history. When the page starts a
 * download, onDownloadStart stores the URL and dolode checks the storage permission. Without the
 * permission it requests it, and onSuccessPremissions calls dolode again. With the permission, a
 * file name and suffix are taken from the URL and handed to DownFileUtli's download dialog, whose
 * succeed and Failure callbacks reset the stored URL to empty.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.HomeNewsDetilPresent;
import com.midedex.ui.R;
import com.midedex.utils.DownFileUtli;
import com.midedex.utils.OpenFileUtils;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

public class WebActivity extends BaseActivity implements DownFileUtli.IFileDownLoadStat, PermissionsUtils.PremissionsCall, DownloadListener {


    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.web)
    WebView web;

    private String mUrl;
    private String title;
    private DownFileUtli mDownFileUtli;
    /**
     * Downloads are offered for saving under a WebDown folder below DownFileUtli.SAVA_PATH_SD.
     */
    String savaPath = DownFileUtli.SAVA_PATH_SD + "/WebDown/";
    /**
     * URL of the pending download. It stays set while a permission request runs so dolode can pick
     * it up again, and it becomes empty once a download ends.
     */
    private String mDownLoadPath;

    @Override
    protected void init() {
        mDownFileUtli = new DownFileUtli(this, WebActivity.this);
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        actionBar.setTitleText(title);
        actionBar.addLeftImageView(R.drawable.return_icon);
        WebSettings webSettings = web.getSettings();

        actionBar.setLeftImgListener(view -> finish());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        web.setWebViewClient(new webViewClient());
        web.setDownloadListener(this);
        web.loadUrl(mUrl);

    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresent newP() {
        return new HomeNewsDetilPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        mDownLoadPath = s;
        dolode();
    }

    @Override
    public void succeed() {
        // Clearing the path means that a later dolode without a new download shows the
        // missing-file toast.
        mDownLoadPath = "";
    }

    @Override
    public void Failure() {
        mDownLoadPath = "";
    }

    @Override
    public void onErrorPremissions(String permission) {
        if (permission.equals(PermissionsUtils.WRITE_EXTERNAL_STORAGE)) {
        }
    }

    @Override
    public void onSuccessPremissions(String permission) {
        if (permission.equals(PermissionsUtils.WRITE_EXTERNAL_STORAGE)) {
            // Retries the download that was waiting for this permission.
            dolode();
        }
    }

    @Override
    public void onAllPremissionHava(boolean isHava) {
        if (!isHava) {
            ToastUtils.toastShort("请在设置中打开储存权限");
        }
    }

    public static void invoke(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads every link in this same WebView and returns true, so navigation stays in the
            // activity.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first goes one page back in the web history. Only when there is no history does the
        // key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the page and its timers while the activity is hidden. onResume undoes both.
        web.onPause();
        web.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        web.resumeTimers();
        web.onResume();
    }

    private void webDestroy() {
        if (web != null) {
            web.destroy();
            web = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webDestroy();
    }

    private void dolode() {
        if (PermissionsUtils.isHavePermission(this, PermissionsUtils.WRITE_EXTERNAL_STORAGE)) {
            if (mDownLoadPath.isEmpty()) {
                ToastUtils.toastShort("文件不存在");
                return;
            }
            String fileUrl = mDownLoadPath;
            String fileName;

            // Takes the last path segment and cuts it at the first '?', so
            // .../files/report.pdf?v=2 gives report.pdf.
            String s[] = fileUrl.split("/");

            if (s.length != 0) {
                fileName = s[s.length - 1];
                if (fileName.contains("?")) fileName = fileName.substring(0, fileName.indexOf("?"));
            } else {
                fileName = "未知";
            }

            String fileSuffix;
            // The suffix is everything after the first dot, so report.pdf gives pdf and a.tar.gz
            // gives tar.gz. A name without a dot yields the whole name, and a name of four
            // characters or fewer falls back to txt.
            if (fileName.length() > 4) {
                fileSuffix = fileName.substring(fileName.indexOf(".") + 1, fileName.length());
            } else {
                fileSuffix = "txt";
            }
            mDownFileUtli.showDiologDownload(savaPath, fileUrl, fileName, OpenFileUtils.getFileTypeResources(OpenFileUtils.getFileSuffixType(fileSuffix.toLowerCase())), fileSuffix);
        } else {
            // Without the permission, only a request is made here. The download continues from
            // onSuccessPremissions.
            List<String> list = new ArrayList<>();
            list.add(PermissionsUtils.WRITE_EXTERNAL_STORAGE);
            PermissionsUtils.requestPermission(this, list);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionsUtils with this activity as the callback target.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, WebActivity.this);
    }

}
