/*
 * Adds no behaviour. The two constructors forward to WebView's, covering creation in code and
 * inflation from a layout.
 */
package com.midedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The platform WebView, as used by TestAnswerActivity.
 */
public class MerchantWebView extends WebView {
    public MerchantWebView(Context context) {
        super(context);
    }

    public MerchantWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
