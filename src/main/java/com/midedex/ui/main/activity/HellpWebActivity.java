/*
 * Shows a web page in an embedded WebView under a title bar, taking the URL and title from the
 * launching intent that invoke builds. Links opened inside the page load in the same view, and the
 * back key steps through the page history before leaving the activity. The WebView's timers are
 * paused and resumed with the activity, and the view is destroyed before the activity itself.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.HomeNewsDetilPresent;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HellpWebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    /**
     * Filled from the "url" and "mTitle" extras, so invoke must put the values under exactly these
     * keys.
     */
    private String mUrl, mTitle;

    @Override
    public BasePresent newP() {
        return new HomeNewsDetilPresent();
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("mTitle");
        actionBar.setTitleText(mTitle);
        actionBar.addLeftImageView(R.drawable.return_icon);

        WebSettings webSettings = web.getSettings();

        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE fetches each resource from the network instead of using a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        web.loadUrl(mUrl);
        web.setWebViewClient(new webViewClient());
    }


    public static void invoke(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, HellpWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("mTitle", title);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The key is consumed only when the page has history; otherwise the activity handles
            // back as usual and closes.
            if (web.canGoBack()) {
                web.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this view instead of
            // handing it elsewhere.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停应用内所有WebView ,调用webView.resumeTimers()恢复
        web.onPause();
        web.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        web.resumeTimers();
        //继续应用所有WebView
        web.onResume();
    }

    /*
     * 销毁WebView
     */
    private void webDestroy() {
        // The null check and the reset make a repeated call do nothing.
        if (web != null) {
            web.destroy();
            web = null;
        }
    }

    @Override
    public void onDestroy() {
        // The view is destroyed before the base teardown runs.
        webDestroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_web;
    }
}
