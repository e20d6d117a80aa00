/*
 * Popup window base that inflates a subclass layout, binds its views with ButterKnife and attaches
 * a lazily created presenter. Dismissing unbinds the views and detaches the presenter. Each show
 * call first rebinds the views and reattaches the presenter, so a popup can be shown again after
 * dismiss.
 */
package com.midedex.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BasePopupWindow extends PopupWindow implements IView{

    private Unbinder unbinder;
    protected Context context;
    private BasePresent p;

    protected abstract @LayoutRes int layoutViewId();

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // layoutViewId and init run from this constructor, before subclass field initializers, so
        // they must not rely on subclass fields.
        setContentView(View.inflate(context, layoutViewId(), null));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog);
        initData();
    }

    //初始化数据
    private void initData() {
        unbinder=ButterKnife.bind(this,getContentView());
        getP();
        init();
    }


    protected abstract void init();

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        // The presenter object is kept, so rebind can attach it again on the next show.
        if(p!=null){
            p.detachV();
        }

    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        rebind();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        rebind();
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        rebind();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }

    private void rebind() {
        // The unbinder is nulled by dismiss, so a popup that is still bound is not bound a second
        // time.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, getContentView());
            if (p != null) {
                p.attachV(this);
            } else {
                getP();
            }
        }
    }

    protected <T extends BasePresent> T getP(){
        // newP may return null; then no presenter is kept, and later calls try newP again.
        if(p==null){
            p=newP();
            if(p!=null){
                p.attachV(this);
            }
        }
        return (T)p;
    }
}
