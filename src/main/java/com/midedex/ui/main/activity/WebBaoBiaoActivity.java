/*
 * Shows a web page as WebActivity does, but can first fetch the page address from the server. With
 * type BAOBIAO_WEB, init asks HomeNewsPresent for a controller, and getControllerSuccess builds
 * the page URL from the answer and loads it. Any other type, including a missing extra read as -1,
 * loads the url extra directly. Links stay inside the WebView, and back walks its history. Page
 * downloads go through the storage-permission check and DownFileUtli's dialog, with the pending
 * URL kept in mDownLoadPath between a permission request and its grant.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.aes.AES;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.HomeNewsPresent;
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
import java.util.HashMap;
import java.util.List;

public class WebBaoBiaoActivity extends BaseActivity implements DownloadListener, DownFileUtli.IFileDownLoadStat, PermissionsUtils.PremissionsCall {

    /**
     * Type value for which init fetches the page address from the server instead of loading the
     * url extra.
     */
    public static final int BAOBIAO_WEB = 0;

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.web)
    WebView web;

    private String mUrl;
    private String title;
    private DownFileUtli mDownFileUtli;
    String savaPath = DownFileUtli.SAVA_PATH_SD + "/WebDown/";
    private String mDownLoadPath;

    /**
     * Read from the type extra, and -1 when the extra is absent. Only BAOBIAO_WEB changes how the
     * page address is found.
     */
    private int mtype;


    @Override
    public BasePresent newP() {
        return new HomeNewsPresent();
    }


    @Override
    protected void init() {
        mDownFileUtli = new DownFileUtli(this, WebBaoBiaoActivity.this);
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        mtype = getIntent().getIntExtra("type", -1);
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
        // The controller path loads nothing until getControllerSuccess runs. The other path loads
        // at once.
        if (mtype == BAOBIAO_WEB) {
            getBaoBiaoController();
        } else {
            initWeb();
        }

    }

    private void initWeb() {
        // Loads whatever mUrl holds: either the intent's url or the address built by
        // getControllerSuccess.
        web.loadUrl(mUrl);
    }


    private void getBaoBiaoController() {
        HashMap<String, Object> map = new HashMap<>();
        // The request carries the current user and contact IDs plus SiteID and ControllerType,
        // both fixed at 1.
        map.put("UserID", UserInfoManager.getInstance().getUserId());
        map.put("ContactID", UserInfoManager.getInstance().getContactID());
        map.put("SiteID", 1);
        map.put("ControllerType", 1);
        getP().getBaoBiaoController(this, map);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_web_heng;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        // Stored in a field so dolode can run again after a permission grant.
        mDownLoadPath = s;
        dolode();
    }

    @Override
    public void succeed() {
        // Clearing the path means that a later dolode without a new download shows the
        // file_does_not_exist toast.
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
            // Resumes the download that was waiting for this permission.
            dolode();
        }
    }

    @Override
    public void onAllPremissionHava(boolean isHava) {
        if (!isHava) {
            ToastUtils.toastShort(getString(R.string.please_open_the_storage_permissions_in_settings));
        }
    }

    public static void invoke(Activity activity, String url, String title, int type) {
        Intent intent = new Intent(activity, WebBaoBiaoActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads every link in this WebView and returns true, so navigation stays in the
            // activity.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back steps through the web history first and falls to the default handling only when
        // there is none.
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
        // The null check and the reset make a repeat call do nothing.
        if (web != null) {
            web.destroy();
            web = null;
        }
    }

    @Override
    protected HomeNewsPresent getP() {
        return (HomeNewsPresent) super.getP();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webDestroy();
    }

    private void dolode() {
        if (PermissionsUtils.isHavePermission(this, PermissionsUtils.WRITE_EXTERNAL_STORAGE)) {
            if (mDownLoadPath.isEmpty()) {
                ToastUtils.toastShort(getString(R.string.file_does_not_exist));
                return;
            }
            String fileUrl = mDownLoadPath;
            String fileName;

            // The limit of 2 keeps only the text before the first '?' or '#', so .../a/r.xlsx#p?x
            // still gives a path ending in r.xlsx.
            String filePath = fileUrl.split("[?#]", 2)[0];
            String s[] = filePath.split("/");

            // The last path segment is the file name, without query or fragment: ".../r.xlsx?id=2"
            // gives "r.xlsx". An all-slash URL splits to an empty array and takes the "unknown"
            // string.
            if (s.length != 0) {
                fileName = s[s.length - 1];
            } else {
                fileName = getString(R.string.unknown);
            }

            String fileSuffix;
            // The suffix is everything after the first dot, so r.xlsx gives xlsx and a.tar.gz
            // gives tar.gz. A name without a dot gives the whole name, and a name of four
            // characters or fewer falls back to txt.
            if (fileName.length() > 4) {
                fileSuffix = fileName.substring(fileName.indexOf(".") + 1, fileName.length());
            } else {
                fileSuffix = "txt";
            }
            // The lower-cased suffix picks the icon resource for the dialog, and the suffix itself
            // is passed on as given.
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
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, WebBaoBiaoActivity.this);
    }

    public void getControllerSuccess(String art) {
        // SiteID, UserID and ContactID are each AES-encrypted from their default-charset bytes.
        // SiteID is the same 1 that was sent in the controller request.
        String StrData = "&SiteID=" + AES.getInstance().encrypt("1".getBytes())
                + "&UserID=" + AES.getInstance().encrypt(UserInfoManager.getInstance().getUserId().getBytes())
                + "&ContactID=" + AES.getInstance().encrypt(UserInfoManager.getInstance().getContactID().getBytes());
        // The page address is urlH5 plus Default.aspx, with the encrypted controller string as
        // RefPage, followed by StrData. It replaces the url extra in mUrl before initWeb loads it.
        mUrl = HttpUrlUtils.urlH5 + "/Default.aspx?RefPage=" + AES.getInstance().encrypt(art.getBytes()) + StrData;

        initWeb();
    }
}
