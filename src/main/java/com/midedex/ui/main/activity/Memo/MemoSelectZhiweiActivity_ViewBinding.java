/*
 * Binds the activity's action bar, both recycler views, search box and default layout after the
 * base binding binds its own views, and clears them on unbind before letting the base class clear
 * its part. Each required lookup fails with an exception naming the field if its id is absent or
 * belongs to another view class.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.midedex.base.BaseListPingYinActivity_ViewBinding;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class MemoSelectZhiweiActivity_ViewBinding extends BaseListPingYinActivity_ViewBinding {
    private MemoSelectZhiweiActivity target;

    @UiThread
    public MemoSelectZhiweiActivity_ViewBinding(MemoSelectZhiweiActivity target) {
        // Uses the window's decor view as the root, so the activity's whole content is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemoSelectZhiweiActivity_ViewBinding(MemoSelectZhiweiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
        target.select_recyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'select_recyclerView'", RecyclerView.class);
        target.ed_search_text = Utils.findRequiredViewAsType(source, R.id.ed_search_text, "field 'ed_search_text'", EditText.class);
        target.search_recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'search_recyclerView'", RecyclerView.class);
        target.default_layout = Utils.findRequiredViewAsType(source, R.id.default_layout, "field 'default_layout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MemoSelectZhiweiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeat unbind throw rather than clear twice, and
        // super.unbind runs last, after this subclass's fields are cleared.
        this.target = null;

        target.actionBar = null;
        target.select_recyclerView = null;
        target.ed_search_text = null;
        target.search_recyclerView = null;
        target.default_layout = null;

        super.unbind();
    }
}
