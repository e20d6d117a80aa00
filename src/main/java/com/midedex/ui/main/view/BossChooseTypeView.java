/*
 * Builds a filter panel from a layout. The caller places the panel on screen through the public
 * view field. A radio group switches between a one-day mode, which shows extra checkboxes, and a
 * time mode, which hides them. Confirm turns the five checkbox states into 0/1 flags and passes
 * them with the mode to ChooseBoseTaskTypeInterface. Cancel passes a single fixed code instead.
 * The flag fields and DataType are shared between the radio listener and the click handler.
 */
package com.midedex.ui.main.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.ui.R;

public class BossChooseTypeView implements View.OnClickListener {
    public View view ;
    @BindView(R.id.one_day_layout)
    LinearLayout one_day_layout;
    @BindView(R.id.one_day_checkbox)
    RadioButton one_day_checkbox;
    @BindView(R.id.time_check_box)
    RadioButton time_check_box;
    @BindView(R.id.deep_checkbox)
    CheckBox deep_checkbox;
    @BindView(R.id.nodeep_checkbox)
    CheckBox nodeep_checkbox;
    @BindView(R.id.finish_checkbox)
    CheckBox finish_checkbox;
    @BindView(R.id.no_start_checkbox)
    CheckBox no_start_checkbox;
    @BindView(R.id.start_checkBox)
    CheckBox start_checkBox;
    @BindView(R.id.cancel_btn)
    Button cancel_btn;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.choose_time)
    RadioGroup chooseTimeRg;

    /**
     * Each flag holds 0 or 1. DataType starts at 1, the same value the one-day radio sets.
     */
    int DeepClean = 0;
    int NormalClean = 0;
    int Started = 0;
    int Finished = 0;
    int NotBegin = 0;
    int DataType = 1;
    FragmentActivity activity;

    ChooseBoseTaskTypeInterface chooseBoseTaskTypeInterface;
    public BossChooseTypeView(FragmentActivity activity,ChooseBoseTaskTypeInterface chooseBoseTaskTypeInterface){
        this.activity = activity;
        this.chooseBoseTaskTypeInterface = chooseBoseTaskTypeInterface;
        init();
    }

    public void init() {
        // Binding must happen before the listeners are attached, because the button and radio
        // group fields are null until then.
        view = View.inflate(activity, R.layout.boss_choose, null);
        ButterKnife.bind(this, view);
        cancel_btn.setOnClickListener(this);
        sure_btn.setOnClickListener(this);
        chooseTimeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves DataType and the layout visibility unchanged.
                switch (checkedId) {
                    case R.id.one_day_checkbox:
                        one_day_layout.setVisibility(View.VISIBLE);
                        DataType = 1;
                        break;
                    case R.id.time_check_box:
                        one_day_layout.setVisibility(View.GONE);
                        DataType = 2;
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.cancel_btn:
                chooseBoseTaskTypeInterface.chooseBoseTask(8);
            break;
            case R.id.sure_btn:
                // The flags are reset before being read so that boxes unchecked since the last
                // confirm do not stay at 1. For example, deep and finish checked gives
                // (1,0,0,1,0,1).
                if(DataType == 1) {
                    DeepClean = 0;
                    NormalClean = 0;
                    Started = 0;
                    Finished = 0;
                    NotBegin = 0;
                    if (deep_checkbox.isChecked()) {
                        DeepClean = 1;
                    }
                    if (nodeep_checkbox.isChecked()) {
                        NormalClean = 1;
                    }
                    if (start_checkBox.isChecked()) {
                        Started = 1;
                    }
                    if (no_start_checkbox.isChecked()) {
                        NotBegin = 1;
                    }
                    if (finish_checkbox.isChecked()) {
                        Finished = 1;
                    }
                }
                // In mode 2 the checkboxes are hidden, and all flags are sent as 0 whatever their
                // state.
                if(DataType == 2){
                    DeepClean = 0;
                    NormalClean = 0;
                    Started = 0;
                    Finished = 0;
                    NotBegin = 0;
                }
                // The argument order is deep, normal, started, finished, not begun, then mode.
                chooseBoseTaskTypeInterface.chooseBoseTask(DeepClean,NormalClean,Started,Finished,NotBegin,DataType);
                break;
        }
    }

    public interface ChooseBoseTaskTypeInterface {
        void chooseBoseTask(int deep, int nodeep, int started, int hasfinished, int notstart, int datatype);

        void chooseBoseTask(int datatype);
    }

}
