/*
 * Looks up the five views of a HomeNewsViewHolder by id under source and stores them in its
 * fields, and unbind nulls those fields once.
 */
package com.midedex.ui.main.ViewHolderItme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class HomeNewsViewHolder_ViewBinding implements Unbinder {
    private HomeNewsViewHolder target;

    @UiThread
    public HomeNewsViewHolder_ViewBinding(HomeNewsViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, so the layout
        // and the field types must agree.
        target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
        target.ivNewsImage = Utils.findRequiredViewAsType(source, R.id.iv_news_image, "field 'ivNewsImage'", ImageView.class);
        target.tvNewsJianjie = Utils.findRequiredViewAsType(source, R.id.tv_news_jianjie, "field 'tvNewsJianjie'", TextView.class);
        target.cvNews = Utils.findRequiredViewAsType(source, R.id.cv_news, "field 'cvNews'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeNewsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        // Dropping the references stops the holder from pointing at the row's views.
        target.tvNewsTitle = null;
        target.tvNewsTime = null;
        target.ivNewsImage = null;
        target.tvNewsJianjie = null;
        target.cvNews = null;
    }
}
