/*
 * Shows a training entry's URL in a com.tencent.smtt WebView and offers an edit button that opens
 * CreatCultivateActivity for the same entry. Callers pass the URL, title, group id, entry id and
 * edit flag through invoke, which shortens long titles. Editing needs both the flag and a
 * logged-in user whose release-training value is not 0. The WebView is paused and resumed along
 * with the activity, the back key steps back through web history first, and onDestroy releases the
 * WebView and the download helper.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.CulrivateWebDetilPresent;
import com.midedex.ui.R;
import com.midedex.utils.DownFileUtli;
import com.midedex.utils.PermissionsUtils;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class CulrivateWebActivity extends BaseActivity implements DownFileUtli.IFileDownLoadStat, PermissionsUtils.PremissionsCall {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.web)
    WebView web;
    /**
     * Folder that isExFile looks in for a saved file.
     */
    private String mSavaPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Culrivate/";
    private String mDownUrl = "http://mozilla.github.io/pdf.js/web/compressed.tracemonkey-pldi-09.pdf";
    private DownFileUtli mDownFileUtli;
    private String mFileName = "";
    private String mUrl;
    private boolean isEdit;//文件 编辑功能 的打开
    private String mtitle;
    private int mGroupTrainingID;
    private int mChildDataId;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void init() {
        mDownFileUtli = new DownFileUtli(this, this);
        mUrl = getIntent().getStringExtra("url");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        mtitle = getIntent().getStringExtra("title");

        mGroupTrainingID = getIntent().getIntExtra("GroupTrainingID", 0);
        // The -1 default is passed on as CultivateId, which CreatCultivateActivity reads as create
        // mode.
        mChildDataId = getIntent().getIntExtra("childDataId", -1);

        // The file name is built from the possibly shortened title plus ".pdf".
        mFileName = mtitle + ".pdf";

        actionBar.setTitleText(mtitle);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.addRightTextView(R.string.redact);
        actionBar.setRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit flag from the caller is checked before the login and permission value.
                if (!isEdit) {
                    ToastUtils.toastShort("没有操作权限！");

                    return;
                }
                if (UserInfoManager.getInstance().isLogin() && UserInfoManager.getInstance().getIsReleaseTraining() != 0) {
                    CreatCultivateActivity.invoke(CulrivateWebActivity.this, mGroupTrainingID, mChildDataId);
                    // Closes this page so that the editor takes its place.
                    finish();
                } else {
                    ToastUtils.toastShort("没有操作权限！");
                }

            }
        });
        actionBar.setRightTextVisibility(true);

        WebSettings settings = web.getSettings();
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);


        web.loadUrl(mUrl);
        web.setWebViewClient(new webViewClient());


    }

    /**
     * These change only the right button's text; its click listener still opens the editor.
     */
    public void succeed() {//下载成功
        actionBar.setRightText("打开PDF");
    }

    public void Failure() {
        actionBar.setRightText("下载PDF");
    }

    @Override
    public void onErrorPremissions(String premissions) {
        // Only a storage denial produces a toast; other permissions are ignored.
        if (PermissionsUtils.WRITE_EXTERNAL_STORAGE.equals(premissions)) {
            ToastUtils.toastShort("未获得SD卡储存权限，请在设置中打开。");
        }
    }

    @Override
    public void onSuccessPremissions(String premissions) {
        // Nothing follows a grant; the method returns either way.
        if (PermissionsUtils.WRITE_EXTERNAL_STORAGE.equals(premissions)) {
            return;
        }
    }

    @Override
    public BasePresent newP() {
        return new CulrivateWebDetilPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Loads every link inside the same WebView; returning true tells the view the host has handled
     * the navigation.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView viewc, String urlc) {
            viewc.loadUrl(urlc);
            return true;
        }
    }

    /**
     * A title longer than 8 characters is cut to its first 8 plus "...", so "Safety training
     * manual" (22 characters) becomes "Safety t...".
     */
    public static void invoke(Activity activity, String url, String title, int GroupTrainingID, int childDataId, boolean isEdit) {
        Intent intent = new Intent(activity, CulrivateWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("isEdit", isEdit);
        if (title.length() > 8) {
            intent.putExtra("title", title.substring(0, 8) + "...");
        } else {
            intent.putExtra("title", title);
        }
        intent.putExtra("GroupTrainingID", GroupTrainingID);
        intent.putExtra("childDataId", childDataId);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the page has history, the back key moves back one page instead of closing the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && web.canGoBack()) {
            web.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Returns true only when a file with this name exists in mSavaPath.
     */
    private boolean isExFile(String fileName) {
        File file = new File(mSavaPath, fileName);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released after super.onDestroy, and then the download helper is released.
        webDestroy();
        mDownFileUtli.desDisDroid();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page pause and timer pause here are undone in reverse order in onResume.
        web.onPause();
        web.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        web.resumeTimers();
        web.onResume();
    }

    /**
     * Setting web to null means a second call does nothing.
     */
    private void webDestroy() {
        if (web != null) {
            web.destroy();
            web = null;
        }
    }


    @Override
    public void onAllPremissionHava(boolean ishava) {

    }
}
