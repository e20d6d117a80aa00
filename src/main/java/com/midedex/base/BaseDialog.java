/*
 * Base for dialogs without a title bar. Construction sets and binds the layout and creates the
 * presenter, then onCreate applies a transparent background, optional animations, size, gravity
 * and dim before calling init(). Subclasses shape the window by overriding getWidth, getHeight,
 * getGravity, getWindowAnimations and getDimAmount.
 */
package com.midedex.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * The constructor sets the layout, binds the views and attaches the presenter, so subclass
 * constructors can use both. init() runs in onCreate, on the first show, after the window hooks
 * are applied.
 */
public abstract class BaseDialog extends Dialog implements IView {

    protected OnDialogListener listener;
    private BasePresent p;

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The no-title feature has to be requested before setContentView, because Android throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // layoutViewId and newP run inside this super constructor, before the subclass's field
        // initialisers. They must not depend on subclass fields, and initialised fields overwrite
        // anything bound here.
        setContentView(layoutViewId());
        ButterKnife.bind(this);
        getP();
    }

    protected abstract @LayoutRes int layoutViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // The transparent background lets the layout's own shape show instead of the theme's
        // window frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (getWindowAnimations() != 0) {
            window.setWindowAnimations(getWindowAnimations());
        }
        window.setLayout(getWidth(), getHeight());
        window.setGravity(getGravity());
        // 0 leaves the screen behind undimmed, 1 darkens it fully, and the default of 0.5 darkens
        // it by half.
        window.setDimAmount(getDimAmount());
        init();
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    /** Style resource with the window animations; 0 keeps the default. */
    protected int getWindowAnimations() {
        return 0;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    /**
     * A null newP result leaves p unset, so it is requested again on the next call. The unchecked
     * cast fails at the caller if T doesn't match the real presenter.
     */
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
