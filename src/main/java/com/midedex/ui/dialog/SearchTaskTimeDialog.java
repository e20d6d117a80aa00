/*
 * Holds a view inflated from task_time_serach_type that contains two buttons and three check
 * boxes. The class extends nothing, so showing the view is left to the caller.
 */
package com.midedex.ui.dialog;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;

import com.midedex.ui.R;

/**
 * 搜索任务时间
 */


public class SearchTaskTimeDialog {
    View view;
    FragmentActivity activity;
    /**
     * These fields stay null until a SearchTaskTimeDialog_ViewBinding is built with this object
     * and a view that contains these ids.
     */
    @BindView(R.id.btn_cancel)
    Button btn_cancel;
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.isOneself_checkBox)
    CheckBox isOneself_checkBox;
    @BindView(R.id.have_proble_checkBox)
    CheckBox have_proble_checkBox;
    @BindView(R.id.start_checkBox)
    CheckBox start_checkBox;


    public SearchTaskTimeDialog(FragmentActivity activity) {
        this.activity = activity;
        // Inflating with a null parent gives the root no layout params from the XML until
        // setAttributes supplies them.
        view = LayoutInflater.from(this.activity)
                .inflate(R.layout.task_time_serach_type, null);

    }

    public void setAttributes(WindowManager.LayoutParams attributes) {
        view.setLayoutParams(attributes);
    }

}
