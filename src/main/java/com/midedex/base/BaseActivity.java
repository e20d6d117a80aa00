package com.midedex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;

import com.midedex.utils.ActivityUtils;
import com.midedex.utils.language.MultiLanguageUtil;

import butterknife.ButterKnife;

/**
 * onCreate sets the layout (none when layoutViewId() is 0), binds the views, attaches the
 * presenter and then calls init().
 */
public abstract class BaseActivity<P extends BasePresent> extends FragmentActivity implements IView {

    protected FragmentActivity activity;
    private P p;

    protected abstract @LayoutRes int layoutViewId();

    protected abstract void init();

    /** Color resource for the content background; 0 = none. */
    protected int bgColor() {
        return 0;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguageUtil.attachBaseContext(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ActivityUtils.getInstance().addActivity(this);
        if (layoutViewId() != 0) {
            setContentView(layoutViewId());
            findViewById(android.R.id.content).setBackgroundResource(bgColor());
            ButterKnife.bind(this);
        }
        getP();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.getInstance().removeActivity(this);
        if (p != null) {
            p.detachV();
        }
    }

    protected P getP() {
        // newP may return null; it is then asked again on the next call.
        if (p == null) {
            p = (P) newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return p;
    }
}
