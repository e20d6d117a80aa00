/*
 * An IView whose constructor ignores the activity and whose newP returns null.
 */
package com.midedex.ui.main.view;

import android.support.v4.app.FragmentActivity;

import com.midedex.base.BasePresent;
import com.midedex.base.IView;

public class UserListView implements IView {
    public UserListView(FragmentActivity mActivity)
    {
    }
    @Override
    public BasePresent newP() {
        return null;
    }
}
