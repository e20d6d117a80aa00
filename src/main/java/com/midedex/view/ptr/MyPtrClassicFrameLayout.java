/*
 * Pull-to-refresh frame that every constructor sets up through init(). init() installs an image
 * header and the library's classic footer, each as both a view and a UI handler. It then tunes
 * pull resistance, the refresh threshold and the close timing. The last-update-time key goes to
 * the footer only.
 */
package com.midedex.view.ptr;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultFooter;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 我的下拉刷新框架
 */
public class MyPtrClassicFrameLayout extends PtrFrameLayout {

    private PtrClassicDefaultFooter mPtrClassicFooter;
    public MyPtrClassicFrameLayout(Context context) {
        super(context);
        init();
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init(){
        MyPtrClassicHeader header = new MyPtrClassicHeader(getContext());
        setHeaderView(header);
        addPtrUIHandler(header);

        // The footer is created before the update-time key is set below, because that call does
        // nothing while the field is null.
        mPtrClassicFooter = new PtrClassicDefaultFooter(getContext());
        setFooterView(mPtrClassicFooter);
        addPtrUIHandler(mPtrClassicFooter);


        setResistance(1.5f);
        // A refresh starts once the pull reaches 1.2 times the header height, so a 100 px header
        // must be pulled 120 px.
        setRatioOfHeaderHeightToRefresh(1.2f);

        setLastUpdateTimeRelateObject(getContext());
        setKeepHeaderWhenRefresh(true);

        // The header slides shut over 500 ms and the footer closes at once.
        setDurationToCloseHeader(500);
        setDurationToCloseFooter(0);
        disableWhenHorizontalMove(true);

    }


    /**
     * Specify the last update time by this key string
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        // The key is passed to the footer only, so the header keeps no update time.
        setLastUpdateTimeFooterRelateObject(object);
        //此处不设置头部
    }

    public void setLastUpdateTimeFooterRelateObject(Object object) {
        // Does nothing until init() has created the footer.
        if (mPtrClassicFooter != null) {
            mPtrClassicFooter.setLastUpdateTimeRelateObject(object);
        }
    }
}
