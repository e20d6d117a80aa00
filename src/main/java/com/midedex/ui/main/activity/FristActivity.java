/*
 * A placeholder activity that shows the activity_frist layout, creates no presenter, does nothing
 * in init, and whose getP just returns the base value.
 */
package com.midedex.ui.main.activity;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

public class FristActivity extends BaseActivity {
    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_frist;
    }

    @Override
    protected void init() {

    }

    @Override
    protected BasePresent getP() {
        return super.getP();
    }


}
