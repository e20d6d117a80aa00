/*
 * A BaseActivity with no presenter, a layout id of 0 and an empty init; getP only returns what the
 * base class holds.
 */
package com.midedex.ui.main.activity;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;

public class InputActivity extends BaseActivity {
    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected int layoutViewId() {
        return 0;
    }

    @Override
    protected void init() {

    }

    @Override
    protected BasePresent getP() {
        return super.getP();
    }


}
