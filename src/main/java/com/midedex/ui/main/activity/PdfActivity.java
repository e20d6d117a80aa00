/*
 * Displays a document in a WebView through a viewer page bundled in the app's assets. invoke
 * passes the path in the "filePath" extra. init reads that path, enables JavaScript and file-URL
 * access in the WebView, and loads the viewer with the encoded path as its file parameter. The
 * back icon closes the screen.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.PdfPresenter;
import com.midedex.ui.R;
import com.midedex.utils.BASE64Encoder;
import com.midedex.view.ActionBar;

import java.io.UnsupportedEncodingException;

public class PdfActivity extends BaseActivity {
    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.web_pdf_content)
    WebView pdfShowWebView;

    private String docPath;

    @Override
    protected void init() {
        ButterKnife.bind(this);
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setTitleText("PDF阅读");
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        docPath = getIntent().getStringExtra("filePath");
        // Loads every navigated URL inside this WebView instead of handing it to another app.
        pdfShowWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings webSettings = pdfShowWebView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);

        // Both setters exist only from API 16, which is why they sit behind version checks.
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowFileAccessFromFileURLs(true);
        }
        if (Build.VERSION.SDK_INT >= 16) {
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }
        webSettings.setBuiltInZoomControls(true);
        pdfShowWebView.setWebChromeClient(new WebChromeClient());

        // 文件路径以Base64编码后交给pdf.js查看器
        if (!"".equals(docPath)) {
            byte[] bytes = null;
            try {
                bytes = docPath.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // bytes stays null only if UTF-8 is unsupported, and then the raw path is passed on
            // unencoded.
            if (bytes != null) {
                docPath = new BASE64Encoder().encode(bytes);
            }
        }

        // An empty path skips encoding, and the viewer is loaded with an empty file parameter.
        pdfShowWebView.loadUrl("file:///android_asset/pdfjs/web/viewer.html?file=" + docPath);
    }

    @Override
    public BasePresent newP() {
        return new PdfPresenter();
    }

    public static void invoke(Activity activity, String filePath) {
        Intent intent = new Intent(activity, PdfActivity.class);
        intent.putExtra("filePath", filePath);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_pdf;
    }


}
