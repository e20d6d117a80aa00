/*
 * Shows a two-tab screen whose tabs swap a DimissionDoFragment and a DimissionRecordFragment. The
 * "index" extra picks the starting tab. init checks the matching radio button after registering
 * the group listener, so that check runs onCheckedChanged, which calls jumbFragment to replace the
 * shown fragment. Activity results are forwarded to whichever of the two fragments is visible.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.R;
import com.midedex.ui.fragment.DimissionDoFragment;
import com.midedex.ui.fragment.DimissionRecordFragment;
import com.midedex.utils.FragmentUtils;

/**
 * 离职主页面
 */

public class DimissionActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rg_dimission)
    RadioGroup rgDimission;
    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    /**
     * Starting tab taken from the index extra: 0 for the do fragment, 1 for the record fragment.
     * Any other value checks no button, so no fragment is shown at first.
     */
    private int mIndex;
    private DimissionDoFragment mDimissionDoFragment;
    private DimissionRecordFragment mDimissionRecordFragment;

    @Override
    protected void init() {
        mIndex = getIntent().getIntExtra("index", 0);
        mDimissionDoFragment = new DimissionDoFragment();
        mDimissionRecordFragment = new DimissionRecordFragment();
        // The listener must be registered before cheked runs, or checking the starting button
        // would not trigger the fragment switch.
        rgDimission.setOnCheckedChangeListener(this);
        ivBack.setOnClickListener(this);
        cheked(mIndex);
    }

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_dimission_do:
                jumbFragment(0);
                break;
            case R.id.rb_dimission_list:
                jumbFragment(1);
                break;
            default:
                break;
        }
    }

    /**
     * Selects a tab by checking its radio button rather than swapping fragments directly, which
     * leaves the actual switch to onCheckedChanged.
     */
    private void cheked(int i) {
        RadioButton radioButton = null;
        switch (i) {
            case 0:
                radioButton = (RadioButton) rgDimission.findViewById(R.id.rb_dimission_do);
                break;
            case 1:
                radioButton = (RadioButton) rgDimission.findViewById(R.id.rb_dimission_list);
                break;
            default:
                break;
        }
        if (radioButton != null) {
            radioButton.setChecked(true);
        }
    }

    /**
     * index picks the starting tab, read back in init as mIndex.
     */
    public static void invoke(Activity activity, int index) {
        Intent intent = new Intent(activity, DimissionActivity.class);
        intent.putExtra("index", index);
        activity.startActivity(intent);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_dimission;
    }

    /**
     * Both fragments are kept in fields and reused, so each switch shows the same instance rather
     * than a new one. The null checks only rebuild a fragment if its field was cleared.
     */
    public void jumbFragment(int i) {
        switch (i) {
            case 0:
                if (mDimissionDoFragment == null) {
                    mDimissionDoFragment = new DimissionDoFragment();
                }
                FragmentUtils.replaceFragment(activity, mDimissionDoFragment, false);
                break;
            case 1:
                if (mDimissionRecordFragment == null) {
                    mDimissionRecordFragment = new DimissionRecordFragment();
                }
                FragmentUtils.replaceFragment(activity, mDimissionRecordFragment, false);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a visible fragment receives the result. Both fields are set in init, so neither is
        // null here.
        if (mDimissionRecordFragment.isVisible()) {
            mDimissionRecordFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mDimissionDoFragment.isVisible()) {
            mDimissionDoFragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
