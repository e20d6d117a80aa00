/*
 * Base for fragments. onCreateView inflates the layout, optionally sets a background, keeps the
 * ButterKnife unbinder, records visibility and creates the presenter before calling init(). Views
 * are unbound in onDestroyView, while the presenter is detached and dropped only in onDestroy. A
 * view created again afterwards therefore binds anew but keeps the same presenter.
 */
package com.midedex.base;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreateView inflates layoutViewId(), binds the views, attaches the presenter, calls init() and
 * returns the root, so subclasses may bind again on the returned view.
 */
public abstract class BaseFragment extends Fragment implements IView {

    protected FragmentActivity activity;
    /**
     * Follows only isHidden at creation and onHiddenChanged afterwards.
     */
    protected boolean isVisible;
    protected Unbinder unbinder;
    private BasePresent p;

    protected abstract @LayoutRes int layoutViewId();

    protected abstract void init();

    /** Color resource for the root background; 0 keeps the layout's own. */
    protected int bgColor() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        View root = inflater.inflate(layoutViewId(), container, false);
        if (bgColor() != 0) {
            root.setBackgroundResource(bgColor());
        }
        unbinder = ButterKnife.bind(this, root);
        isVisible = !isHidden();
        getP();
        init();
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the unbinder prevents a second unbind, since ButterKnife bindings throw when
            // cleared twice.
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (p != null) {
            p.detachV();
            p = null;
        }
    }

    protected <T extends BasePresent> T getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this);
            }
        }
        return (T) p;
    }
}
