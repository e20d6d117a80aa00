/*
 * Binds the views of AddCarNumFragment's layout to its fields and routes clicks on four views to
 * its onClick method, on top of the bindings that the base list fragment binding sets up. The
 * constructor looks up each view by ID in the source view and assigns it to the target. It also
 * keeps the clickable views in fields so that unbind can later detach their listeners. unbind may
 * be called only once; afterwards the target's view fields are null and the clickable views no
 * longer call into the fragment.
 */
package com.midedex.ui.main.taskdetails.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.base.BaseListFragment_ViewBinding;
import com.midedex.ui.R;

public class AddCarNumFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private AddCarNumFragment target;

    /**
     * These four clickable views are kept only so unbind can remove their listeners; the delete
     * view has no matching field on the target.
     */
    private View view2131296300;
    private View view2131296957;
    private View view2131297353;
    private View view2131296418;

    @UiThread
    public AddCarNumFragment_ViewBinding(final AddCarNumFragment target, View source) {
        // The base binding runs first, so fields declared by the base list fragment are bound
        // before this class's own.
        super(target, source);

        this.target = target;

        target.tvLiecheJieshu = Utils.findRequiredViewAsType(source, R.id.tv_lieche_jieshu, "field 'tvLiecheJieshu'", EditText.class);
        target.rgLieche = Utils.findRequiredViewAsType(source, R.id.rg_lieche, "field 'rgLieche'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_car_num, "field 'add_car_num' and method 'onClick'");
        target.add_car_num = Utils.castView(view, R.id.add_car_num, "field 'add_car_num'", TextView.class);
        view2131296300 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onClick once. Every clickable view here shares the same
        // onClick, and the fragment tells them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onClick'");
        target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.xizuotype, "field 'xizuotype' and method 'onClick'");
        target.xizuotype = Utils.castView(view, R.id.xizuotype, "field 'xizuotype'", TextView.class);
        view2131297353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edit_car_num = Utils.findRequiredViewAsType(source, R.id.edit_car_num, "field 'edit_car_num'", EditText.class);
        target.jieciGroup = Utils.findRequiredViewAsType(source, R.id.jieciGroup, "field 'jieciGroup'", RadioGroup.class);
        // The delete view is looked up only to attach the click handler; nothing is assigned to
        // the target.
        view = Utils.findRequiredView(source, R.id.del, "method 'onClick'");
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarNumFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be paired with
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLiecheJieshu = null;
        target.rgLieche = null;
        target.add_car_num = null;
        target.search_tv = null;
        target.xizuotype = null;
        target.edit_car_num = null;
        target.jieciGroup = null;

        view2131296300.setOnClickListener(null);
        view2131296300 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131297353.setOnClickListener(null);
        view2131297353 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;

        // The base class's bindings are cleared last, after this class's listeners are detached.
        super.unbind();
    }
}
