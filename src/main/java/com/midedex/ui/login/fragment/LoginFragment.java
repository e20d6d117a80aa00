/*
 * Fragment that inflates the activity_login layout and supplies a LoginPresent through newP. getP
 * narrows the base presenter to that type so callers need no cast.
 */
package com.midedex.ui.login.fragment;

import android.view.View;

import com.midedex.base.BaseFragment;
import com.midedex.present.LoginPresent;
import com.midedex.ui.R;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
	public LoginFragment() {}
	@Override
	public LoginPresent newP() {
		return new LoginPresent();
	}

	@Override
	protected LoginPresent getP() {
		return (LoginPresent) super.getP();
	}

	@Override
	protected void init() {
	
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	protected int layoutViewId() {
		return R.layout.activity_login;
	}

}
